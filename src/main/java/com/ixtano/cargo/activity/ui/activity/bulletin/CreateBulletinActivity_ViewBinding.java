/*
 * Connects CreateBulletinActivity to its layout. The constructor finds every required view and
 * assigns it to the matching activity field. Each clickable row or button gets a debouncing
 * listener that forwards to the activity's single click method, which must tell the views apart by
 * id. The views that got listeners are kept in this object's fields. unbind uses them to detach
 * the listeners, and it also nulls every activity field it set. A binding can be cleared once
 * only: unbind nulls the target first and throws on a second call.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class CreateBulletinActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here is how a repeated unbind is detected.
   */
  private CreateBulletinActivity target;

  /**
   * These sixteen view fields are kept only so unbind can detach the listeners set in the
   * constructor. None is read anywhere else.
   */
  private View view2131231672;

  private View view2131230755;

  private View view2131231523;

  private View view2131231518;

  private View view2131231517;

  private View view2131231520;

  private View view2131231519;

  private View view2131231521;

  private View view2131231522;

  private View view2131231503;

  private View view2131231470;

  private View view2131231684;

  private View view2131231513;

  private View view2131231530;

  private View view2131231529;

  private View view2131231512;

  /**
   * Passes the window's decor view as the root, so the lookups cover the whole activity view tree.
   */
  public CreateBulletinActivity_ViewBinding(CreateBulletinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id throws an exception that names the field or method
   * involved. A layout that drops any of these views therefore fails here instead of later, when
   * the activity uses the field.
   */
  public CreateBulletinActivity_ViewBinding(final CreateBulletinActivity target, View source) {
    this.target = target;

    View view;
    // The sub-account row is both a field and a click target, so it is found once, cast to
    // RelativeLayout and stored for unbind.
    view = Utils.findRequiredView(source, R.id.create_order_sub_account_rellay, "field 'rlSubAccount' and method 'click'");
    target.rlSubAccount = Utils.castView(view, R.id.create_order_sub_account_rellay, "field 'rlSubAccount'", RelativeLayout.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are bound as fields only. findRequiredViewAsType also checks the class, so a
    // TextView replaced by another view type in the layout fails here.
    target.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.create_order_sub_account, "field 'tvSubAccount'", TextView.class);
    target.tvStartingArea = Utils.findRequiredViewAsType(source, R.id.create_order_starting_area, "field 'tvStartingArea'", TextView.class);
    target.etStartingAddress = Utils.findRequiredViewAsType(source, R.id.create_order_starting_address, "field 'etStartingAddress'", EditText.class);
    target.tvEndingArea = Utils.findRequiredViewAsType(source, R.id.create_order_ending_area, "field 'tvEndingArea'", TextView.class);
    target.etReceiverAddress = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_address, "field 'etReceiverAddress'", EditText.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.create_order_car_type, "field 'tvCarType'", TextView.class);
    target.etCargoWeight = Utils.findRequiredViewAsType(source, R.id.create_order_sum_weight, "field 'etCargoWeight'", EditText.class);
    target.etCargoName = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_name, "field 'etCargoName'", EditText.class);
    target.tvSettlementStandard = Utils.findRequiredViewAsType(source, R.id.create_order_settlement_standard, "field 'tvSettlementStandard'", TextView.class);
    target.tvLoseWeight = Utils.findRequiredViewAsType(source, R.id.create_order_lost_weight_rule, "field 'tvLoseWeight'", TextView.class);
    target.tvAmountOdd = Utils.findRequiredViewAsType(source, R.id.create_order_odd_rule, "field 'tvAmountOdd'", TextView.class);
    target.etLoseWeightPrice = Utils.findRequiredViewAsType(source, R.id.create_order_lose_weight_price, "field 'etLoseWeightPrice'", EditText.class);
    target.etMaxLoseWeight = Utils.findRequiredViewAsType(source, R.id.create_order_max_lose_weight, "field 'etMaxLoseWeight'", EditText.class);
    target.etOrderPrice = Utils.findRequiredViewAsType(source, R.id.create_order_price, "field 'etOrderPrice'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.create_order_remark, "field 'etRemark'", EditText.class);
    target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_type, "field 'tvCargoType'", TextView.class);
    target.tvCargoDate = Utils.findRequiredViewAsType(source, R.id.create_order_cargo_date, "field 'tvCargoDate'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.create_order_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvOwnerDetail = Utils.findRequiredViewAsType(source, R.id.create_order_owner_detail, "field 'tvOwnerDetail'", TextView.class);
    target.tvReceiverDetail = Utils.findRequiredViewAsType(source, R.id.create_order_receiver_detail, "field 'tvReceiverDetail'", TextView.class);
    // rlLoseWeight is only a field. The clickable lost-weight rule row further down is a separate
    // view.
    target.rlLoseWeight = Utils.findRequiredViewAsType(source, R.id.rl_lose_weight, "field 'rlLoseWeight'", RelativeLayout.class);
    target.tvFixedFee = Utils.findRequiredViewAsType(source, R.id.create_order_fixed_fee, "field 'tvFixedFee'", TextView.class);
    // The five checkboxes get no listener here, so toggling them never reaches click. The activity
    // has to read their state itself.
    target.cbRefresh = Utils.findRequiredViewAsType(source, R.id.create_order_refresh_checkbox, "field 'cbRefresh'", CheckBox.class);
    target.cbSaveRoute = Utils.findRequiredViewAsType(source, R.id.create_order_save_route, "field 'cbSaveRoute'", CheckBox.class);
    target.cbScanOnly = Utils.findRequiredViewAsType(source, R.id.create_order_scan_only, "field 'cbScanOnly'", CheckBox.class);
    target.cbDemandType = Utils.findRequiredViewAsType(source, R.id.create_order_demand_type, "field 'cbDemandType'", CheckBox.class);
    target.cbOnceMore = Utils.findRequiredViewAsType(source, R.id.create_order_once_more, "field 'cbOnceMore'", CheckBox.class);
    // The back button has a click binding only and no field in the activity.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The commit button also goes to click; no field holds it, so the activity can only tell it
    // apart by the id of the clicked view.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The start and end area rows are clickable containers. The text they show is held in the
    // separate tvStartingArea and tvEndingArea fields bound above.
    view = Utils.findRequiredView(source, R.id.create_order_starting_area_rellay, "method 'click'");
    view2131231518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_ending_area_rellay, "method 'click'");
    view2131231517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The owner and receiver detail rows follow the same pattern. The row takes the click, and the
    // matching TextView field holds the text.
    view = Utils.findRequiredView(source, R.id.create_order_owner_detail_rellay, "method 'click'");
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cargo type, date and payment method rows are bound the same way, each with its own
    // stored view for unbind.
    view = Utils.findRequiredView(source, R.id.create_order_cargo_type_rellay, "method 'click'");
    view2131231519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_cargo_date_rellay, "method 'click'");
    view2131231521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_payment_method_rellay, "method 'click'");
    view2131231522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The car type row forwards to click like the others. tvCarType is bound above as a field
    // only.
    view = Utils.findRequiredView(source, R.id.create_order_car_type_rellay, "method 'click'");
    view2131231503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The id is written "revceiver" and has to match the layout resource exactly as spelled for
    // the lookup to succeed.
    view = Utils.findRequiredView(source, R.id.create_order_revceiver_detail_rellay, "method 'click'");
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The select-commonly button has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.select_commonly_btn, "method 'click'");
    view2131231684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The settlement standard, lost weight rule, odd rule and fixed fee rows each forward to
    // click. Their texts are held in tvSettlementStandard, tvLoseWeight, tvAmountOdd and
    // tvFixedFee.
    view = Utils.findRequiredView(source, R.id.create_order_settlement_standard_rellay, "method 'click'");
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_lost_weight_rule_rellay, "method 'click'");
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_odd_rule_rellay, "method 'click'");
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This is the last of the sixteen click bindings. Each bound view has a matching stored field
    // that unbind clears.
    view = Utils.findRequiredView(source, R.id.create_order_fixed_fee_rellay, "method 'click'");
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls the target before any other step, so a second call throws even if this one stops
   * partway. It then clears all 28 activity fields it set and detaches each stored listener.
   */
  @Override
  public void unbind() {
    CreateBulletinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null, so any code that reads them afterwards
    // must allow for that.
    target.rlSubAccount = null;
    target.tvSubAccount = null;
    target.tvStartingArea = null;
    target.etStartingAddress = null;
    target.tvEndingArea = null;
    target.etReceiverAddress = null;
    target.tvCarType = null;
    target.etCargoWeight = null;
    target.etCargoName = null;
    target.tvSettlementStandard = null;
    target.tvLoseWeight = null;
    target.tvAmountOdd = null;
    target.etLoseWeightPrice = null;
    target.etMaxLoseWeight = null;
    target.etOrderPrice = null;
    target.etRemark = null;
    target.tvCargoType = null;
    target.tvCargoDate = null;
    target.tvPaymentMethod = null;
    target.tvOwnerDetail = null;
    target.tvReceiverDetail = null;
    target.rlLoseWeight = null;
    target.tvFixedFee = null;
    target.cbRefresh = null;
    target.cbSaveRoute = null;
    target.cbScanOnly = null;
    target.cbDemandType = null;
    target.cbOnceMore = null;

    // Each listener is detached before its field is nulled. The anonymous listeners refer to the
    // activity, so the views no longer keep it reachable.
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231518.setOnClickListener(null);
    view2131231518 = null;
    view2131231517.setOnClickListener(null);
    view2131231517 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231519.setOnClickListener(null);
    view2131231519 = null;
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131231522.setOnClickListener(null);
    view2131231522 = null;
    view2131231503.setOnClickListener(null);
    view2131231503 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231684.setOnClickListener(null);
    view2131231684 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131231529.setOnClickListener(null);
    view2131231529 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
  }
}
