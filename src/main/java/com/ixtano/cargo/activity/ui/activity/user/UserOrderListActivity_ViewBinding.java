/*
 * Connects UserOrderListActivity's view fields and its click method to the views in its layout,
 * and undoes this in unbind. The constructor looks up each view by id, puts it in the activity's
 * field where there is one, and gives each clickable view a debouncing listener that forwards to
 * target.click. Each clickable view is also kept in a field of its own so unbind can detach its
 * listener. unbind clears the target's view fields and every listener, and throws if called a
 * second time.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class UserOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserOrderListActivity target;

  /**
   * Each of these view fields holds one clickable view, only so that unbind can remove its
   * listener.
   */
  private View view2131231671;

  private View view2131231672;

  private View view2131231673;

  private View view2131231674;

  private View view2131230755;

  private View view2131231237;

  @UiThread
  public UserOrderListActivity_ViewBinding(UserOrderListActivity target) {
    // An activity binds against its window's decor view, so any id in the content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderListActivity_ViewBinding(final UserOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_listview, "field 'lvOrderList'", RecyclerView.class);
    // Each tab is both a field and a click target, so it is looked up once, cast into the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.user_delivery_order_tab1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = Utils.castView(view, R.id.user_delivery_order_tab1, "field 'btnTab1'", TextView.class);
    view2131231671 = view;
    // The debouncing listener drops clicks that come before it re-enables itself on the main
    // thread, so a quick double tap does not start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_delivery_order_tab2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = Utils.castView(view, R.id.user_delivery_order_tab2, "field 'btnTab2'", TextView.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_delivery_order_tab3, "field 'btnTab3' and method 'click'");
    target.btnTab3 = Utils.castView(view, R.id.user_delivery_order_tab3, "field 'btnTab3'", TextView.class);
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_delivery_order_tab4, "field 'btnTab4' and method 'click'");
    target.btnTab4 = Utils.castView(view, R.id.user_delivery_order_tab4, "field 'btnTab4'", TextView.class);
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // linlayOrder1 has no click handler, so it is bound only as a field.
    target.linlayOrder1 = Utils.findRequiredViewAsType(source, R.id.user_order_linlay1, "field 'linlayOrder1'", LinearLayout.class);
    // back_btn and my_demand_list_btn are click targets only, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_demand_list_btn, "method 'click'");
    view2131231237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderListActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views.
    target.refreshLayout = null;
    target.lvOrderList = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
    target.btnTab4 = null;
    target.linlayOrder1 = null;

    // Removing each listener also drops the listener's captured reference to the activity.
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131231237.setOnClickListener(null);
    view2131231237 = null;
  }
}
