/*
 * Connects TransTransactionAgreeActivity to its layout. The two-argument constructor looks up each
 * bound id in the source view, casts the view to the field's type and stores it in the activity.
 * For the seven clickable ids it also attaches a listener that forwards to the activity's click
 * method. The one-argument constructor uses the window's decor view as the source. unbind clears
 * every field and listener and works only once; a second call throws.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class TransTransactionAgreeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also serves as the guard against a second unbind.
     */
    private TransTransactionAgreeActivity target;

    /**
     * These fields hold the clickable views so unbind can remove their listeners; commit_btn11 and
     * back_btn have no field in the activity, so this is their only reference here.
     */
    private View view7f080029;
    private View view7f0802e2;
    private View view7f0802e1;
    private View view7f08022f;
    private View view7f080286;
    private View view7f080076;
    private View view7f080023;

    /**
     * Uses the whole window content as the search root, so every id must be inside the activity's
     * layout.
     */
    public TransTransactionAgreeActivity_ViewBinding(TransTransactionAgreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException when an id is missing, using the description
     * string to name the field or method in the message.
     */
    public TransTransactionAgreeActivity_ViewBinding(final TransTransactionAgreeActivity target, View source) {
        this.target = target;

        View view;
        target.weightGoods = Utils.findRequiredViewAsType(source, R.id.total_weight_of_goods, "field 'weightGoods'", TextView.class);
        target.numberplate = Utils.findRequiredViewAsType(source, R.id.number_plate, "field 'numberplate'", TextView.class);
        target.earnestmoney = Utils.findRequiredViewAsType(source, R.id.earnest_money, "field 'earnestmoney'", EditText.class);
        // The view is looked up once, cast for the activity field and also kept here for its
        // listener.
        view = Utils.findRequiredView(source, R.id.bill_settlement, "field 'billsettlement' and method 'click'");
        target.billsettlement = Utils.castView(view, R.id.bill_settlement, "field 'billsettlement'", TextView.class);
        view7f080029 = view;
        // DebouncingOnClickListener drops a second click arriving before the first has been
        // handled, then passes the view to click, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settlement_by_ton, "field 'settlementbyton' and method 'click'");
        target.settlementbyton = Utils.castView(view, R.id.settlement_by_ton, "field 'settlementbyton'", TextView.class);
        view7f0802e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settlement_by_party, "field 'settlementbyparty' and method 'click'");
        target.settlementbyparty = Utils.castView(view, R.id.settlement_by_party, "field 'settlementbyparty'", TextView.class);
        view7f0802e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'tvQuantity'", TextView.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'tvPriceUnit'", TextView.class);
        target.tvQuantityUnit = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'tvQuantityUnit'", TextView.class);
        target.tonunitprice = Utils.findRequiredViewAsType(source, R.id.ton_unit_price, "field 'tonunitprice'", EditText.class);
        target.tonquantity = Utils.findRequiredViewAsType(source, R.id.ton_quantity, "field 'tonquantity'", EditText.class);
        target.drivername = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'drivername'", TextView.class);
        target.driverphone = Utils.findRequiredViewAsType(source, R.id.driver_phone_number, "field 'driverphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_payment_method, "field 'tvpaymentmethod' and method 'click'");
        target.tvpaymentmethod = Utils.castView(view, R.id.order_payment_method, "field 'tvpaymentmethod'", TextView.class);
        view7f08022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.prepaymentamount = Utils.findRequiredViewAsType(source, R.id.prepayment_amount, "field 'prepaymentamount'", EditText.class);
        target.totaymentamount = Utils.findRequiredViewAsType(source, R.id.to_tayment_amount, "field 'totaymentamount'", EditText.class);
        target.rlLastPay = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'rlLastPay'", RelativeLayout.class);
        target.tvLastPay = Utils.findRequiredViewAsType(source, R.id.last_payment_amount, "field 'tvLastPay'", TextView.class);
        target.etPayDay = Utils.findRequiredViewAsType(source, R.id.pay_day, "field 'etPayDay'", EditText.class);
        view = Utils.findRequiredView(source, R.id.relativeLayout4, "field 'rlReceiptAddress' and method 'click'");
        target.rlReceiptAddress = Utils.castView(view, R.id.relativeLayout4, "field 'rlReceiptAddress'", RelativeLayout.class);
        view7f080286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
        target.depositCover = Utils.findRequiredViewAsType(source, R.id.deposit_cover, "field 'depositCover'", RelativeLayout.class);
        // Commit and back only need the click handler, so they are found without being cast or
        // stored in the activity.
        view = Utils.findRequiredView(source, R.id.commit_btn11, "method 'click'");
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'click'");
        view7f080023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransTransactionAgreeActivity target = this.target;
        // Fails fast when bindings were already cleared instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields keeps the views from being reached through the activity
        // after unbind.
        target.weightGoods = null;
        target.numberplate = null;
        target.earnestmoney = null;
        target.billsettlement = null;
        target.settlementbyton = null;
        target.settlementbyparty = null;
        target.tvQuantity = null;
        target.tvPriceUnit = null;
        target.tvQuantityUnit = null;
        target.tonunitprice = null;
        target.tonquantity = null;
        target.drivername = null;
        target.driverphone = null;
        target.tvpaymentmethod = null;
        target.prepaymentamount = null;
        target.totaymentamount = null;
        target.rlLastPay = null;
        target.tvLastPay = null;
        target.etPayDay = null;
        target.rlReceiptAddress = null;
        target.tvReceiptAddress = null;
        target.depositCover = null;

        // Removing each listener drops the anonymous class that still refers to the activity.
        view7f080029.setOnClickListener(null);
        view7f080029 = null;
        view7f0802e2.setOnClickListener(null);
        view7f0802e2 = null;
        view7f0802e1.setOnClickListener(null);
        view7f0802e1 = null;
        view7f08022f.setOnClickListener(null);
        view7f08022f = null;
        view7f080286.setOnClickListener(null);
        view7f080286 = null;
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
        view7f080023.setOnClickListener(null);
        view7f080023 = null;
    }
}
