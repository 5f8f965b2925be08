/*
 * Binds tvRemark to payment_fail_text and routes cancel_btn taps through a debouncing listener to
 * the dialog's click method. unbind clears both and throws if called a second time.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class PaymentFailDialog_ViewBinding implements Unbinder {
    private PaymentFailDialog target;

    private View cancelBtnView;

    public PaymentFailDialog_ViewBinding(PaymentFailDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentFailDialog_ViewBinding(final PaymentFailDialog target, View source) {
        this.target = target;

        View view;
        // Throws if payment_fail_text is absent or is not a TextView, so the layout must provide
        // it.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.payment_fail_text, "field 'tvRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only one click counts per debounce window, so a double tap cannot call dismiss
                // twice.
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local so its bound field can still be cleared after this.target
        // is nulled.
        PaymentFailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemark = null;

        // Detaching the listener frees the dialog reference it captured.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
