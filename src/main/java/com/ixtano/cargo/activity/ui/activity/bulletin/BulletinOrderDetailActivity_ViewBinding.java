/*
 * Wires a BulletinOrderDetailActivity to its layout. The constructor looks up each view by
 * resource id under a root view and stores it in the activity's fields. It also attaches debounced
 * click listeners to seven views, and every one of them forwards to the activity's single
 * click(View) method. The listener-bearing views are kept in private fields so unbind() can detach
 * them later. unbind() reverses the work once, nulling each activity field it set and each
 * listener it attached, and throws if it is called again.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class BulletinOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private BulletinOrderDetailActivity target;

    /**
     * Views that carry click listeners, kept so unbind() can clear the listeners after the
     * activity fields are nulled. The back button has no activity field, so backBtnView is the
     * only reference to it here.
     */
    private View cancelBtnView;
    private View locationMapBtnView;
    private View userSignBtnView;
    private View electronicWaybillBtnView;
    private View acceptanceBtnView;
    private View paymentBtnView;
    private View backBtnView;

    /**
     * Uses the activity window's decor view as the root, so every id is searched across the whole
     * window. It has to run after the content view is set, or the required lookups below find
     * nothing and fail.
     */
    public BulletinOrderDetailActivity_ViewBinding(BulletinOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call its click method
     * on each tap.
     */
    public BulletinOrderDetailActivity_ViewBinding(final BulletinOrderDetailActivity target, View source) {
        this.target = target;

        // Each required lookup finds the view and casts it to the given class. If the id is absent
        // or the view is another type, it fails with the quoted field name in the message.
        target.tvStartingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'", TextView.class);
        target.tvStartingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'", TextView.class);
        target.tvDensity = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_density, "field 'tvDensity'", TextView.class);
        target.tvEndingPointArea = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'", TextView.class);
        target.tvEndingPointCity = Utils.findRequiredViewAsType(source, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_weight, "field 'tvWeight'", TextView.class);
        target.tvCargoLoadTime = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_cargo_load_time, "field 'tvCargoLoadTime'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_contactname, "field 'tvContactName'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_startaddress, "field 'tvStartAddress'", TextView.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_receivename, "field 'tvReceiveName'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_endaddress, "field 'tvEndAddress'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_remark, "field 'tvRemark'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_price, "field 'tvPrice'", TextView.class);
        target.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.delivery_order_tips_text, "field 'tvOrderTips'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'", TextView.class);
        // The driver container is a plain LinearLayout, separate from the RecyclerView driver list
        // bound further down.
        target.linlayDriverList = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayDriverList'", LinearLayout.class);
        // Reused for each clickable view. It is looked up untyped so the same instance can be cast
        // into the activity field, remembered for unbind(), and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'btnCancel' and method 'click'");
        target.btnCancel = Utils.castView(view, R.id.cancel_btn, "field 'btnCancel'", TextView.class);
        cancelBtnView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap on cancel reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Same pattern as cancel: the field, the saved reference and the listener all come from
        // one lookup.
        view = Utils.findRequiredView(source, R.id.delivery_order_location_map, "field 'btnLocationMap' and method 'click'");
        target.btnLocationMap = Utils.castView(view, R.id.delivery_order_location_map, "field 'btnLocationMap'", TextView.class);
        locationMapBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Insurance detail gets a field only and no click listener here, so taps on it never reach
        // click through this binding.
        target.btnInsuranceDetail = Utils.findRequiredViewAsType(source, R.id.delivery_order_insurance, "field 'btnInsuranceDetail'", TextView.class);
        // User-sign button: bound to a field and also routed to click.
        view = Utils.findRequiredView(source, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail' and method 'click'");
        target.btnUserSignDetail = Utils.castView(view, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail'", TextView.class);
        userSignBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Electronic waybill button, wired the same way.
        view = Utils.findRequiredView(source, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill' and method 'click'");
        target.btnOrderElectronicWaybill = Utils.castView(view, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill'", TextView.class);
        electronicWaybillBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Acceptance button, wired the same way.
        view = Utils.findRequiredView(source, R.id.order_acceptance_btn, "field 'btnAcceptance' and method 'click'");
        target.btnAcceptance = Utils.castView(view, R.id.order_acceptance_btn, "field 'btnAcceptance'", TextView.class);
        acceptanceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.lvDriverList = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_driver_listview, "field 'lvDriverList'", RecyclerView.class);
        // Cancel remark, reject remark, real price, sum price and real weight each come as a
        // RelativeLayout row paired with the TextView that holds its value. Both are stored, so
        // the row and its text are reachable separately.
        target.rellayCancelRemark = Utils.findRequiredViewAsType(source, R.id.demand_detail_cancelremark, "field 'rellayCancelRemark'", RelativeLayout.class);
        target.tvCancelRemark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_cancelremark, "field 'tvCancelRemark'", TextView.class);
        target.rellayRejectRemark = Utils.findRequiredViewAsType(source, R.id.demand_detail_rejectremark, "field 'rellayRejectRemark'", RelativeLayout.class);
        target.tvRejectRemark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_rejectremark, "field 'tvRejectRemark'", TextView.class);
        target.rellayRealPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_realprice_rellay, "field 'rellayRealPrice'", RelativeLayout.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_realprice, "field 'tvRealPrice'", TextView.class);
        target.rellaySumPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_sumprice_rellay, "field 'rellaySumPrice'", RelativeLayout.class);
        target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_sumprice, "field 'tvSumPrice'", TextView.class);
        target.rellayRealWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_realweight_rellay, "field 'rellayRealWeight'", RelativeLayout.class);
        target.tvRealWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_realweight, "field 'tvRealWeight'", TextView.class);
        // Settlement, odd amount, loss weight and fixed fee are bound to the same ids as in
        // BulletinQrcodeActivity, so both layouts have to define them.
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_settlement, "field 'tvSettlement'", TextView.class);
        target.tvOdd = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_odd, "field 'tvOdd'", TextView.class);
        target.tvLoseWeight = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'", TextView.class);
        target.tvFixedFee = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'", TextView.class);
        // Five amount rows, each with a value view and a remark view, bound pairwise by index 1 to
        // 5. Their enclosing container is bound right after.
        target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount1, "field 'tvAmount1'", TextView.class);
        target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount2, "field 'tvAmount2'", TextView.class);
        target.tvAmount3 = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount3, "field 'tvAmount3'", TextView.class);
        target.tvAmount4 = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount4, "field 'tvAmount4'", TextView.class);
        target.tvAmount5 = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount5, "field 'tvAmount5'", TextView.class);
        target.tvAmount1Remark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount1_remark, "field 'tvAmount1Remark'", TextView.class);
        target.tvAmount2Remark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount2_remark, "field 'tvAmount2Remark'", TextView.class);
        target.tvAmount3Remark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount3_remark, "field 'tvAmount3Remark'", TextView.class);
        target.tvAmount4Remark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount4_remark, "field 'tvAmount4Remark'", TextView.class);
        target.tvAmount5Remark = Utils.findRequiredViewAsType(source, R.id.delivery_order_detail_amount5_remark, "field 'tvAmount5Remark'", TextView.class);
        target.llAmountContainer = Utils.findRequiredViewAsType(source, R.id.ll_amount_container, "field 'llAmountContainer'", LinearLayout.class);
        // Payment button: the last clickable view that also gets an activity field.
        view = Utils.findRequiredView(source, R.id.order_payment_btn, "field 'btnPayment' and method 'click'");
        target.btnPayment = Utils.castView(view, R.id.order_payment_btn, "field 'btnPayment'", TextView.class);
        paymentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back button is bound only for its click. The description names just the method, and
        // no activity field receives it.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the rest of unbind works on
        // the activity while this binding already counts as released.
        BulletinOrderDetailActivity target = this.target;
        // A second unbind() finds target null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each activity field the constructor assigned, so the activity no longer holds
        // views from this layout.
        target.tvStartingPointArea = null;
        target.tvStartingPointCity = null;
        target.tvDensity = null;
        target.tvEndingPointArea = null;
        target.tvEndingPointCity = null;
        target.tvCreateDate = null;
        target.tvWeight = null;
        target.tvCargoLoadTime = null;
        target.tvContactName = null;
        target.tvStartAddress = null;
        target.tvReceiveName = null;
        target.tvEndAddress = null;
        target.tvRemark = null;
        target.tvPrice = null;
        target.tvOrderTips = null;
        target.tvOrderNo = null;
        target.linlayDriverList = null;
        target.btnCancel = null;
        target.btnLocationMap = null;
        target.btnInsuranceDetail = null;
        target.btnUserSignDetail = null;
        target.btnOrderElectronicWaybill = null;
        target.btnAcceptance = null;
        target.lvDriverList = null;
        target.rellayCancelRemark = null;
        target.tvCancelRemark = null;
        target.rellayRejectRemark = null;
        target.tvRejectRemark = null;
        target.rellayRealPrice = null;
        target.tvRealPrice = null;
        target.rellaySumPrice = null;
        target.tvSumPrice = null;
        target.rellayRealWeight = null;
        target.tvRealWeight = null;
        target.tvSettlement = null;
        target.tvOdd = null;
        target.tvLoseWeight = null;
        target.tvFixedFee = null;
        target.tvAmount1 = null;
        target.tvAmount2 = null;
        target.tvAmount3 = null;
        target.tvAmount4 = null;
        target.tvAmount5 = null;
        target.tvAmount1Remark = null;
        target.tvAmount2Remark = null;
        target.tvAmount3Remark = null;
        target.tvAmount4Remark = null;
        target.tvAmount5Remark = null;
        target.llAmountContainer = null;
        target.btnPayment = null;

        // Each listener captures the activity, so it is detached before the reference is dropped.
        // Leaving it on the view would keep the activity reachable through that view.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        locationMapBtnView.setOnClickListener(null);
        locationMapBtnView = null;
        userSignBtnView.setOnClickListener(null);
        userSignBtnView = null;
        electronicWaybillBtnView.setOnClickListener(null);
        electronicWaybillBtnView = null;
        acceptanceBtnView.setOnClickListener(null);
        acceptanceBtnView = null;
        paymentBtnView.setOnClickListener(null);
        paymentBtnView = null;
        // The back button is cleared last, like the others, even though no activity field pointed
        // at it.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
