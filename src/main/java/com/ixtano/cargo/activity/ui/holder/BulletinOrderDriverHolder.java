/*
 * Fills one row of a driver list from a DriverDetailEntity and turns taps into EventBus posts.
 * setData sets the row size, the text fields, the rating and the avatar. It then replaces both
 * click listeners so they capture the entity being shown. Tapping the call icon posts a
 * CallPhoneNumberEntity holding the driver's phone; tapping the row posts the entity itself.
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

public class BulletinOrderDriverHolder extends BaseHolder<DriverDetailEntity> {
    @BindView(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;
    @BindView(R.id.find_driver_list_name)
    TextView tvDriverName;
    @BindView(R.id.find_driver_list_car_info)
    TextView tvCarInfo;
    @BindView(R.id.find_driver_list_order_count)
    TextView tvOrderCount;
    @BindView(R.id.find_driver_list_ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.find_driver_list_call_btn)
    ImageView btnCall;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    public BulletinOrderDriverHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DriverDetailEntity mData) {
        // The row is forced to the full screen width and 100dp high on every bind, whatever size
        // the layout declared.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100));
        rellayItem.setLayoutParams(lp);

        tvCarInfo.setText(mData.carShape+"/"+mData.carLength+" 载重"+mData.tonnage+"吨");
        tvOrderCount.setText("接单："+mData.relatedCount);
        // Halves evaluation for the star bar; for example, an evaluation of 8 shows 4 stars.
        ratingBar.setRating(mData.evaluation /2);
        tvDriverName.setText(mData.name+ " "+mData.carNo);

        // With no avatar URL the icon is cleared, so a recycled row does not show a previous
        // driver's picture.
        if(!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            // The cast chooses the Uri overload; a bare null would be ambiguous between
            // SimpleDraweeView's setImageURI overloads.
            ivDriverIcon.setImageURI((Uri) null);
        }

        // Listeners are replaced on every bind, so a reused row posts the data of the item it
        // currently shows.
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneNumberEntity pEntity=new CallPhoneNumberEntity();
                pEntity.phoneNumber=mData.phone;
                EventBus.getDefault().post(pEntity);
            }
        });

        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the DriverDetailEntity itself; subscribers tell this tap apart from the
                // call tap by the event's type.
                EventBus.getDefault().post(mData);
            }
        });
    }
}
