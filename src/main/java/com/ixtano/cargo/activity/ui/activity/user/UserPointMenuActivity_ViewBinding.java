/*
 * Binds UserPointMenuActivity's balance TextView and wires five clickable views, back_btn, add_btn
 * and three menu entries, to its click method through debouncing listeners. Each clickable view is
 * kept in a field only so unbind can detach its listener. unbind also clears tvUserBalance and
 * throws if called a second time.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserPointMenuActivity_ViewBinding implements Unbinder {
  private UserPointMenuActivity target;

  /**
   * Each view field holds one clickable view until unbind removes its listener.
   */
  private View view2131230755;

  private View view2131230748;

  private View view2131231685;

  private View view2131231686;

  private View view2131231687;

  @UiThread
  public UserPointMenuActivity_ViewBinding(UserPointMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPointMenuActivity_ViewBinding(final UserPointMenuActivity target, View source) {
    this.target = target;

    View view;
    // Only the balance text becomes an activity field; the clickable views are never stored on the
    // activity.
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.user_wallet_point_text, "field 'tvUserBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    // The debouncing listener drops clicks that come before it re-enables itself, so a double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The menu entries are looked up with an error message naming only the click method, since no
    // field receives them.
    view = Utils.findRequiredView(source, R.id.user_point_menu1, "method 'click'");
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_point_menu2, "method 'click'");
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_point_menu4, "method 'click'");
    view2131231687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // add_btn is wired after the menu entries; the order does not matter because each listener
    // only forwards the click.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'click'");
    view2131230748 = view;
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
    UserPointMenuActivity target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserBalance = null;

    // Removing each listener drops its captured reference to the activity.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
  }
}
