/*
 * Binds UserPointListActivity's RecyclerView field and sends back_btn clicks through a debouncing
 * listener to its click method. The button is kept so unbind can remove that listener. unbind
 * clears both and throws if called again.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserPointListActivity_ViewBinding implements Unbinder {
  private UserPointListActivity target;

  private View view2131230755;

  @UiThread
  public UserPointListActivity_ViewBinding(UserPointListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPointListActivity_ViewBinding(final UserPointListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if user_account_listview is missing or is not a RecyclerView.
    target.lvUserAccount = Utils.findRequiredViewAsType(source, R.id.user_account_listview, "field 'lvUserAccount'", RecyclerView.class);
    // back_btn is a click target only, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPointListActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvUserAccount = null;

    // Removing the listener drops its captured reference to the activity.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
  }
}
