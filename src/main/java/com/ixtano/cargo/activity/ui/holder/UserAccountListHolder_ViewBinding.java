/*
 * Fills the seven view fields of UserAccountListHolder from the row view by id and empties them on
 * unbind. The holder's setData writes into all seven, so each must be found here.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserAccountListHolder_ViewBinding implements Unbinder {
  private UserAccountListHolder target;

  public UserAccountListHolder_ViewBinding(UserAccountListHolder target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or on a view of another type, and the message names the
    // field, which points to the layout entry to check.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.user_account_list_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.user_account_list_price, "field 'tvPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.user_account_list_createtime, "field 'tvCreateTime'", TextView.class);
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.user_account_status_icon, "field 'ivStatusIcon'", SimpleDraweeView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.user_account_list_price2, "field 'tvPrice2'", TextView.class);
    target.tvBankno = Utils.findRequiredViewAsType(source, R.id.user_account_list_bankno, "field 'tvBankno'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAccountListHolder target = this.target;
    // Throwing here makes a second unbind an error rather than a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the holder is null, so its setData would fail until a new
    // binding is made.
    target.rellayItem = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.ivStatusIcon = null;
    target.tvPrice2 = null;
    target.tvBankno = null;
  }
}
