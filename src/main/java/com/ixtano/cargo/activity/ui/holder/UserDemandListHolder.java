/*
 * Fills one list row from a DemandBulletinEntity and sends its taps out through the default
 * EventBus. The layout matches the bulletin row, but the weight line shows total and remaining
 * tonnage, and there is no status-based switch. The call button keeps whatever visibility the
 * layout gives it. A row tap posts the entity itself, and the call button posts a
 * CallPhoneNumberEntity carrying the contact phone. Fields are assigned by
 * UserDemandListHolder_ViewBinding before setData is used.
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

/**
 * Description : 货源Holder
 */
public class UserDemandListHolder extends BaseHolder<DemandBulletinEntity> {
    public UserDemandListHolder(View view) {
        super(view);
    }

    @BindView(R.id.rellay_item)
    LinearLayout rellayItem;                //点击容器
    @BindView(R.id.delivery_order_icon)
    SimpleDraweeView ivOwnerIcon;           //货主的头像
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

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(DemandBulletinEntity mData) {
        // startArea, endArea and distance are dereferenced without checks, so a null one throws
        // here or below.
        tvStartingCity.setText("(" + mData.startArea.areaName + ")");
        tvStartingArea.setText(mData.startTag);
        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("(" + mData.endArea.areaName + ")");
        tvCargoType.setText("￥" + mData.unitPrice + "元/吨");
        tvCreateDate.setText(mData.pastTime);

        // Without an avatar the image is cleared.
        if (!StringUtil.isNullOrEmpty(mData.avatar))
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        else
            ivOwnerIcon.setImageURI((Uri) null);

        // The stored distance is divided by 1000 for the km figure. For 3000 it shows 3.
        tvDistance.setText("运程: " + mData.distance.distance / 1000 + "km");
        // With sumWeight 30 and residueWeight 12, the text reads "goodsName(goodsType) 30吨 / 剩余
        // 12吨".
        tvCargoWeight.setText(mData.goodsName + "(" + mData.goodsType + ") " + mData.sumWeight + "吨 / 剩余 " + mData.residueWeight + "吨");
        // Set anew on each bind so the posted entity is always the one last passed to setData.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);              //将要传送的消息
            }
        });
        // A fresh CallPhoneNumberEntity is built per tap from the captured entity, so a null
        // contactPhone is posted as is.
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneNumberEntity event = new CallPhoneNumberEntity();
                event.phoneNumber = mData.contactPhone;
                EventBus.getDefault().post(event);
            }
        });
    }
}
