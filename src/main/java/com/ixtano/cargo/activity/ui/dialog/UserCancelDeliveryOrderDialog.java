/*
 * Asks for a free-text reason in a dialog that can be closed. Cancel, back or an outside tap just
 * dismisses it; OK passes the dialog to the confirm listener, if one is set, and that listener
 * reads getReason.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * Asks for the reason of a cancellation or rejection. OK hands over to the confirm listener, which
 * reads getReason and closes the dialog.
 */
public class UserCancelDeliveryOrderDialog extends BaseDialog {

    @BindView(R.id.cancel_reason_edittext)
    EditText etReason;

    public UserCancelDeliveryOrderDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike a forced update, this dialog may be closed any way the user likes.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View v = LayoutUtil.inflate(context, R.layout.dialog_user_cancel_delivery_order);
        setContentView(v);
        ButterKnife.bind(this, v);
    }

    /**
     * Returns the text as typed, untrimmed and possibly empty; works only once onCreate has bound
     * etReason.
     */
    public String getReason() {
        return etReason.getText().toString();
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
