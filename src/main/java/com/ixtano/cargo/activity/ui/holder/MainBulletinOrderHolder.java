/*
 * Binds one DemandBulletinEntity to a bulletin row: route, unit price, weights, elapsed time,
 * distance and avatar. It also sets two tap handlers that post to EventBus. A row tap posts the
 * entity itself, and the call button posts a CallPhoneNumberEntity with contactPhone. Unlike the
 * goods-source holder, it has no list mode and changes no view visibility.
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

public class MainBulletinOrderHolder extends BaseHolder<DemandBulletinEntity> {

    @BindView(R.id.rellay_item)
    LinearLayout rellayItem;
    @BindView(R.id.delivery_order_icon)
    SimpleDraweeView ivOwnerIcon;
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
    @BindView(R.id.delivery_order_list_distance)
    TextView tvDistance;
    @BindView(R.id.delivery_order_call_btn)
    ImageView btnCall;

    public MainBulletinOrderHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void setData(final DemandBulletinEntity mData) {

        // startArea, endArea and distance are read without null checks, so every bulletin bound
        // here needs all three set.
        tvStartingCity.setText("(" + mData.startArea.areaName + ")");
        tvStartingArea.setText(mData.startTag);
        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("(" + mData.endArea.areaName + ")");
        // tvCargoType holds the unit-price text, not a type. The goods name and type go into
        // tvCargoWeight along with sumWeight and residueWeight.
        tvCargoType.setText("￥" + mData.unitPrice + "元/吨");
        tvCreateDate.setText(mData.pastTime);

        // The avatar loads only when a URL is present; with none, the image is cleared so a
        // recycled row does not keep the previous row's image.
        if (!StringUtil.isNullOrEmpty(mData.avatar))
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        else
            ivOwnerIcon.setImageURI((Uri) null);
        // distance.distance is divided by 1000 before the km suffix. If that field is an integer
        // type, 1500 shows 1km.
        tvDistance.setText("运程: " + mData.distance.distance / 1000 + "km");
        tvCargoWeight.setText(mData.goodsName + "(" + mData.goodsType + ") " + mData.sumWeight + "吨 / 剩余 " + mData.residueWeight + "吨");

        // Both listeners are replaced on each bind so their closures use the bulletin currently
        // shown in this row.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneNumberEntity mEntity = new CallPhoneNumberEntity();
                mEntity.phoneNumber = mData.contactPhone;
                EventBus.getDefault().post(mEntity);
            }
        });


    }
}
