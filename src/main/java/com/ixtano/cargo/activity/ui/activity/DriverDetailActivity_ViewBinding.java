/*
 * Connects DriverDetailActivity's annotated view fields and its click handler to the views of its
 * layout, as a ButterKnife Unbinder. The constructor finds each view by its id, assigns it to the
 * matching field on the target, and sends clicks on five buttons to target.click through
 * debouncing listeners. unbind undoes all of this: it clears the target's view fields and detaches
 * the listeners, and it can succeed only once.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DriverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value afterwards marks the bindings as already
   * cleared.
   */
  private DriverDetailActivity target;

  /**
   * This field and the four below each keep one clickable view, so unbind can remove its listener
   * without looking the view up again.
   */
  private View view7f080023;

  private View view7f080158;

  private View view7f080149;

  private View view7f080151;

  private View view7f080159;

  /**
   * With no explicit root, the window's decor view is used, so the lookups search the whole
   * activity window.
   */
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverDetailActivity_ViewBinding(final DriverDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has a different type, so a layout change that drops a view shows up at binding time instead
    // of as a later null.
    target.ivDriverIcon = Utils.findRequiredViewAsType(source, R.id.driver_detail_icon, "field 'ivDriverIcon'", SimpleDraweeView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.driver_detail_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.driver_detail_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvDriverOrderCount = Utils.findRequiredViewAsType(source, R.id.driver_detail_order_count, "field 'tvDriverOrderCount'", TextView.class);
    target.tvDriverCarType = Utils.findRequiredViewAsType(source, R.id.driver_detail_car_type, "field 'tvDriverCarType'", TextView.class);
    target.tvDriverCarLength = Utils.findRequiredViewAsType(source, R.id.driver_detail_car_length, "field 'tvDriverCarLength'", TextView.class);
    target.tvDriverCarWeight = Utils.findRequiredViewAsType(source, R.id.driver_detail_car_weight, "field 'tvDriverCarWeight'", TextView.class);
    target.tvDriverCarNumber = Utils.findRequiredViewAsType(source, R.id.driver_detail_cars_number, "field 'tvDriverCarNumber'", TextView.class);
    target.tvDriverCarDate = Utils.findRequiredViewAsType(source, R.id.driver_detail_cars_date, "field 'tvDriverCarDate'", TextView.class);
    target.tvDriverAddress = Utils.findRequiredViewAsType(source, R.id.driver_detail_address, "field 'tvDriverAddress'", TextView.class);
    target.lvDriverRouteList = Utils.findRequiredViewAsType(source, R.id.driver_detail_route_listview, "field 'lvDriverRouteList'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.driver_detail_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.linlayBottom1 = Utils.findRequiredViewAsType(source, R.id.bottom_rellay1, "field 'linlayBottom1'", LinearLayout.class);
    target.linlayBottom2 = Utils.findRequiredViewAsType(source, R.id.bottom_rellay2, "field 'linlayBottom2'", LinearLayout.class);
    target.titleRellay = Utils.findRequiredViewAsType(source, R.id.title_rellay, "field 'titleRellay'", RelativeLayout.class);
    target.linlayDriverRoute = Utils.findRequiredViewAsType(source, R.id.driver_detail_route_linlay, "field 'linlayDriverRoute'", LinearLayout.class);
    target.ivVerifyIcon = Utils.findRequiredViewAsType(source, R.id.driver_detail_verify_icon, "field 'ivVerifyIcon'", ImageView.class);
    // Click targets are looked up with findRequiredView, and the "method 'click'" text names the
    // handler in any lookup error.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view7f080023 = view;
    // The debouncing listener drops rapid repeated taps, so a burst of clicks reaches target.click
    // once instead of starting the same action several times; the other four buttons are wired the
    // same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_detail_send_order_btn, "method 'click'");
    view7f080158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_detail_call_btn, "method 'click'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_detail_not_verify_btn, "method 'click'");
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_detail_verify_btn, "method 'click'");
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind call finds
    // null and throws IllegalStateException instead of clearing twice.
    DriverDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the activity's references to its views once binding ends.
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvDriverOrderCount = null;
    target.tvDriverCarType = null;
    target.tvDriverCarLength = null;
    target.tvDriverCarWeight = null;
    target.tvDriverCarNumber = null;
    target.tvDriverCarDate = null;
    target.tvDriverAddress = null;
    target.lvDriverRouteList = null;
    target.ratingBar = null;
    target.scrollView = null;
    target.linlayBottom1 = null;
    target.linlayBottom2 = null;
    target.titleRellay = null;
    target.linlayDriverRoute = null;
    target.ivVerifyIcon = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity.
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
