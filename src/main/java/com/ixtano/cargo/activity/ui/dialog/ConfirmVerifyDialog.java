/*
 * Shows a cancelable verification dialog from dialog_confirm_verify. The ok button passes the
 * dialog to the confirm listener inherited from BaseDialog, and cancel dismisses it. Because the
 * dialog never closes itself on ok, that listener decides what happens next.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * Description: 验证
 */
public class ConfirmVerifyDialog extends BaseDialog {

    public ConfirmVerifyDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View v = LayoutUtil.inflate(context, R.layout.dialog_confirm_verify);
        setContentView(v);
        // setContentView must run first, because binding looks up ok_btn and cancel_btn in v.
        ButterKnife.bind(this, v);
        init();
    }

    private void init() {
    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                // If no confirm listener is set, ok is a no-op and the dialog stays on screen.
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
            case R.id.cancel_btn:
                // Cancel only closes the dialog and never notifies the confirm listener.
                dismiss();
                break;
        }
    }

}
