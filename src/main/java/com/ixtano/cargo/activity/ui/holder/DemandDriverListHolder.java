/*
 * Binds one row of a driver list to a BulletinOrderEntity. setData sizes the row, fills the
 * driver, vehicle, tonnage and status views, loads or clears the avatar, and attaches two click
 * listeners. The call button posts a CallPhoneNumberEntity carrying driverPhone on the default
 * EventBus, while a tap on the row posts the entity itself. Subscribers tell the two actions apart
 * by event type.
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
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class DemandDriverListHolder extends BaseHolder<BulletinOrderEntity> {

    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;
    @BindView(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;
    @BindView(R.id.find_driver_list_name)
    TextView tvDriverName;
    @BindView(R.id.find_driver_list_car_info)
    TextView tvCarInfo;
    @BindView(R.id.find_driver_list_order_count)
    TextView tvOrderCount;
    @BindView(R.id.find_driver_list_status)
    TextView tvStatus;
    @BindView(R.id.find_driver_list_ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.find_driver_list_call_btn)
    ImageView btnCall;


    public DemandDriverListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final BulletinOrderEntity mData) {
        // The row gets fresh RelativeLayout params on every bind: the full screen width from
        // LayoutUtil, and a height of 100 dp converted to pixels.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100));
        rellayItem.setLayoutParams(param);
        // Fields are concatenated as they are, so a null carShape or carLength appears as the text
        // "null".
        tvCarInfo.setText(mData.carShape + "/" + mData.carLength + " " + "载重" + mData.tonnage + "吨");
        tvOrderCount.setText("接单：" + mData.weight + "吨");
        // The rating is reset to 0 on each bind and is never read from the entity.
        ratingBar.setRating(0);
        tvDriverName.setText(mData.driverName + " " + mData.driverCarNo);

        // The avatar is loaded when it is non-empty and cleared otherwise, so a recycled row does
        // not keep the previous driver's picture.
        if (!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            ivDriverIcon.setImageURI((Uri) null);
        }
        // Both listeners are replaced on each bind and capture the final mData, so clicks act on
        // the item currently shown in this row.
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity callPhoneNumberEntity = new CallPhoneNumberEntity();
                callPhoneNumberEntity.phoneNumber = mData.driverPhone;
                EventBus.getDefault().post(callPhoneNumberEntity);
            }
        });

        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });


        // The status picks both the label and the background: 1 uses bg1, 2 and 3 share bg2, and
        // 4, 5 and -1 share bg3. Any other code leaves the text and background as they were.
        if (mData.status == 1) {
            tvStatus.setText("运输中");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg1);
        } else if (mData.status == 2) {
            tvStatus.setText("回单待审核");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg2);
        } else if (mData.status == 3) {
            tvStatus.setText("回单被拒绝，等待司机重新上传");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg2);
        } else if (mData.status == 4) {
            tvStatus.setText("待支付");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg3);
        } else if (mData.status == 5) {
            tvStatus.setText("已支付");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg3);
        } else if (mData.status == -1) {
            tvStatus.setText("已取消");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg3);
        }
    }
}
