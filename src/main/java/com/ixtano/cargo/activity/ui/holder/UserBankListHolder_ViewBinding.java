/*
 * Binds UserBankListHolder's row, logo, bank name and card number fields to their views by id, and
 * sets all four back to null on unbind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserBankListHolder_ViewBinding implements Unbinder {
  private UserBankListHolder target;

  public UserBankListHolder_ViewBinding(UserBankListHolder target, View source) {
    this.target = target;

    // Any absent id or mismatched view class throws here, so setData can rely on all four fields
    // being set.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.user_bank_icon, "field 'ivBankIcon'", SimpleDraweeView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.user_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.user_bank_cardno, "field 'tvCardNo'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBankListHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the holder's setData would fail until a new binding is made.
    target.rellayItem = null;
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvCardNo = null;
  }
}
