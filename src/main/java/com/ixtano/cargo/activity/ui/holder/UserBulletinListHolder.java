/*
 * Fills one list row from a BulletinOrderEntity and sends the row's taps out through the default
 * EventBus. setData writes the route, unit price, age, distance and cargo text, then loads or
 * clears the owner avatar. It installs listeners that post either the entity itself or a
 * CallPhoneNumberEntity carrying the entity's contact phone. Status 4 swaps the call button for a
 * total-price label and a payment button, which also posts the entity. The view fields are
 * assigned by the UserBulletinListHolder_ViewBinding constructor and must be non-null when setData
 * runs.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class UserBulletinListHolder extends BaseHolder<BulletinOrderEntity> {
    public UserBulletinListHolder(View view) {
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
    @BindView(R.id.delivery_order_list_price)
    TextView tvOrderPrice;
    @BindView(R.id.delivery_order_list_price_btn)
    TextView tvOrderPayment;

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(BulletinOrderEntity mData) {
        // startArea and endArea must be non-null here, because their areaName is read directly.
        // Each city is wrapped in parentheses after its tag.
        tvStartingCity.setText("(" + mData.startArea.areaName + ")");
        tvStartingArea.setText(mData.startTag);
        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("(" + mData.endArea.areaName + ")");
        tvCargoType.setText("￥" + mData.unitPrice + "元/吨");
        tvCreateDate.setText(mData.pastTime);

        // With no avatar the image is cleared.
        if (!StringUtil.isNullOrEmpty(mData.avatar)) {
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        } else {
            ivOwnerIcon.setImageURI((Uri) null);
        }

        // Dividing by 1000 turns the stored distance into the kilometre figure shown. For 2500
        // this gives 2 if the field is an integral type and 2.5 if it is floating point.
        tvDistance.setText("运程: " + mData.distance.distance / 1000 + "km");
        tvCargoWeight.setText(mData.goodsName + "(" + mData.goodsType + ") 接单重量" + mData.weight + "吨");
        // Listeners are replaced on every setData call, so each tap posts the entity from the
        // latest call rather than one from an earlier bind.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);              //将要传送的消息
            }
        });
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneNumberEntity event = new CallPhoneNumberEntity();
                event.phoneNumber = mData.contactPhone;
                EventBus.getDefault().post(event);
            }
        });

        // Both branches set all three visibilities, so whatever an earlier setData call left on
        // this holder is overwritten. Status 4 shows sumPrice in place of the call button.
        if(mData.status == 4){
            btnCall.setVisibility(View.GONE);
            tvOrderPrice.setVisibility(View.VISIBLE);
            tvOrderPayment.setVisibility(View.VISIBLE);
            tvOrderPrice.setText("￥" + mData.sumPrice);
            // This posts the same entity object as a row tap, so a subscriber cannot tell the two
            // taps apart by event type. Outside status 4 the button is GONE, so a listener left
            // from an earlier bind cannot fire.
            tvOrderPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(mData);
                }
            });
        }else{
            btnCall.setVisibility(View.VISIBLE);
            tvOrderPrice.setVisibility(View.GONE);
            tvOrderPayment.setVisibility(View.GONE);
        }
    }
}
