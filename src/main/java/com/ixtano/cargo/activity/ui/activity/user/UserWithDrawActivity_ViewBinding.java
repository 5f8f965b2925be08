/*
 * Attaches UserWithDrawActivity to its layout: it fills the four view fields and routes clicks on
 * the back button, commit button and card row to the activity's click method. Each clickable view
 * is kept so unbind can detach its listener and clear every reference to the activity.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserWithDrawActivity_ViewBinding implements Unbinder {
  private UserWithDrawActivity target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View view2131230755;

  private View view2131230837;

  private View view2131231737;

  public UserWithDrawActivity_ViewBinding(UserWithDrawActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserWithDrawActivity_ViewBinding(final UserWithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is missing or the view is not of the given class; the string names
    // the field in that error.
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.user_bank_icon, "field 'ivBankIcon'", SimpleDraweeView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.user_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.user_bank_cardno, "field 'tvCardNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.user_withdraw_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    // Butterknife's debouncing listener filters rapid repeat clicks before forwarding; click then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_withdraw_bankcard_rellay, "method 'click'");
    view2131231737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserWithDrawActivity target = this.target;
    // A second unbind throws, and target is nulled first so the binding no longer points at the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvCardNo = null;
    target.tvPrice = null;

    // Removing listeners stops the views from keeping the activity reachable through the anonymous
    // classes.
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131231737.setOnClickListener(null);
    view2131231737 = null;
  }
}
