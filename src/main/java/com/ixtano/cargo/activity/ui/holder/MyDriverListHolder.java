/*
 * Fills one driver list row from a DriverDetailEntity: name, vehicle summary, phone, current
 * location and avatar. setData first resizes the row container and then fills the text. It then
 * wires the call button to post a CallPhoneNumberEntity and the row to post the entity itself on
 * the default EventBus.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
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

public class MyDriverListHolder extends BaseHolder<DriverDetailEntity>{

    //------------< 控件 >----------------------------------
    @BindView(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;
    @BindView(R.id.find_driver_list_name)
    TextView tvDriverName;
    @BindView(R.id.find_driver_list_car_info)
    TextView tvCarInfo;
    @BindView(R.id.find_driver_list_new_address)
    TextView tvNewAddress;
    @BindView(R.id.find_driver_list_phone)
    TextView tvPhone;
    @BindView(R.id.find_driver_list_call_btn)
    ImageView btnCall;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    public MyDriverListHolder(final View view){
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DriverDetailEntity mData) {

        // The row's size is replaced on every bind with a width from LayoutUtil.getSreenWidth and
        // a height from LayoutUtil.dip2px(mContext, 100.0F), overriding what the layout gives
        // rellayItem.
        RelativeLayout.LayoutParams backLay = new RelativeLayout.LayoutParams(
                LayoutUtil.getSreenWidth(mContext),LayoutUtil.dip2px(mContext,100.0F));
        rellayItem.setLayoutParams(backLay);

        // Parts are joined with +, so a null field prints as "null"; for example shape "A", length
        // "B" and tonnage 10 give "A/B 载重10吨".
        tvCarInfo.setText(mData.carShape+"/"+mData.carLength+" 载重"+mData.tonnage+"吨");
        tvPhone.setText("电话："+mData.phone);
        tvDriverName.setText(mData.name);
        tvNewAddress.setText("当前位置:"+mData.newAddress);
        // The avatar is only loaded when a URL exists; with none the image is cleared.
        if (!StringUtil.isNullOrEmpty(mData.avatarFile)){
            FrescoUtil.loadUrl(mData.avatarFile,ivDriverIcon);
        } else {
            // The cast chooses the Uri overload of setImageURI.
            ivDriverIcon.setImageURI((Uri) null);
        }

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries only the phone number, and mData.phone is read at the moment
                // the button is tapped.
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
    }

}
