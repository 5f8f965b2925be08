/*
 * Fills one row of a cargo-bulletin list from a DemandBulletinEntity. setData writes the route
 * tags and city names, unit price, age, distance and a weight summary, and loads or clears the
 * owner avatar with Fresco. A tap on the row posts the entity on the default EventBus, and the
 * call button posts a CallPhoneNumberEntity holding contactPhone. Subscribers distinguish the two
 * actions by event type.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class FindBulletinListHolder extends BaseHolder<DemandBulletinEntity> {
    @BindView(R.id.rellay_item)
    LinearLayout rellayItem;
    @BindView(R.id.delivery_order_icon)
    SimpleDraweeView ivOwnerIcon;
    @BindView(R.id.delivery_order_list_distance)
    TextView tvDistance;
    @BindView(R.id.delivery_order_starting_point_area)
    TextView tvStartingArea;
    @BindView(R.id.delivery_order_starting_point_city)
    TextView tvStartingCity;
    @BindView(R.id.delivery_order_ending_point_area)
    TextView tvEndingArea;
    @BindView(R.id.delivery_order_ending_point_city)
    TextView tvEndingCity;
    @BindView(R.id.delivery_order_list_type)
    TextView tvCargoType;
    @BindView(R.id.delivery_order_list_weight)
    TextView tvCargoWeight;
    @BindView(R.id.delivery_order_list_create_date)
    TextView tvCreateDate;
    @BindView(R.id.delivery_order_call_btn)
    ImageView btnCall;


    public FindBulletinListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void setData(final DemandBulletinEntity mData) {
        // City names are wrapped in parentheses beside the start and end tags. startArea and
        // endArea are read without null checks, so both must be present.
        tvStartingCity.setText("(" + mData.startArea.areaName + ")");
        tvStartingArea.setText(mData.startTag);
        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("(" + mData.endArea.areaName + ")");
        // The cargo-type view carries the price line: unitPrice in yuan per ton.
        tvCargoType.setText("￥" + mData.unitPrice + "元/吨");
        tvCreateDate.setText(mData.pastTime);

        // The avatar is loaded when one is present and cleared otherwise, so a recycled row does
        // not keep an older image.
        if (!StringUtil.isNullOrEmpty(mData.avatar)) {
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        } else {
            ivOwnerIcon.setImageURI((Uri) null);
        }
        // The value inside the nested distance object is divided by 1000 before the km suffix is
        // added, so distance must be non-null.
        tvDistance.setText("运程: " + mData.distance.distance/1000L + "km");
        // The weight line joins the goods name, the goods type in parentheses, the total weight
        // and the remaining weight, each concatenated as is.
        tvCargoWeight.setText(mData.goodsName + "(" + mData.goodsType + ") " + mData.sumWeight + "吨 / 剩余 " + mData.residueWeight + "吨");

        // Listeners are replaced on every bind and capture the final mData, so both clicks refer
        // to the item currently shown.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity callPhoneNumberEntity = new CallPhoneNumberEntity();
                callPhoneNumberEntity.phoneNumber = mData.contactPhone;
                EventBus.getDefault().post(callPhoneNumberEntity);
            }
        });
    }
}
