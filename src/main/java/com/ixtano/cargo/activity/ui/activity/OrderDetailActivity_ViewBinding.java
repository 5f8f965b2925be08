/*
 * Wires an OrderDetailActivity to its order-detail screen. The two-argument constructor looks up
 * each view under a root view with Butter Knife's Utils helpers and stores it in the activity's
 * fields. It also attaches a debouncing click listener to fifteen of them, and every listener
 * forwards the tap to the single target.click(View) method. Each clickable view is kept in a field
 * of this class as well, so that unbind() can later detach its listener. unbind() reverses the
 * work by nulling every activity field and every listener, and it may run only once per binding.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements Butter Knife's Unbinder so the owner can release all bound views with one unbind()
 * call; an instance serves exactly one bind followed by one unbind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that null is how a second
   * unbind() call is detected.
   */
  private OrderDetailActivity target;

  /**
   * Each of the fifteen View fields starting here holds one clickable view found in the
   * constructor. They are kept only so unbind() can clear that view's listener, and they are
   * filled and cleared in the same order.
   */
  private View view2131230891;

  private View view2131230843;

  private View view2131230869;

  private View view2131230904;

  private View view2131230922;

  private View view2131230867;

  private View view2131230797;

  private View view2131230866;

  private View view2131230837;

  private View view2131230884;

  private View view2131230861;

  private View view2131230802;

  private View view2131230846;

  private View view2131230878;

  private View view2131231274;

  /**
   * Binds against the activity's whole window decor view, so this may be called only after the
   * content layout has been set; before that the required lookups below find nothing and throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses a "required" helper. It throws IllegalStateException, naming the field or
   * method from the description string, when the id is absent under source or the view has the
   * wrong class. A layout missing any of these ids therefore fails here instead of later with a
   * NullPointerException. target is final because each anonymous listener below captures it.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call and receive no listener.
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
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_price, "field 'tvPrice'", TextView.class);
    target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_cargo_type, "field 'tvCargoType'", TextView.class);
    target.tvCargoLoadTime = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_cargo_load_time, "field 'tvCargoLoadTime'", TextView.class);
    target.tvCargoUnload = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_cargo_unload, "field 'tvCargoUnload'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_remark, "field 'tvRemark'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field. That way the same instance gets the listener and is kept for unbind().
    view = Utils.findRequiredView(source, R.id.select_other_driver_btn, "field 'btnSelectOtherDriver' and method 'click'");
    target.btnSelectOtherDriver = Utils.castView(view, R.id.select_other_driver_btn, "field 'btnSelectOtherDriver'", TextView.class);
    // Kept so unbind() can remove this listener.
    view2131230891 = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled and clicks are re-enabled, so a fast double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call this same method, so click has to tell the sources apart by
        // v.getId().
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_cancel_order_btn, "field 'btnCancelOrder' and method 'click'");
    target.btnCancelOrder = Utils.castView(view, R.id.owner_cancel_order_btn, "field 'btnCancelOrder'", TextView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complain_btn, "field 'btnComplain' and method 'click'");
    target.btnComplain = Utils.castView(view, R.id.complain_btn, "field 'btnComplain'", TextView.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound as a field only; unlike the buttons around it, this view gets no listener here.
    target.btnCancelOrderAssigned = Utils.findRequiredViewAsType(source, R.id.cancel_order_assigned_btn, "field 'btnCancelOrderAssigned'", TextView.class);
    target.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.delivery_order_tips_text, "field 'tvOrderTips'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_insurance_btn, "field 'btnBuyInsurance' and method 'click'");
    target.btnBuyInsurance = Utils.castView(view, R.id.buy_insurance_btn, "field 'btnBuyInsurance'", TextView.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_successed_btn, "field 'btnOrderSuccessed' and method 'click'");
    target.btnOrderSuccessed = Utils.castView(view, R.id.order_successed_btn, "field 'btnOrderSuccessed'", TextView.class);
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.linlayOrderNo = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_orderno_linlay, "field 'linlayOrderNo'", LinearLayout.class);
    target.linlaySecondOwnerOrderNo = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_second_owner_linlay, "field 'linlaySecondOwnerOrderNo'", LinearLayout.class);
    target.tvSecondOwnerOrderNo = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_second_owner_orderno, "field 'tvSecondOwnerOrderNo'", TextView.class);
    target.tvSecondOwnerLoadTime = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_second_owner_load_time, "field 'tvSecondOwnerLoadTime'", TextView.class);
    target.tvSecondOwnerPhone = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_second_owner_phone, "field 'tvSecondOwnerPhone'", TextView.class);
    target.tvSecondOwnerAddress = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_second_owner_address, "field 'tvSecondOwnerAddress'", TextView.class);
    // The field is cast to LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass, or the cast check throws.
    target.rellayPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_price_rellay, "field 'rellayPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill' and method 'click'");
    target.btnOrderElectronicWaybill = Utils.castView(view, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill'", TextView.class);
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_location_map, "field 'btnLocationMap' and method 'click'");
    target.btnLocationMap = Utils.castView(view, R.id.delivery_order_location_map, "field 'btnLocationMap'", TextView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_insurance, "field 'btnInsuranceDetail' and method 'click'");
    target.btnInsuranceDetail = Utils.castView(view, R.id.delivery_order_insurance, "field 'btnInsuranceDetail'", TextView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail' and method 'click'");
    target.btnUserSignDetail = Utils.castView(view, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail'", TextView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rellayContactDetail = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_detail_rellay, "field 'rellayContactDetail'", LinearLayout.class);
    target.rellayReceiverDetail = Utils.findRequiredViewAsType(source, R.id.order_detail_receiver_detail_rellay, "field 'rellayReceiverDetail'", LinearLayout.class);
    target.tvOwnerContactName = Utils.findRequiredViewAsType(source, R.id.order_detail_owner_name, "field 'tvOwnerContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_address, "field 'tvContactAddress'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.order_detail_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_payment_btn, "field 'btnPayment' and method 'click'");
    target.btnPayment = Utils.castView(view, R.id.order_payment_btn, "field 'btnPayment'", TextView.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_btn, "field 'btnConfirm' and method 'click'");
    target.btnConfirm = Utils.castView(view, R.id.order_confirm_btn, "field 'btnConfirm'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Here the click target is a RelativeLayout container rather than a text view, so a tap
    // anywhere inside it reaches click.
    view = Utils.findRequiredView(source, R.id.delivery_order_detail_driver_detail_rellay, "field 'rellayDriverDetail' and method 'click'");
    target.rellayDriverDetail = Utils.castView(view, R.id.delivery_order_detail_driver_detail_rellay, "field 'rellayDriverDetail'", RelativeLayout.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The view with this id must be a Fresco SimpleDraweeView, or the type check throws.
    target.ivDriverIcon = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_icon, "field 'ivDriverIcon'", SimpleDraweeView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.order_taking_driver_name, "field 'tvDriverName'", TextView.class);
    target.rellayReceiptAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_receipt_address_rellay, "field 'rellayReceiptAddress'", LinearLayout.class);
    target.tvReceiptContactName = Utils.findRequiredViewAsType(source, R.id.order_detail_receipt_contact_name, "field 'tvReceiptContactName'", TextView.class);
    target.tvReceiptContactPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_receipt_contact_phone, "field 'tvReceiptContactPhone'", TextView.class);
    target.tvReceiptContactAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_receipt_contact_address, "field 'tvReceiptContactAddress'", TextView.class);
    target.driverListCover = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_driver_list_rellay, "field 'driverListCover'", RelativeLayout.class);
    // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
    target.driverList = Utils.findRequiredViewAsType(source, R.id.driver_listview, "field 'driverList'", RecyclerView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The back button and the two phone-call views are bound for clicks only and have no field on
    // the activity, so the View fields in this class are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_contact_phone_call, "method 'click'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_receiver_phone_call, "method 'click'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still has the
    // activity to work on.
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, which makes a double unbind an explicit
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from keeping the view tree reachable after
    // unbinding.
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
    target.tvPrice = null;
    target.tvCargoType = null;
    target.tvCargoLoadTime = null;
    target.tvCargoUnload = null;
    target.tvRemark = null;
    target.btnSelectOtherDriver = null;
    target.btnCancelOrder = null;
    target.btnComplain = null;
    target.btnCancelOrderAssigned = null;
    target.tvOrderTips = null;
    target.tvOrderNo = null;
    target.tvStartDate = null;
    target.btnBuyInsurance = null;
    target.btnOrderSuccessed = null;
    target.linlayOrderNo = null;
    target.linlaySecondOwnerOrderNo = null;
    target.tvSecondOwnerOrderNo = null;
    target.tvSecondOwnerLoadTime = null;
    target.tvSecondOwnerPhone = null;
    target.tvSecondOwnerAddress = null;
    target.rellayPrice = null;
    target.btnOrderElectronicWaybill = null;
    target.btnLocationMap = null;
    target.btnInsuranceDetail = null;
    target.btnUserSignDetail = null;
    target.rellayContactDetail = null;
    target.rellayReceiverDetail = null;
    target.tvOwnerContactName = null;
    target.tvContactPhone = null;
    target.tvContactAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.btnPayment = null;
    target.btnConfirm = null;
    target.rellayDriverDetail = null;
    target.ivDriverIcon = null;
    target.ratingBar = null;
    target.tvDriverName = null;
    target.rellayReceiptAddress = null;
    target.tvReceiptContactName = null;
    target.tvReceiptContactPhone = null;
    target.tvReceiptContactAddress = null;
    target.driverListCover = null;
    target.driverList = null;
    target.navTitle = null;

    // Listeners are removed too, because each anonymous listener holds the activity through the
    // captured final target. Clearing this.target alone would leave the views still pointing back
    // at the activity.
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    // After this last step the binding holds no views and no activity.
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
  }
}
