/*
 * Wires a DemandDriverListHolder to its row. The constructor finds eight views in source by
 * resource id, checks and casts each to its declared widget type, and stores it in the holder's
 * field. unbind sets those fields back to null. The holder is kept in target only between these
 * calls, and a second unbind throws.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DemandDriverListHolder_ViewBinding implements Unbinder {
  private DemandDriverListHolder target;

  public DemandDriverListHolder_ViewBinding(DemandDriverListHolder target, View source) {
    this.target = target;

    target.ivDriverIcon = Utils.findRequiredViewAsType(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'", SimpleDraweeView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.find_driver_list_name, "field 'tvDriverName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.find_driver_list_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.find_driver_list_status, "field 'tvStatus'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.find_driver_list_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.find_driver_list_call_btn, "field 'btnCall'", ImageView.class);
    // rellayItem is required as well, because setData replaces its layout params and click
    // listener. A row without rellay_item therefore fails here rather than later.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DemandDriverListHolder target = this.target;
    // The null check on target rejects a repeated unbind with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvCarInfo = null;
    target.tvOrderCount = null;
    target.tvStatus = null;
    target.ratingBar = null;
    target.btnCall = null;
    target.rellayItem = null;
  }
}
