/*
 * Shows a cancelable add-bank-card dialog from dialog_add_bank_card. After ButterKnife binds the
 * two buttons, ok hands the dialog to the confirm listener inherited from BaseDialog, and cancel
 * only dismisses it.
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
 * Description: 添加银行卡
 */
public class AddBankCardDialog extends BaseDialog {

    public AddBankCardDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View v = LayoutUtil.inflate(context, R.layout.dialog_add_bank_card);
        setContentView(v);
        // Binding must come after setContentView because the lookup of ok_btn and cancel_btn
        // searches the inflated view.
        ButterKnife.bind(this, v);
        init();
    }

    private void init() {

    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                // The listener is optional, and the dialog does not close itself on ok. Without a
                // listener the ok tap does nothing.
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
