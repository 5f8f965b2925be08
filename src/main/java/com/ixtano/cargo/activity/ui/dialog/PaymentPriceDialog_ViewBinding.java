/*
 * Looks up the four TextViews and the code EditText of the payment price dialog in its window and
 * assigns them to the dialog's fields. It routes cancel_btn and commit_btn taps through debouncing
 * listeners to the dialog's click method. unbind reverses all of this and throws if the bindings
 * were already cleared.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class PaymentPriceDialog_ViewBinding implements Unbinder {
    private PaymentPriceDialog target;

    private View cancelBtnView;
    private View commitBtnView;

    public PaymentPriceDialog_ViewBinding(PaymentPriceDialog target) {
        // The one-argument form searches the dialog's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentPriceDialog_ViewBinding(final PaymentPriceDialog target, View source) {
        this.target = target;

        View view;
        target.tvPaymentDriver = Utils.findRequiredViewAsType(source, R.id.dialog_payment_price_driver, "field 'tvPaymentDriver'", TextView.class);
        target.tvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.dialog_payment_price_price1, "field 'tvPaymentPrice'", TextView.class);
        // The field suffixes are one lower than the id numbers: price2 fills tvPaymentPrice1 and
        // price3 fills tvPaymentPrice2.
        target.tvPaymentPrice1 = Utils.findRequiredViewAsType(source, R.id.dialog_payment_price_price2, "field 'tvPaymentPrice1'", TextView.class);
        target.tvPaymentPrice2 = Utils.findRequiredViewAsType(source, R.id.dialog_payment_price_price3, "field 'tvPaymentPrice2'", TextView.class);
        // Each lookup throws if its id is missing or the view has the wrong type, naming the field
        // in the message.
        target.vcode = Utils.findRequiredViewAsType(source, R.id.login_user_vcode, "field 'vcode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
        commitBtnView = view;
        // Both buttons call the same click method, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the dialog reachable so its fields can be nulled after this.target is
        // cleared.
        PaymentPriceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentDriver = null;
        target.tvPaymentPrice = null;
        target.tvPaymentPrice1 = null;
        target.tvPaymentPrice2 = null;
        target.vcode = null;

        // Removing the listeners drops the dialog references captured by the anonymous listener
        // classes.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
