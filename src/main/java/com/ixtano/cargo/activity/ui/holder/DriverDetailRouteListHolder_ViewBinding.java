/*
 * Wires a DriverDetailRouteListHolder to its row. The constructor finds the four route text views
 * and rellayItem in source by id, casts each to its field type and assigns it. unbind nulls those
 * five fields and then refuses to run again.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class DriverDetailRouteListHolder_ViewBinding implements Unbinder {
  private DriverDetailRouteListHolder target;

  public DriverDetailRouteListHolder_ViewBinding(DriverDetailRouteListHolder target, View source) {
    this.target = target;

    target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.route_list_starting_point_area, "field 'tvStartingArea'", TextView.class);
    target.tvStartingCity = Utils.findRequiredViewAsType(source, R.id.route_list_starting_point_city, "field 'tvStartingCity'", TextView.class);
    target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.route_list_ending_point_area, "field 'tvEndingArea'", TextView.class);
    target.tvEndingCity = Utils.findRequiredViewAsType(source, R.id.route_list_ending_point_city, "field 'tvEndingCity'", TextView.class);
    // rellayItem must be a RelativeLayout, matching both the holder field and the
    // RelativeLayout.LayoutParams that setData installs on it.
    target.rellayItem = Utils.findRequiredViewAsType(source, R.id.rellay_item, "field 'rellayItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DriverDetailRouteListHolder target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.rellayItem = null;
  }
}
