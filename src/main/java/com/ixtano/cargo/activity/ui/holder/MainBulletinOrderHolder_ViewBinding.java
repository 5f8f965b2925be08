/*
 * Connects the eleven view fields of MainBulletinOrderHolder to views found by id in the row
 * layout, and clears them in unbind. Each lookup requires the view to exist and to be of the
 * field's type; otherwise it fails with the field name in the message. unbind works once, because
 * it clears the stored target before the fields. A second call throws IllegalStateException.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MainBulletinOrderHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses this to reject a second call.
   */
  private MainBulletinOrderHolder target;

  public MainBulletinOrderHolder_ViewBinding(MainBulletinOrderHolder target, View source) {
    this.target = target;

    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", LinearLayout.class);
    // delivery_order_icon must be a SimpleDraweeView, because setData loads the avatar into it
    // through FrescoUtil and clears it with setImageURI.
    target.ivOwnerIcon = Utils.findRequiredViewAsType(source, R.id.delivery_order_icon, "field 'ivOwnerIcon'", SimpleDraweeView.class);
    target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_area, "field 'tvStartingArea'", TextView.class);
    target.tvStartingCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_city, "field 'tvStartingCity'", TextView.class);
    target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_area, "field 'tvEndingArea'", TextView.class);
    target.tvEndingCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_city, "field 'tvEndingCity'", TextView.class);
    target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_type, "field 'tvCargoType'", TextView.class);
    target.tvCargoWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_weight, "field 'tvCargoWeight'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_distance, "field 'tvDistance'", TextView.class);
    // This is the same delivery_order_call_btn id that FindGoodsSourceListHolder binds. In this
    // layout it must also be an ImageView.
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.delivery_order_call_btn, "field 'btnCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainBulletinOrderHolder target = this.target;
    // After this check, target is known to be the live holder, and this.target is cleared before
    // its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the holder drops its view references. Binding data to this
    // holder afterwards would dereference null fields.
    target.rellayItem = null;
    target.ivOwnerIcon = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.tvCargoType = null;
    target.tvCargoWeight = null;
    target.tvCreateDate = null;
    target.tvDistance = null;
    target.btnCall = null;
  }
}
