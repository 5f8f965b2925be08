/*
 * Connects an OrderTakingDriverHolder to its row views. The constructor finds nine views by id and
 * assigns them to the holder's package-visible fields, and unbind releases them. The holder's
 * setData reads these fields, so they hold views only between construction of this object and
 * unbind.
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

public class OrderTakingDriverHolder_ViewBinding implements Unbinder {
    private OrderTakingDriverHolder target;

    public OrderTakingDriverHolder_ViewBinding(OrderTakingDriverHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another class. Here
        // rellay_item must be a RelativeLayout, order_taking_driver_icon a SimpleDraweeView, and
        // call_btn an ImageView.
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
        target.ivDriverIcon = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_icon, "field 'ivDriverIcon'", SimpleDraweeView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_ratingbar, "field 'ratingBar'", RatingBar.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverPrice = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_price, "field 'tvDriverPrice'", TextView.class);
        target.tvDriverCarType = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_car_type, "field 'tvDriverCarType'", TextView.class);
        target.tvDriverOrderCount = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_order_count, "field 'tvDriverOrderCount'", TextView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'btnSend'", TextView.class);
        target.btnCall = Utils.findRequiredViewAsType(source, R.id.call_btn, "field 'btnCall'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderTakingDriverHolder target = this.target;
        // Nulling target before the fields means a repeated unbind throws IllegalStateException
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the holder's references to the row's views.
        target.rellayItem = null;
        target.ivDriverIcon = null;
        target.ratingBar = null;
        target.tvDriverName = null;
        target.tvDriverPrice = null;
        target.tvDriverCarType = null;
        target.tvDriverOrderCount = null;
        target.btnSend = null;
        target.btnCall = null;
    }
}
