/*
 * Connects UserAddressActivity to its layout by looking up the address field and both buttons
 * under a root view and sending their clicks to the activity's click method. unbind may run only
 * once: it clears the activity's view field and the button listeners, and a second call throws.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  private View commitBtn;

  private View backBtn;

  @UiThread
  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    // With no root given, the activity's window decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.user_address_edittext, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    // The button is kept in a field so that unbind can detach its listener later.
    commitBtn = view;
    // The debouncing listener ignores a tap that arrives before the previous tap has been handled,
    // which guards commit against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    UserAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;

    commitBtn.setOnClickListener(null);
    commitBtn = null;
    backBtn.setOnClickListener(null);
    backBtn = null;
  }
}
