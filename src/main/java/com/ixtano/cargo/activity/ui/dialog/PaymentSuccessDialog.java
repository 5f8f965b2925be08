/*
 * Shows a cancelable confirmation dialog whose only control closes it. onCreate inflates the
 * layout, gives it a fixed size and centres it horizontally, then binds views so that the cancel
 * button reaches click. init runs last.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

public class PaymentSuccessDialog extends BaseDialog {

    public PaymentSuccessDialog(Activity context) {
        super(context);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View contentView = LayoutUtil.inflate(context, R.layout.dialog_payment_success);
        setContentView(contentView);
        // The 290 by 215 dp size goes through LayoutUtil.dip2px, so the box keeps the same
        // physical size on screens of any density. It is applied after setContentView, so it
        // replaces the parameters the inflated view had.
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290),
                LayoutUtil.dip2px(context, 215));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        contentView.setLayoutParams(layoutParams);
        ButterKnife.bind(this, contentView);
        init();
    }

    @OnClick(R.id.cancel_btn) public void click(View view) {
        // Only the cancel button is routed here by the binding; the id check still keeps a call
        // from any other view from closing the dialog.
        if (view.getId() == R.id.cancel_btn) {
            dismiss();
        }
    }

    private void init() {

    }
}
