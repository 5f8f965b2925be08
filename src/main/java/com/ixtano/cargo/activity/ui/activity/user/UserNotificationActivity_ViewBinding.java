/*
 * Binds UserNotificationActivity's refresh layout and list fields to views in its layout and
 * routes back-button clicks to its click method through a debouncing listener. unbind nulls both
 * fields and removes the listener, and calling it twice throws.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class UserNotificationActivity_ViewBinding implements Unbinder {
  private UserNotificationActivity target;

  private View viewBack;

  public UserNotificationActivity_ViewBinding(UserNotificationActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public UserNotificationActivity_ViewBinding(final UserNotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name if its id is missing from the layout, so a layout
    // change shows up here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.user_notification_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.lvUserNotification = Utils.findRequiredViewAsType(source, R.id.user_notification_listview, "field 'lvUserNotification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.lvUserNotification = null;

    // Removing the listener drops the view's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
