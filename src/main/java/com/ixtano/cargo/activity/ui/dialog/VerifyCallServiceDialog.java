/*
 * Shows a text-only prompt whose OK button passes the dialog to the confirm listener; cancel, back
 * or an outside tap just dismisses it.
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
 * Tells a user whose verification is under review to call customer service. OK hands over to the
 * confirm listener, which places the call.
 */
public class VerifyCallServiceDialog extends BaseDialog {

    public VerifyCallServiceDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View v = LayoutUtil.inflate(context, R.layout.dialog_verify_call_service);
        setContentView(v);
        // No fields are bound here; the call is what attaches the button handlers below.
        ButterKnife.bind(this, v);
    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                // With no listener set, OK does nothing and the dialog stays open.
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }
}
