/*
 * Shows the four photos attached to a delivery order passed in through the launching intent, and
 * closes on the back button. getIntentValue stores the order extra, then bindView loads each
 * non-empty photo URL from the inner order into one of the four image views. getPresenter returns
 * null, so no presenter is attached.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderSignDetailActivity extends BaseActivity {
    @BindView(R.id.user_sign_card1_image)
    SimpleDraweeView img1;
    @BindView(R.id.user_sign_card2_image)
    SimpleDraweeView img2;
    @BindView(R.id.user_sign_card3_image)
    SimpleDraweeView img3;
    @BindView(R.id.user_sign_card4_image)
    SimpleDraweeView img4;

    /**
     * Holds the order read from the intent, and stays null when the "order" extra is absent.
     */
    private DeliveryOrderListDetailEntity orderDetail;

    @OnClick(R.id.back_btn)
    public void click(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_sign_detail;
    }

    @Override
    public void getIntentValue() {
        orderDetail = (DeliveryOrderListDetailEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // With no order, or an order without its inner order record, all four image views stay
        // empty.
        if (orderDetail != null && orderDetail.order != null) {

            // Each URL is checked on its own, so a blank one leaves only its own view unloaded
            // while the others still load.
            if (!StringUtil.isNullOrEmpty(orderDetail.order.ladingPathUrl)) {
                FrescoUtil.loadUrl(orderDetail.order.ladingPathUrl, img1);
            }
            if (!StringUtil.isNullOrEmpty(orderDetail.order.loadPhotosUrl)) {
                FrescoUtil.loadUrl(orderDetail.order.loadPhotosUrl, img2);
            }

            if (!StringUtil.isNullOrEmpty(orderDetail.order.receiptPathUrl)) {
                FrescoUtil.loadUrl(orderDetail.order.receiptPathUrl, img3);
            }

            if (!StringUtil.isNullOrEmpty(orderDetail.order.unloadPhotosUrl)) {
                FrescoUtil.loadUrl(orderDetail.order.unloadPhotosUrl, img4);
            }

        }
    }
}
