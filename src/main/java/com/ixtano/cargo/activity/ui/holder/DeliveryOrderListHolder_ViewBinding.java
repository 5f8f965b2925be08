/*
 * Wires a DeliveryOrderListHolder to its row layout. The constructor finds each of the thirteen
 * @BindView views in source by resource id, casts it to the field's widget type and assigns it to
 * the holder. unbind nulls the same thirteen fields. Between the two calls the binding holds the
 * holder in target, and unbind may be called only once.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DeliveryOrderListHolder_ViewBinding implements Unbinder {
  private DeliveryOrderListHolder target;

  public DeliveryOrderListHolder_ViewBinding(DeliveryOrderListHolder target,
      View source) {
    this.target = target;

    // rellayItem is looked up as a LinearLayout here, matching the holder's declared field type. A
    // layout whose rellay_item is some other view class makes this lookup throw.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", LinearLayout.class);
    target.ivOwnerIcon = Utils.findRequiredViewAsType(source, R.id.delivery_order_icon, "field 'ivOwnerIcon'", SimpleDraweeView.class);
    target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_area, "field 'tvStartingArea'", TextView.class);
    target.tvStartingCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_city, "field 'tvStartingCity'", TextView.class);
    target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_area, "field 'tvEndingArea'", TextView.class);
    target.tvEndingCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_city, "field 'tvEndingCity'", TextView.class);
    target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_type, "field 'tvCargoType'", TextView.class);
    target.tvCargoWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_weight, "field 'tvCargoWeight'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_info, "field 'tvOrderStatus'", TextView.class);
    // findRequiredViewAsType fails at once with an exception naming the quoted field when an id is
    // missing from source, so every id listed here must exist in the inflated row.
    target.ldriverName = Utils.findRequiredViewAsType(source, R.id.tab1_list_driver_name, "field 'ldriverName'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_price1, "field 'tvPrice1'", TextView.class);
    target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryOrderListHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind hit this check and throw rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rellayItem = null;
    target.ivOwnerIcon = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.tvCargoType = null;
    target.tvCargoWeight = null;
    target.tvCreateDate = null;
    target.tvOrderStatus = null;
    target.ldriverName = null;
    target.tvPrice1 = null;
    target.tvDeliveryStatus = null;
  }
}
