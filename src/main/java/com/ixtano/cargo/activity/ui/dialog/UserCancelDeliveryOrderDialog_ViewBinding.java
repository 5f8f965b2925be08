/*
 * Connects UserCancelDeliveryOrderDialog to its views: stores the reason box in etReason and sends
 * clicks on OK and cancel to the dialog's click method; unbind undoes this.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserCancelDeliveryOrderDialog_ViewBinding implements Unbinder {
  private UserCancelDeliveryOrderDialog target;

  private View viewOkBtn;
  private View viewCancelBtn;

  public UserCancelDeliveryOrderDialog_ViewBinding(UserCancelDeliveryOrderDialog target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserCancelDeliveryOrderDialog_ViewBinding(final UserCancelDeliveryOrderDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.cancel_reason_edittext, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'click'");
    viewOkBtn = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCancelDeliveryOrderDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, getReason must not be called, as etReason is null.
    target.etReason = null;

    viewOkBtn.setOnClickListener(null);
    viewOkBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
