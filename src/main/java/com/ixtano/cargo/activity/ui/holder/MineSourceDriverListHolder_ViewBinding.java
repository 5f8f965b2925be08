/*
 * Binds MineSourceDriverListHolder's eight view fields to views under source by id via
 * ButterKnife's Utils.findRequiredViewAsType, which throws on a missing or mistyped view. unbind
 * nulls the same eight fields, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineSourceDriverListHolder_ViewBinding implements Unbinder {
    /**
     * Bound holder; null once unbind has run.
     */
    private MineSourceDriverListHolder target;

    public MineSourceDriverListHolder_ViewBinding(MineSourceDriverListHolder target, View source) {
        this.target = target;

        // The lookups are independent, so their order need not match the holder's field order; a
        // failure aborts the constructor with the earlier fields already set.
        target.ivOwnerIcon = Utils.findRequiredViewAsType(source, R.id.ivOwnerIcon, "field 'ivOwnerIcon'", SimpleDraweeView.class);
        target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_publish_issuer_ratingbar, "field 'ratingBar'", RatingBar.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'tvCarInfo'", TextView.class);
        target.btnTime = Utils.findRequiredViewAsType(source, R.id.time_btn, "field 'btnTime'", TextView.class);
        target.btnCall = Utils.findRequiredViewAsType(source, R.id.call_btn, "field 'btnCall'", TextView.class);
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.really_item, "field 'rellayItem'", LinearLayout.class);
        target.selectDriver = Utils.findRequiredViewAsType(source, R.id.select_driver_btn, "field 'selectDriver'", TextView.class);
    }

    @Override
    public void unbind() {
        MineSourceDriverListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOwnerIcon = null;
        target.driverName = null;
        target.ratingBar = null;
        target.tvCarInfo = null;
        target.btnTime = null;
        target.btnCall = null;
        target.rellayItem = null;
        target.selectDriver = null;
    }
}
