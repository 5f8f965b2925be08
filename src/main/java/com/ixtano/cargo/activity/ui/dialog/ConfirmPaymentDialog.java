/*
 * Shows a cancelable confirm-payment dialog from dialog_confirm_payment and binds it with
 * ButterKnife. It declares no click handlers, so it closes only through the back key, a touch
 * outside, or a dismiss call from elsewhere.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * Description: 确认支付
 */
public class ConfirmPaymentDialog extends BaseDialog {

    public ConfirmPaymentDialog(Activity context, int type) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The context used here is the field inherited from BaseDialog.
        View v = LayoutUtil.inflate(context, R.layout.dialog_confirm_payment);
        setContentView(v);
        ButterKnife.bind(this, v);
        init();
    }

    private void init() {

    }

}
