/*
 * Assigns BulletinOrderDriverHolder's seven view fields from an inflated row and clears them again
 * on unbind. There are no click bindings here; the holder attaches its own listeners in setData.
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

public class BulletinOrderDriverHolder_ViewBinding implements Unbinder {
  private BulletinOrderDriverHolder target;

  public BulletinOrderDriverHolder_ViewBinding(BulletinOrderDriverHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or has the wrong view type. The quoted
    // field name appears in that error.
    target.ivDriverIcon = Utils.findRequiredViewAsType(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'", SimpleDraweeView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.find_driver_list_name, "field 'tvDriverName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.find_driver_list_order_count, "field 'tvOrderCount'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.find_driver_list_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.find_driver_list_call_btn, "field 'btnCall'", ImageView.class);
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BulletinOrderDriverHolder target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to row views after unbinding.
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvCarInfo = null;
    target.tvOrderCount = null;
    target.ratingBar = null;
    target.btnCall = null;
    target.rellayItem = null;
  }
}
