/*
 * Binds the views of a demand detail screen into fields of a DemandDetailActivity and sends clicks
 * on seven views to its single click(View) method, using ButterKnife helpers. The constructor
 * looks up every view under one root view, fills the activity's fields and installs debouncing
 * listeners. unbind() later clears those same fields and detaches the listeners. The binding keeps
 * the target and each clickable view in its own fields, so unbind() can reach them without another
 * lookup. unbind() may run only once after construction; a second call throws.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written here; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  private DemandDetailActivity target;

  /**
   * Clickable views are kept only so unbind() can remove their listeners and drop the references;
   * the last three have no matching field on the target.
   */
  private View stopBtnView;
  private View cancelBtnView;
  private View restartBtnView;
  private View ownerPhoneView;
  private View backBtnView;
  private View ownerCallView;
  private View scanBtnView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's window hierarchy.
   */
  public DemandDetailActivity_ViewBinding(DemandDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; an absent id makes Utils throw IllegalStateException
   * with the quoted field or method description in its message, so the layout and this list must
   * stay in step.
   */
  public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
    this.target = target;

    // Holder reused for each clickable view between lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a view of the wrong type
    // fails here at bind time rather than at first use.
    target.tvStartingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'", TextView.class);
    target.tvStartingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'", TextView.class);
    target.tvDensity = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_density, "field 'tvDensity'", TextView.class);
    target.tvEndingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'", TextView.class);
    target.tvEndingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_car_weight, "field 'tvCarWeight'", TextView.class);
    target.tvCarCube = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_car_cube, "field 'tvCarCube'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_goodtype, "field 'tvGoodType'", TextView.class);
    target.tvCargoLoadTime = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_cargo_load_time, "field 'tvCargoLoadTime'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_contactname, "field 'tvContactName'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_startaddress, "field 'tvStartAddress'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_receivename, "field 'tvReceiveName'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_endaddress, "field 'tvEndAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_remark, "field 'tvRemark'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_price, "field 'tvPrice'", TextView.class);
    // Clickable fields are found first as a plain View and then cast, so one object serves as the
    // field, the kept reference and the click source.
    view = Utils.findRequiredView(source, R.id.order_stop_btn, "field 'btnStop' and method 'click'");
    target.btnStop = Utils.castView(view, R.id.order_stop_btn, "field 'btnStop'", TextView.class);
    stopBtnView = view;
    // Forwards to target.click(v) with the clicked view, so click must tell the buttons apart by
    // id; ButterKnife's debouncing base class ignores a click that arrives before the main thread
    // has handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'btnCancel' and method 'click'");
    target.btnCancel = Utils.castView(view, R.id.cancel_btn, "field 'btnCancel'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_restart_btn, "field 'btnRestart' and method 'click'");
    target.btnRestart = Utils.castView(view, R.id.order_restart_btn, "field 'btnRestart'", TextView.class);
    restartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.linlayDriverList = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayDriverList'", LinearLayout.class);
    target.lvDriverList = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_driver_listview, "field 'lvDriverList'", RecyclerView.class);
    // rellayOwnerDetail is typed as LinearLayout, so the view with this id must be a LinearLayout
    // or the type check throws.
    target.rellayOwnerDetail = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_owner_detail_rellay, "field 'rellayOwnerDetail'", LinearLayout.class);
    target.ivOwnerIcon = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_owner_icon, "field 'ivOwnerIcon'", SimpleDraweeView.class);
    target.ratingBarOwner = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_owner_ratingbar, "field 'ratingBarOwner'", RatingBar.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_owner_name, "field 'tvOwnerName'", TextView.class);
    // tvOwnerPhone is both a displayed text field and a click source; its clicks reach the same
    // click(View) as the buttons.
    view = Utils.findRequiredView(source, R.id.delivery_order_detail_owner_phone, "field 'tvOwnerPhone' and method 'click'");
    target.tvOwnerPhone = Utils.castView(view, R.id.delivery_order_detail_owner_phone, "field 'tvOwnerPhone'", TextView.class);
    ownerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The refresh container is looked up by a list-layout id; it only needs to be a
    // BGARefreshLayout somewhere in this screen's hierarchy.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.rellayCancelRemark = Utils.findRequiredViewAsType(source, R.id.demand_detail_cancelremark, "field 'rellayCancelRemark'", RelativeLayout.class);
    target.tvCancelRemark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_cancelremark, "field 'tvCancelRemark'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'", TextView.class);
    target.tvReweight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_reweight, "field 'tvReweight'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_settlement, "field 'tvSettlement'", TextView.class);
    target.tvOdd = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_odd, "field 'tvOdd'", TextView.class);
    target.tvLoseWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'", TextView.class);
    target.tvFixedFee = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'", TextView.class);
    // The back, owner-call and scan views have no field on the target and are bound only for their
    // clicks, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_detail_owner_call, "method 'click'");
    ownerCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Last clickable binding; after it all seven clickable views carry listeners that call the
    // same method.
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'click'");
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method still has the
    // activity.
    DemandDetailActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held after unbinding.
    target.tvStartingPointArea = null;
    target.tvStartingPointCity = null;
    target.tvDensity = null;
    target.tvEndingPointArea = null;
    target.tvEndingPointCity = null;
    target.tvCreateDate = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.tvCarWeight = null;
    target.tvCarCube = null;
    target.tvGoodType = null;
    target.tvCargoLoadTime = null;
    target.tvContactName = null;
    target.tvStartAddress = null;
    target.tvReceiveName = null;
    target.tvEndAddress = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.btnStop = null;
    target.btnCancel = null;
    target.btnRestart = null;
    target.linlayDriverList = null;
    target.lvDriverList = null;
    target.rellayOwnerDetail = null;
    target.ivOwnerIcon = null;
    target.ratingBarOwner = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.refreshLayout = null;
    target.rellayCancelRemark = null;
    target.tvCancelRemark = null;
    target.tvOrderNo = null;
    target.tvReweight = null;
    target.tvSettlement = null;
    target.tvOdd = null;
    target.tvLoseWeight = null;
    target.tvFixedFee = null;

    // Listeners are removed before the references are dropped because each one captures target; a
    // view kept alive elsewhere would otherwise still call click on the unbound activity.
    stopBtnView.setOnClickListener(null);
    stopBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    restartBtnView.setOnClickListener(null);
    restartBtnView = null;
    ownerPhoneView.setOnClickListener(null);
    ownerPhoneView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ownerCallView.setOnClickListener(null);
    ownerCallView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
  }
}
