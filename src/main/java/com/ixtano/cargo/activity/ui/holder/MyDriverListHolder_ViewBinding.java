/*
 * Binds MyDriverListHolder's seven view fields by id under source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if a view is missing or of another class. unbind sets
 * those seven fields back to null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyDriverListHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null after unbind.
     */
    private MyDriverListHolder target;

    public MyDriverListHolder_ViewBinding(MyDriverListHolder target, View source) {
        this.target = target;

        target.ivDriverIcon = Utils.findRequiredViewAsType(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'", SimpleDraweeView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.find_driver_list_name, "field 'tvDriverName'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'", TextView.class);
        target.tvNewAddress = Utils.findRequiredViewAsType(source, R.id.find_driver_list_new_address, "field 'tvNewAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.find_driver_list_phone, "field 'tvPhone'", TextView.class);
        // btnCall is looked up as an ImageView, the same type as its field in the holder.
        target.btnCall = Utils.findRequiredViewAsType(source, R.id.find_driver_list_call_btn, "field 'btnCall'", ImageView.class);
        target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyDriverListHolder target = this.target;
        // On a second call target is already null, so this throws IllegalStateException, because
        // the first call cleared the reference and the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDriverIcon = null;
        target.tvDriverName = null;
        target.tvCarInfo = null;
        target.tvNewAddress = null;
        target.tvPhone = null;
        target.btnCall = null;
        target.rellayItem = null;
    }
}
