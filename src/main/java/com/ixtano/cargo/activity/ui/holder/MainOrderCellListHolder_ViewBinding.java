/*
 * Connects MainOrderCellListHolder's fourteen view fields to the views in a row layout and
 * releases them again. The constructor looks up each field's id under source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is absent or of a different class; the
 * quoted field name only feeds that error message. unbind drops every view reference so the holder
 * no longer holds the layout.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class MainOrderCellListHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private MainOrderCellListHolder target;

    public MainOrderCellListHolder_ViewBinding(MainOrderCellListHolder target, View source) {
        this.target = target;

        // Every lookup searches the same source view, so all fourteen ids must exist inside that
        // layout or construction stops at the first missing one.
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.really_item, "field 'rellayItem'", LinearLayout.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.find_delivery_order_new_text, "field 'tvNew'", TextView.class);
        target.rellayNew = Utils.findRequiredViewAsType(source, R.id.find_delivery_order_new_rellay, "field 'rellayNew'", RelativeLayout.class);
        target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.start_p, "field 'tvStartingArea'", TextView.class);
        target.tvStartingCity = Utils.findRequiredViewAsType(source, R.id.start_c, "field 'tvStartingCity'", TextView.class);
        target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.end_p, "field 'tvEndingArea'", TextView.class);
        target.tvEndingCity = Utils.findRequiredViewAsType(source, R.id.end_c, "field 'tvEndingCity'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.orderStatusBar = Utils.findRequiredViewAsType(source, R.id.order_status_bar, "field 'orderStatusBar'", RelativeLayout.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
        target.orderCar = Utils.findRequiredViewAsType(source, R.id.order_car, "field 'orderCar'", TextView.class);
        target.orderStatusImage = Utils.findRequiredViewAsType(source, R.id.order_status_image, "field 'orderStatusImage'", TextView.class);
        target.receiveTime = Utils.findRequiredViewAsType(source, R.id.order_receive_time, "field 'receiveTime'", TextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_receive_price, "field 'orderPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        MainOrderCellListHolder target = this.target;
        // A second unbind throws instead of doing nothing; the holder is copied to a local before
        // this.target is cleared so its fields can still be nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rellayItem = null;
        target.tvNew = null;
        target.rellayNew = null;
        target.tvStartingArea = null;
        target.tvStartingCity = null;
        target.tvEndingArea = null;
        target.tvEndingCity = null;
        target.distance = null;
        target.orderStatusBar = null;
        target.orderNo = null;
        target.orderCar = null;
        target.orderStatusImage = null;
        target.receiveTime = null;
        target.orderPrice = null;
    }
}
