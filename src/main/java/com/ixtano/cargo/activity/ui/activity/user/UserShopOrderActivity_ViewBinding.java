/*
 * Wires the shop-order screen's back button to the activity's click method and removes that wiring
 * in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one finds the button in the given view and throws if it is missing.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserShopOrderActivity_ViewBinding implements Unbinder {
  private UserShopOrderActivity target;

  private View viewBackBtn;

  public UserShopOrderActivity_ViewBinding(UserShopOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserShopOrderActivity_ViewBinding(final UserShopOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserShopOrderActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
