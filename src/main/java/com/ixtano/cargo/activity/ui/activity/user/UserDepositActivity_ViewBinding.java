/*
 * Binds UserDepositActivity's deposit label and account RecyclerView to its fields. Clicks on the
 * back and recharge buttons, both found under a root view, go to the activity's click method. The
 * two buttons are held so unbind can detach their listeners. unbind works once, clearing both view
 * fields and button references, and throws on a second call.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserDepositActivity_ViewBinding implements Unbinder {
  private UserDepositActivity target;

  private View backBtn;

  private View rechargeBtn;

  @UiThread
  public UserDepositActivity_ViewBinding(UserDepositActivity target) {
    // The decor view is the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDepositActivity_ViewBinding(final UserDepositActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserDeposit = Utils.findRequiredViewAsType(source, R.id.user_deposit_point_text, "field 'tvUserDeposit'", TextView.class);
    target.lvUserAccount = Utils.findRequiredViewAsType(source, R.id.user_deposit_list_listview, "field 'lvUserAccount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_deposit_recharge_btn, "method 'click'");
    rechargeBtn = view;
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
    UserDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the check above reject a second unbind.
    this.target = null;

    target.tvUserDeposit = null;
    target.lvUserAccount = null;

    backBtn.setOnClickListener(null);
    backBtn = null;
    rechargeBtn.setOnClickListener(null);
    rechargeBtn = null;
  }
}
