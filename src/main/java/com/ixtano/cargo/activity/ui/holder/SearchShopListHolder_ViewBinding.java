/*
 * Connects a SearchShopListHolder to its row views. The constructor looks up five views by id into
 * the holder's fields, and unbind sets them to null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchShopListHolder_ViewBinding implements Unbinder {
  private SearchShopListHolder target;

  public SearchShopListHolder_ViewBinding(SearchShopListHolder target, View source) {
    this.target = target;

    // Any lookup throws if its id is not in source or the view is not of the named class; for
    // example, rellay_item must be a RelativeLayout in this layout.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.search_shop_list_icon, "field 'ivShopIcon'", SimpleDraweeView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.search_shop_list_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.search_shop_list_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.search_shop_list_distance, "field 'tvShopDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchShopListHolder target = this.target;
    // target is set to null before the fields are cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rellayItem = null;
    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
  }
}
