/*
 * Binds the wheel field of SelectionDialog and sends its cancel and confirm taps to click; unbind
 * undoes both. The lookups are required, so the searched view must contain the wheel and both
 * button ids. A second unbind throws.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

public class SelectionDialog_ViewBinding implements Unbinder {
  private SelectionDialog target;

  private View view2131230802;

  private View view2131230837;

  public SelectionDialog_ViewBinding(SelectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionDialog_ViewBinding(final SelectionDialog target, View source) {
    this.target = target;

    View view;
    // Only the wheel is bound as a field. The layout's title view stays unbound for this dialog.
    target.childWheelView = Utils.findRequiredViewAsType(source, R.id.child_wheelview, "field 'childWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view2131230802 = view;
    // Both listeners forward to the same click method, which branches on the view id; the
    // debouncing listener skips rapid repeat taps.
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
    // A local reference is kept so this.target can be cleared first while the dialog's wheel field
    // is still reset through it.
    SelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childWheelView = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
