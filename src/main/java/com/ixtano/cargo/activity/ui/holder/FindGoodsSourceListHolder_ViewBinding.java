/*
 * Connects each view field of FindGoodsSourceListHolder to its view in the row layout and releases
 * those fields again. The constructor looks up every id under source and checks it against the
 * field's type. A missing view, or a view of another class, therefore makes construction fail,
 * with the field name in the message. unbind nulls the same fields and the stored target. It
 * succeeds once per instance, and a second call throws IllegalStateException.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FindGoodsSourceListHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here is how a repeated unbind is
   * detected.
   */
  private FindGoodsSourceListHolder target;

  public FindGoodsSourceListHolder_ViewBinding(FindGoodsSourceListHolder target, View source) {
    this.target = target;

    // Several ids do not match their field names: really_item feeds rellayItem, start_p feeds
    // tvStartingArea, and end_c feeds tvEndingCity. Renaming a layout id means changing the
    // matching line here.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.really_item, "field 'rellayItem'", LinearLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.find_delivery_order_new_text, "field 'tvNew'", TextView.class);
    target.rellayNew = Utils.findRequiredViewAsType(source, R.id.find_delivery_order_new_rellay, "field 'rellayNew'", RelativeLayout.class);
    // ivOwnerIcon must be a SimpleDraweeView in the layout. A plain ImageView with this id would
    // fail the type check.
    target.ivOwnerIcon = Utils.findRequiredViewAsType(source, R.id.ivOwnerIcon, "field 'ivOwnerIcon'", SimpleDraweeView.class);
    target.ownerName = Utils.findRequiredViewAsType(source, R.id.delivery_owner_name, "field 'ownerName'", TextView.class);
    target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.start_p, "field 'tvStartingArea'", TextView.class);
    target.tvStartingCity = Utils.findRequiredViewAsType(source, R.id.start_c, "field 'tvStartingCity'", TextView.class);
    target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.end_p, "field 'tvEndingArea'", TextView.class);
    target.tvEndingCity = Utils.findRequiredViewAsType(source, R.id.end_c, "field 'tvEndingCity'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goodsType'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.distanceValue = Utils.findRequiredViewAsType(source, R.id.distance_value, "field 'distanceValue'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.pastTime = Utils.findRequiredViewAsType(source, R.id.past_time, "field 'pastTime'", TextView.class);
    // btnCall is looked up as an ImageView. Changing that view's class in the layout must keep it
    // assignable to ImageView.
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.delivery_order_call_btn, "field 'btnCall'", ImageView.class);
    target.goodsTypeCover = Utils.findRequiredViewAsType(source, R.id.goods_type_cover, "field 'goodsTypeCover'", LinearLayout.class);
    target.cellBottom = Utils.findRequiredViewAsType(source, R.id.cell_bottom, "field 'cellBottom'", LinearLayout.class);
    target.orderGoodsNameBar = Utils.findRequiredViewAsType(source, R.id.order_goods_name_bar, "field 'orderGoodsNameBar'", LinearLayout.class);
    target.orderGoodsName = Utils.findRequiredViewAsType(source, R.id.order_goods_name, "field 'orderGoodsName'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderTimeBar = Utils.findRequiredViewAsType(source, R.id.order_time_bar, "field 'orderTimeBar'", LinearLayout.class);
    // orderStatusBar is looked up as a RelativeLayout, while the neighbouring bars are
    // LinearLayouts. The layout must keep each id on a view of the matching class.
    target.orderStatusBar = Utils.findRequiredViewAsType(source, R.id.order_status_bar, "field 'orderStatusBar'", RelativeLayout.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.carTypeCover = Utils.findRequiredViewAsType(source, R.id.car_type_cover, "field 'carTypeCover'", LinearLayout.class);
    target.orderCar = Utils.findRequiredViewAsType(source, R.id.order_car, "field 'orderCar'", TextView.class);
    target.orderStatusImage = Utils.findRequiredViewAsType(source, R.id.order_status_image, "field 'orderStatusImage'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.driverCount = Utils.findRequiredViewAsType(source, R.id.driver_count, "field 'driverCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FindGoodsSourceListHolder target = this.target;
    // The target is copied into a local and this.target is cleared before any field is touched.
    // That ordering lets the null check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer holds the row's views. setData called on the
    // holder after this would dereference null fields.
    target.rellayItem = null;
    target.tvNew = null;
    target.rellayNew = null;
    target.ivOwnerIcon = null;
    target.ownerName = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.goodsType = null;
    target.goodsPrice = null;
    target.carType = null;
    target.distanceValue = null;
    target.distance = null;
    target.pastTime = null;
    target.btnCall = null;
    target.goodsTypeCover = null;
    target.cellBottom = null;
    target.orderGoodsNameBar = null;
    target.orderGoodsName = null;
    target.orderTime = null;
    target.orderTimeBar = null;
    target.orderStatusBar = null;
    target.orderNo = null;
    target.carTypeCover = null;
    target.orderCar = null;
    target.orderStatusImage = null;
    target.orderPrice = null;
    target.driverCount = null;
  }
}
