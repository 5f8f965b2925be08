/*
 * Connects a FindDriverListHolder to its row's seven views by id in the constructor and sets those
 * fields back to null in unbind, which works only once per binding.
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

public class FindDriverListHolder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    private FindDriverListHolder target;

    public FindDriverListHolder_ViewBinding(FindDriverListHolder target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if source lacks the id or the view has a different
        // class.
        target.ivDriverIcon = Utils.findRequiredViewAsType(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'", SimpleDraweeView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.find_driver_list_name, "field 'tvDriverName'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.find_driver_list_order_count, "field 'tvOrderCount'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.find_driver_list_ratingbar, "field 'ratingBar'", RatingBar.class);
        target.btnCall = Utils.findRequiredViewAsType(source, R.id.find_driver_list_call_btn, "field 'btnCall'", ImageView.class);
        // rellayItem is bound as a RelativeLayout, matching the RelativeLayout.LayoutParams the
        // holder assigns to it in setData.
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FindDriverListHolder target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDriverIcon = null;
        target.tvDriverName = null;
        target.tvCarInfo = null;
        target.tvOrderCount = null;
        target.ratingBar = null;
        target.btnCall = null;
        target.rellayItem = null;
    }
}
