/*
 * Renders one driver in a list of drivers who can take an order and relays taps as EventBus
 * events. init reads an optional order price from the view's tag_first tag. setData then sizes the
 * row, loads the avatar, and fills in the name, car shape, order count and rating; it shows the
 * driver's asking price only when no positive order price was given. Three listeners post on the
 * default EventBus: a SendOrderToDriverEntity with the driver id, the DriverDetailEntity itself,
 * or a CallPhoneNumberEntity with the driver's phone.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.SendOrderToDriverEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class OrderTakingDriverHolder extends BaseHolder<DriverDetailEntity> {

    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;
    @BindView(R.id.order_taking_driver_icon)
    SimpleDraweeView ivDriverIcon;
    @BindView(R.id.order_taking_driver_ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.order_taking_driver_name)
    TextView tvDriverName;
    @BindView(R.id.order_taking_driver_price)
    TextView tvDriverPrice;
    @BindView(R.id.order_taking_driver_car_type)
    TextView tvDriverCarType;
    @BindView(R.id.order_taking_driver_order_count)
    TextView tvDriverOrderCount;
    @BindView(R.id.send_btn)
    TextView btnSend;
    @BindView(R.id.call_btn)
    ImageView btnCall;

    /**
     * Stays 0.00 unless init finds a tag; any positive value hides the per-driver price.
     */
    private double orderPrice = 0.00;

    public OrderTakingDriverHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        // The tag's string form is parsed, so a tag whose text is not a number makes parseDouble
        // throw NumberFormatException.
        if (mView.getTag(R.id.tag_first) != null)
            orderPrice = Double.parseDouble(mView.getTag(R.id.tag_first).toString());
    }

    @Override
    public void setData(final DriverDetailEntity mData) {
        // Row width is the screen width, and height is 111 dp converted to pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 111));
        rellayItem.setLayoutParams(params);
        // Only a non-empty avatarFile is loaded; otherwise a null URI clears any image left from
        // an earlier bind of this reused view.
        if (!StringUtil.isNullOrEmpty(mData.avatarFile))
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        else
            ivDriverIcon.setImageURI((Uri) null);
        tvDriverName.setText(mData.name);
        // The fallback label is written back into the entity, so it also travels with the entity
        // posted on a row tap.
        if (StringUtil.isNullOrEmpty(mData.carShape))
            mData.carShape = "不限";
        tvDriverCarType.setText(mData.carShape);
        tvDriverOrderCount.setText("接单：" + mData.relatedCount);
        // Evaluation is halved for the bar, so an evaluation of 8 gives 4 stars.
        ratingBar.setRating(mData.evaluation / 2);
        if (orderPrice > 0)
            tvDriverPrice.setVisibility(View.GONE);
        else
            tvDriverPrice.setText("￥" + mData.acceptPrice);

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //将订单发给司机
                SendOrderToDriverEntity sendOrderToDriverEntity = new SendOrderToDriverEntity();
                sendOrderToDriverEntity.driverId = mData.id;
                EventBus.getDefault().post(sendOrderToDriverEntity);
            }
        });
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneNumberEntity callPhoneNumberEntity = new CallPhoneNumberEntity();
                callPhoneNumberEntity.phoneNumber = mData.phone;
                EventBus.getDefault().post(callPhoneNumberEntity);
            }
        });
    }
}
