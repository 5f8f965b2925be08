/*
 * Fills the picker dialog's wheel and title fields, routes its cancel and confirm buttons to
 * click, and reverses all of this on unbind. The required lookups fail if the searched view lacks
 * any of these ids. unbind may be called once; it clears the dialog's view fields and detaches
 * both listeners.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

public class SelectCargoTypeDialog_ViewBinding implements Unbinder {
  private SelectCargoTypeDialog target;

  private View view2131230802;

  private View view2131230837;

  public SelectCargoTypeDialog_ViewBinding(SelectCargoTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCargoTypeDialog_ViewBinding(final SelectCargoTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class of the found view, so a widget of another type
    // under this id fails here rather than later.
    target.childWheelView = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'childWheelView'", WheelView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view2131230802 = view;
    // Both buttons share one click method, which tells them apart by view id.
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
    // The local copy lets the field be cleared first while the dialog's bound views can still be
    // reset through it.
    SelectCargoTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childWheelView = null;
    target.tvTitle = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
