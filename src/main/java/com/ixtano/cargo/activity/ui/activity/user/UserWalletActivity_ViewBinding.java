/*
 * Binds the wallet screen. It assigns the balance TextView on the activity and gives the back,
 * withdraw, transfer and detail buttons debouncing listeners that call the activity's click. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the field,
 * removes each listener and throws if called a second time.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class UserWalletActivity_ViewBinding implements Unbinder {
  private UserWalletActivity target;

  private View viewBackBtn;
  private View viewUserWalletWithdrawBtn;
  private View viewUserWalletTransferBtn;
  private View viewUserWalletDetailBtn;

  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks user_wallet_balance_text or that view is not a TextView, so
    // responseGetUserProfile can write to tvBalance directly.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.user_wallet_balance_text, "field 'tvBalance'", TextView.class);
    // Each button is found with findRequiredView, so a layout missing any of the four ids fails
    // here during onCreate rather than on a later click.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wallet_withdraw_btn, "method 'click'");
    viewUserWalletWithdrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wallet_transfer_btn, "method 'click'");
    viewUserWalletTransferBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wallet_detail_btn, "method 'click'");
    viewUserWalletDetailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling fields on an activity
    // it no longer holds.
    this.target = null;

    target.tvBalance = null;

    // The listeners are anonymous classes that capture the activity, so removing them drops the
    // views' references to it.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewUserWalletWithdrawBtn.setOnClickListener(null);
    viewUserWalletWithdrawBtn = null;
    viewUserWalletTransferBtn.setOnClickListener(null);
    viewUserWalletTransferBtn = null;
    viewUserWalletDetailBtn.setOnClickListener(null);
    viewUserWalletDetailBtn = null;
  }
}
