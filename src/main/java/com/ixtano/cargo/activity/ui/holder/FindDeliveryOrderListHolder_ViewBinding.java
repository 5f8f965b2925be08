/*
 * Connects a FindDeliveryOrderListHolder to the views of its row layout. The constructor finds
 * fifteen views in source by id and assigns them to the holder's fields, which setData then writes
 * into; unbind sets every one of them back to null. unbind must follow construction and works only
 * once per binding.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FindDeliveryOrderListHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; unbind sets this to null, which marks the binding as
     * finished.
     */
    private FindDeliveryOrderListHolder target;

    public FindDeliveryOrderListHolder_ViewBinding(FindDeliveryOrderListHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when source lacks the id or the view has
        // another class, so every id here must exist in the row layout even where setData later
        // hides that view.
        target.rellayNew = Utils.findRequiredViewAsType(source, R.id.find_delivery_order_new_rellay, "field 'rellayNew'", RelativeLayout.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.find_delivery_order_new_text, "field 'tvNew'", TextView.class);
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
        target.ldriverName = Utils.findRequiredViewAsType(source, R.id.tab1_list_driver_name, "field 'ldriverName'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_price1, "field 'tvPrice1'", TextView.class);
        // This view has to be bound too, because setData hides it at the start of every bind
        // before anything else runs.
        target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        FindDeliveryOrderListHolder target = this.target;
        // Guards against a second unbind: once target is null the call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the holder's view fields are null, so a later setData on it would fail
        // with a NullPointerException.
        target.rellayNew = null;
        target.tvNew = null;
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
