/*
 * Binds the wheel field of SubAccountDialog and sends its cancel and confirm taps to click; unbind
 * reverses both. The required lookups fail if the searched view lacks the wheel or either button
 * id. unbind may run once; a second call throws.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

public class SubAccountDialog_ViewBinding implements Unbinder {
  private SubAccountDialog target;

  private View view2131230802;

  private View view2131230837;

  public SubAccountDialog_ViewBinding(SubAccountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubAccountDialog_ViewBinding(final SubAccountDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the found view is a WheelView, so a mismatched
    // widget fails here.
    target.childWheelView = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'childWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view2131230802 = view;
    // Both debounced listeners forward to click, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeping a local reference lets this.target be cleared first while the dialog's wheel field
    // is still reset through it.
    SubAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childWheelView = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
