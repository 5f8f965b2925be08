/*
 * Connects UserCreateOrderActivity's back button, found under a root view, to the activity's click
 * method through a debouncing listener, and keeps the button so unbind can remove that listener.
 * No view fields of the activity are set, so unbind only clears the listener and the references,
 * and it throws if called a second time.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserCreateOrderActivity_ViewBinding implements Unbinder {
  private UserCreateOrderActivity target;

  private View backBtn;

  @UiThread
  public UserCreateOrderActivity_ViewBinding(UserCreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCreateOrderActivity_ViewBinding(final UserCreateOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backBtn = view;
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
    UserCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backBtn.setOnClickListener(null);
    backBtn = null;
  }
}
