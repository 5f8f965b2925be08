/*
 * Fills one list row with a driver's details and turns taps into events. setData sizes the row,
 * writes vehicle, order count, rating and name, loads the avatar, and attaches two listeners. The
 * call button posts a CallPhoneNumberEntity carrying the driver's phone, while a tap on the row
 * posts the DriverDetailEntity itself, both on the default EventBus.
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
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class FindDriverListHolder extends BaseHolder<DriverDetailEntity>
{
    @BindView(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;
    @BindView(R.id.find_driver_list_name)
    TextView         tvDriverName;
    @BindView(R.id.find_driver_list_car_info)
    TextView         tvCarInfo;
    @BindView(R.id.find_driver_list_order_count)
    TextView         tvOrderCount;
    @BindView(R.id.find_driver_list_ratingbar)
    RatingBar        ratingBar;
    @BindView(R.id.find_driver_list_call_btn)
    ImageView        btnCall;
    @BindView(R.id.rellay_item)
    RelativeLayout   rellayItem;

    public FindDriverListHolder(View view)
    {
        super(view);
    }

    @Override
    public void init()
    {
        // No setup is added beyond the base holder's.
        super.init();
    }

    @Override
    public void setData(final DriverDetailEntity mData) {
        //设置item高度
        RelativeLayout.LayoutParams rllayparams = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100));
        // On each bind the row is set to full screen width and a fixed height of 100 dp converted
        // to pixels, replacing whatever layout params it had.
        rellayItem.setLayoutParams(rllayparams);

        // Vehicle shape and length joined by a slash, then the load label and the tonnage with its
        // unit.
        tvCarInfo.setText(mData.carShape + "/" + mData.carLength + " 载重" + mData.tonnage + "吨");
        tvOrderCount.setText("接单：" + mData.relatedCount);
        // For example, an evaluation of 8 shows as 4 stars.
        ratingBar.setRating(mData.evaluation / 2);    //评分减半显示
        tvDriverName.setText(mData.name);

        // The avatar is loaded only when a URL is present; with none, the image is cleared so a
        // recycled row does not keep the previous driver's image.
        if (!StringUtil.isNullOrEmpty(mData.avatarFile))
        {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        }
        else
        {
            ivDriverIcon.setImageURI((Uri) null);
        }
        // Listeners are replaced on each bind so they always carry the driver now shown in this
        // row.
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A separate event type lets subscribers tell a call request apart from a plain
                // row tap, which posts the driver entity instead.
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
    }
}
