/*
 * Attaches click handlers to VerifyCallServiceDialog's OK and cancel buttons, both leading to its
 * click method; unbind removes them again.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class VerifyCallServiceDialog_ViewBinding implements Unbinder {
  private VerifyCallServiceDialog target;

  private View viewOkBtn;
  private View viewCancelBtn;

  public VerifyCallServiceDialog_ViewBinding(VerifyCallServiceDialog target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCallServiceDialog_ViewBinding(final VerifyCallServiceDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'click'");
    viewOkBtn = view;
    // The debouncing listener ignores further clicks until the main thread has run once more.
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
    VerifyCallServiceDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the views' references to the dialog.
    viewOkBtn.setOnClickListener(null);
    viewOkBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
