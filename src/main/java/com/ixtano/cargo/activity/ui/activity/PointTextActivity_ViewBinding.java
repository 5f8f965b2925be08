/*
 * Routes the back button of PointTextActivity to its click method. There are no view fields to
 * bind, so unbind only detaches the listener.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class PointTextActivity_ViewBinding implements Unbinder {
  private PointTextActivity target;

  private View view7f080023;

  public PointTextActivity_ViewBinding(PointTextActivity target) {
    // Binds against the decor view, which holds the content only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PointTextActivity_ViewBinding(final PointTextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointTextActivity target = this.target;
    // Unbinding more than once throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080023.setOnClickListener(null);
    view7f080023 = null;
  }
}
