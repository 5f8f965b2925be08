/*
 * Wires a CommonlyBulletinListHolder to its row layout. The constructor looks up nine views in the
 * given source view by resource id, casts each to its declared widget type and stores it in the
 * matching holder field. unbind later sets those same fields back to null. The binding keeps the
 * holder in target only between the two calls, and unbind can run only once.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class CommonlyBulletinListHolder_ViewBinding implements Unbinder {
  private CommonlyBulletinListHolder target;

  public CommonlyBulletinListHolder_ViewBinding(CommonlyBulletinListHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent from source or the view
    // has another type, and the quoted field name appears in that error message.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
    target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingArea'", TextView.class);
    target.tvStartingCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_city, "field 'tvStartingCity'", TextView.class);
    target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingArea'", TextView.class);
    target.tvEndingCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_city, "field 'tvEndingCity'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_goods_name, "field 'tvGoodName'", TextView.class);
    target.tvCreateDt = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_create_date, "field 'tvCreateDt'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_company, "field 'tvCompany'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'btnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonlyBulletinListHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rellayItem = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.tvGoodName = null;
    target.tvCreateDt = null;
    target.tvCompany = null;
    target.btnDelete = null;
  }
}
