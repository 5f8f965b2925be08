/*
 * Shows a bulletin order's receipt QR code beside a summary of the order. bindView reads a
 * DemandDetailEntity from the launching intent, loads the code image through Fresco from a URL
 * carrying the order id, and fills the summary text views. Without the entity the screen closes at
 * once, and the only action offered is the back button.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class BulletinQrcodeActivity extends BaseActivity {

    @BindView(R.id.qrcode_image)            SimpleDraweeView ivQrCode;

    @BindView(R.id.delivery_order_detail_starting_point_area)           TextView tvStartingPointArea;
    @BindView(R.id.delivery_order_starting_point_city)                  TextView tvStartingPointCity;
    @BindView(R.id.delivery_order_detail_density)                       TextView tvDensity;
    @BindView(R.id.delivery_order_detail_ending_point_area)             TextView tvEndingPointArea;
    @BindView(R.id.delivery_order_ending_point_city)                    TextView tvEndingPointCity;
    @BindView(R.id.delivery_order_detail_price)                         TextView tvPrice;
    @BindView(R.id.delivery_order_detail_settlement)                    TextView tvSettlement;
    @BindView(R.id.delivery_order_detail_odd)                           TextView tvOdd;
    @BindView(R.id.delivery_order_detail_loseWeight)                    TextView tvLoseWeight;
    @BindView(R.id.delivery_order_detail_fixedfee)                      TextView tvFixedFee;

    DemandDetailEntity bulletin;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The entity is read from the intent extras under the key "bulletin". A null value leads
        // to finish() rather than an empty screen.
        bulletin = (DemandDetailEntity) getIntent().getExtras().get("bulletin");
        if (bulletin != null) {
            // The request appends bulletin.order.id as a query parameter, so the order has to be
            // set on the entity before this screen opens.
            FrescoUtil.loadUrl("https://api.freight.example/owner/bulletinOrder/receipt?id=" + bulletin.order.id, ivQrCode);
            initOrderData();
        } else {
            finish();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter backs this screen; it only displays data passed in.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bulletin_qrcode;
    }

    /**
     * 关联订单数据填充
     */
    private void initOrderData(){
        // Copies settlement, fixed fee, odd amount and loss weight text straight from the
        // bulletin, then route data from its order.
        tvSettlement.setText(bulletin.settlementStandard);
        tvFixedFee.setText(bulletin.fixFeeRemark);
        tvOdd.setText(bulletin.amountOdd);
        tvLoseWeight.setText(bulletin.loseWeight);
        // The unit price is wrapped with a currency sign before it and a unit text after it.
        tvPrice.setText("￥" + bulletin.order.unitPrice + "元/吨");
        tvStartingPointArea.setText(bulletin.order.startTag);
        tvEndingPointArea.setText(bulletin.order.endTag);
        tvStartingPointCity.setText(bulletin.order.startArea.areaName);
        tvEndingPointCity.setText(bulletin.order.endArea.areaName);
        // The stored distance is divided by 1000 before the km suffix is added.
        tvDensity.setText(bulletin.order.distance.distance / 1000L + "km");
    }

    /**
     * Only back_btn is routed here, and a tap on it closes the activity.
     */
    @OnClick(R.id.back_btn)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
