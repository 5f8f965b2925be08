/*
 * Connects ShopDetailFileListHolder's row, icon, name and price fields to their views by id, and
 * clears the same four fields on unbind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopDetailFileListHolder_ViewBinding implements Unbinder {
  private ShopDetailFileListHolder target;

  public ShopDetailFileListHolder_ViewBinding(ShopDetailFileListHolder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view is of another class, so the
    // holder never sees a null or mistyped field after construction.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.shop_detail_file_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.shop_detail_file_name, "field 'tvFileName'", TextView.class);
    target.tvFilePrice = Utils.findRequiredViewAsType(source, R.id.shop_detail_file_price, "field 'tvFilePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailFileListHolder target = this.target;
    // Once cleared, target is null and any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the holder's setData would fail until a new binding is made.
    target.rellayItem = null;
    target.ivIcon = null;
    target.tvFileName = null;
    target.tvFilePrice = null;
  }
}
