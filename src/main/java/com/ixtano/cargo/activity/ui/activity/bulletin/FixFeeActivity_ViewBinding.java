/*
 * Binds the row container of FixFeeActivity and sends clicks on the back and commit buttons to its
 * click(View), which tells them apart by id. The constructor does the lookups and sets up the
 * listeners. unbind() clears the field, detaches both listeners and throws if it is called again.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class FixFeeActivity_ViewBinding implements Unbinder {
  private FixFeeActivity target;

  private View backBtnView;
  private View commitBtnView;

  public FixFeeActivity_ViewBinding(FixFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FixFeeActivity_ViewBinding(final FixFeeActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed ll_container makes this lookup throw at bind time.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Commit shares the same target method as back, so click(View) dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    FixFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;

    // Listeners are detached because they capture target, which unbind() has just released.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
