/*
 * Binds UserFollowDriverActivity's RecyclerView field and sends back-button clicks to its click
 * method through a debouncing listener. unbind clears the field and detaches the listener, and it
 * throws if called a second time.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserFollowDriverActivity_ViewBinding implements Unbinder {
  private UserFollowDriverActivity target;

  private View viewBack;

  public UserFollowDriverActivity_ViewBinding(UserFollowDriverActivity target) {
    // Roots the view lookup at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserFollowDriverActivity_ViewBinding(final UserFollowDriverActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if the layout lacks this id.
    target.lvFollowDriver = Utils.findRequiredViewAsType(source, R.id.user_follow_driver, "field 'lvFollowDriver'", RecyclerView.class);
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
    UserFollowDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.lvFollowDriver = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
