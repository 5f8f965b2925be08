/*
 * Fills one row of a driver list for an order: avatar, name, vehicle shape and tonnage, order
 * count and rating. The order the row belongs to arrives through the view tag that init reads. No
 * tap is handled here; each one is turned into an EventBus post. The call button posts the
 * driver's phone number, the row posts the driver itself, and the send button posts an assignment
 * that pairs the driver with that order.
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
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class SendOfferDriverHolder extends BaseHolder<DriverDetailEntity> {

    @BindView(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;
    @BindView(R.id.find_driver_list_name)
    TextView tvDriverName;
    @BindView(R.id.find_driver_list_car_info)
    TextView tvCarInfo;
    @BindView(R.id.find_driver_list_order_count)
    TextView tvOrderCount;
    @BindView(R.id.send_btn)
    TextView btnSend;
    @BindView(R.id.find_driver_list_ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.call_btn)
    ImageView btnCall;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    private DeliveryOrderEntity orderEntity;

    public SendOfferDriverHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        // orderEntity stays null when the tag is absent, and the send button then posts an
        // assignment with a null order.
        if (mView.getTag(R.id.tag_first) != null) {
            orderEntity = (DeliveryOrderEntity) mView.getTag(R.id.tag_first);
        }
    }

    @Override
    public void setData(final DriverDetailEntity mData) {
        // Each row spans the full screen width and is 100 dp high, converted to pixels for the
        // device.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100));
        rellayItem.setLayoutParams(params);

        if (!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            // Clearing the image keeps a recycled row from showing the previous driver's avatar.
            ivDriverIcon.setImageURI((Uri) null);
        }
        tvDriverName.setText(mData.name);
        // An empty shape is replaced by a fixed default label. That label is written into the
        // entity itself, so the driver object posted later carries it too.
        if (StringUtil.isNullOrEmpty(mData.carShape)) {
            mData.carShape = "不限";
        }

        tvCarInfo.setText(mData.carShape + " 载重" + mData.tonnage + "吨");
        tvOrderCount.setText("接单：" + mData.carryCount);
        // The evaluation is halved before it becomes the star rating, e.g. an evaluation of 8
        // shows 4 stars.
        ratingBar.setRating(mData.evaluation / 2);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneNumberEntity number = new CallPhoneNumberEntity();
                number.phoneNumber = mData.phone;
                EventBus.getDefault().post(number);
            }
        });

        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });

        // The assignment carries the driver's id, the full driver object and the order read in
        // init.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderAssignedEntity assignedEntity = new OrderAssignedEntity();
                assignedEntity.driverId = mData.id;
                assignedEntity.driver = mData;
                assignedEntity.orderEntity = orderEntity;
                EventBus.getDefault().post(assignedEntity);
            }
        });
    }
}
