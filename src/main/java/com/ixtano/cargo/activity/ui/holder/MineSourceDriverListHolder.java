/*
 * Fills one driver row from a DriverDetailEntity: avatar, name, star rating, vehicle summary and
 * time. Its three click targets each post a different event on the default EventBus, which
 * subscribers tell apart by type: a CallPhoneNumberEntity for the call button, the entity itself
 * for the row, and a Map keyed "selectDriver" for the select button.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MineSourceDriverListHolder extends BaseHolder<DriverDetailEntity> {
    //--------------< 控件 >----------------------------------------------
    @BindView(R.id.really_item)
    LinearLayout rellayItem;
    @BindView(R.id.ivOwnerIcon)         //头像
            SimpleDraweeView ivOwnerIcon;
    @BindView(R.id.driver_name)         //身份证姓名
            TextView driverName;
    @BindView(R.id.delivery_order_detail_publish_issuer_ratingbar)
    RatingBar ratingBar;                //星
    @BindView(R.id.car_type)            //车型
            TextView tvCarInfo;

    @BindView(R.id.time_btn)
    TextView btnTime;                   //时间
    @BindView(R.id.call_btn)
    TextView btnCall;
    @BindView(R.id.select_driver_btn)
    TextView selectDriver;

    public MineSourceDriverListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DriverDetailEntity mData) {
        //-------------< 头像 >---------------------
        if (!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivOwnerIcon);
        } else {
            // The cast picks SimpleDraweeView's setImageURI(Uri) overload, since a bare null would
            // match both the Uri and String versions; clearing keeps a reused row from showing an
            // earlier avatar.
            ivOwnerIcon.setImageURI((Uri) null);
        }

        //-------------< 车辆信息（车型）和 时间 >--------
        tvCarInfo.setText(mData.carShapeStr + "/" + mData.carLengthStr + " 载重" + mData.tonnage + "吨");
        btnTime.setText(mData.createDt);

        // evaluation goes straight to setRating, so the filled stars follow the RatingBar's own
        // star count and step.
        ratingBar.setRating(mData.evaluation);
        driverName.setText(mData.name);

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity dataBus = new CallPhoneNumberEntity();
                dataBus.phoneNumber = mData.phone;
                EventBus.getDefault().post(dataBus);
            }
        });
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

        selectDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new HashMap is built per tap with the single key "selectDriver" holding this
                // row's entity; a subscriber to Map events has to check that key.
                Map<String, Object> map = new HashMap<>();
                map.put("selectDriver", mData);
                EventBus.getDefault().post(map);
            }
        });
    }
}
