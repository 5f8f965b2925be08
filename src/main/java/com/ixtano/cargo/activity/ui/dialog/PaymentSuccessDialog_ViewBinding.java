/*
 * Connects the payment-success dialog's cancel button to its click method and removes that
 * connection on unbind. The two-argument constructor searches the view tree it is given. The
 * one-argument form searches the dialog window's decor view, so the content must already be set
 * when it is used.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class PaymentSuccessDialog_ViewBinding implements Unbinder {
  private PaymentSuccessDialog target;

  private View view2131230802;

  public PaymentSuccessDialog_ViewBinding(PaymentSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentSuccessDialog_ViewBinding(final PaymentSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view2131230802 = view;
    // The debouncing listener ignores taps that come in quick succession before passing the view
    // on to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws rather than doing nothing, so a double teardown is reported instead
    // of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
