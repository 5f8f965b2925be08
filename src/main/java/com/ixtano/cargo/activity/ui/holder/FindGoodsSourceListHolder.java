/*
 * Binds one DeliveryOrderEntity to a list row and sends row and call-button taps out as EventBus
 * posts. init reads an integer from the row's R.id.tag_first tag into type, and setData uses it to
 * choose which badge and status views appear. setData first hides the status bar and driver count.
 * It then shows the plain listing layout when orderFormId is empty, or the order layout otherwise.
 * A row tap posts the entity itself, and the call button posts a CallPhoneNumberEntity that
 * carries contactPhone.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class FindGoodsSourceListHolder extends BaseHolder<DeliveryOrderEntity> {
    @BindView(R.id.really_item)
    LinearLayout rellayItem;
    @BindView(R.id.find_delivery_order_new_text)
    TextView tvNew;
    @BindView(R.id.find_delivery_order_new_rellay)
    RelativeLayout rellayNew;
    @BindView(R.id.ivOwnerIcon)
    SimpleDraweeView ivOwnerIcon;
    @BindView(R.id.delivery_owner_name)
    TextView ownerName;
    @BindView(R.id.start_p)
    TextView tvStartingArea;
    @BindView(R.id.start_c)
    TextView tvStartingCity;
    @BindView(R.id.end_p)
    TextView tvEndingArea;
    @BindView(R.id.end_c)
    TextView tvEndingCity;
    @BindView(R.id.goods_type)
    TextView goodsType;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.distance_value)
    TextView distanceValue;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.past_time)
    TextView pastTime;
    @BindView(R.id.delivery_order_call_btn)
    ImageView btnCall;
    @BindView(R.id.goods_type_cover)
    LinearLayout goodsTypeCover;
    @BindView(R.id.cell_bottom)
    LinearLayout cellBottom;
    @BindView(R.id.order_goods_name_bar)
    LinearLayout orderGoodsNameBar;
    @BindView(R.id.order_goods_name)
    TextView orderGoodsName;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_time_bar)
    LinearLayout orderTimeBar;
    @BindView(R.id.order_status_bar)
    RelativeLayout orderStatusBar;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.car_type_cover)
    LinearLayout carTypeCover;
    @BindView(R.id.order_car)
    TextView orderCar;
    @BindView(R.id.order_status_image)
    TextView orderStatusImage;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.driver_count)
    TextView driverCount;

    /**
     * List mode taken from the row tag in init. It stays 0 when the row has no tag, and 0 takes
     * the statusStr branch in setData. Value 1 takes the typeTitle and status-label branch, and
     * any other value takes neither.
     */
    private int type;

    public FindGoodsSourceListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

        // The tag is parsed through toString, so a non-numeric tag makes Integer.parseInt throw
        // NumberFormatException. With no tag, type keeps its current value.
        if (mView.getTag(R.id.tag_first) != null) {
            type = Integer.parseInt(mView.getTag(R.id.tag_first).toString());
        }
    }

    @Override
    public void setData(final DeliveryOrderEntity mData) {

        // Both views are hidden first because a holder is rebound to new rows. The later branches
        // only ever make them visible, so without this reset a previous row's bar or driver count
        // would stay on screen.
        orderStatusBar.setVisibility(View.GONE);
        driverCount.setVisibility(View.GONE);
        // The count shows only when isUse is 1 and driverCount is not the string "0". For example,
        // "2" gives the text 2 followed by the fixed suffix.
        if(mData.isUse==1){
            if(!mData.driverCount.equals("0")) {
                driverCount.setVisibility(View.VISIBLE);
                driverCount.setText(mData.driverCount + "个司机接单");
            }
        }

        // An empty orderFormId shows the goods-type, car-type and bottom cells. Any other value
        // shows the order bars with order number, car number, goods, price and creation time.
        if(StringUtil.isNullOrEmpty(mData.orderFormId)) {
            orderStatusBar.setVisibility(View.GONE);
            goodsTypeCover.setVisibility(View.VISIBLE);
            orderGoodsNameBar.setVisibility(View.GONE);
            orderTimeBar.setVisibility(View.GONE);
            cellBottom.setVisibility(View.VISIBLE);
            carTypeCover.setVisibility(View.VISIBLE);
        }else{
            orderStatusBar.setVisibility(View.VISIBLE);
            goodsTypeCover.setVisibility(View.GONE);
            orderGoodsNameBar.setVisibility(View.VISIBLE);
            orderTimeBar.setVisibility(View.VISIBLE);
            cellBottom.setVisibility(View.GONE);
            carTypeCover.setVisibility(View.GONE);

            orderNo.setText("No:" + mData.orderNo);
            orderCar.setText(mData.carNo);
            orderGoodsName.setText(mData.goodsType + "(" + mData.goodsName + ")");
            orderPrice.setText("￥" + mData.price);
            orderTime.setText(mData.createDt);

        }

        // In list type 1 orderStatusBar shows again only for status 13, 3 or 4; the computed label
        // text is put on orderStatusImage.
        if(type==1){
            if (!StringUtil.isNullOrEmpty(mData.typeTitle)) {
                tvNew.setText(mData.typeTitle);
                rellayNew.setVisibility(View.VISIBLE);
            } else {
                rellayNew.setVisibility(View.GONE);
            }

            // The call button is hidden in list type 1, and nothing in setData shows it again.
            btnCall.setVisibility(View.GONE);

            String status="";
            if(mData.status == 13){
                status = "货主派单";
            }else if(mData.status==3){
                status = "确认接货";
            }else if(mData.status==4){
                status = "确认送达";
            }

            // A status other than 13, 3 or 4 leaves the label text unchanged. It also leaves the
            // bar visible or hidden as the orderFormId branch set it.
            if(!StringUtil.isNullOrEmpty(status)) {
                orderStatusImage.setText(status);
                orderStatusBar.setVisibility(View.VISIBLE);
            }

        }
        // In list type 0 the label takes statusStr on a blue background. Bar visibility is still
        // left to the orderFormId branch.
        if(type == 0){
            if (!StringUtil.isNullOrEmpty(mData.statusStr)) {
                orderStatusImage.setText(mData.statusStr);
                orderStatusImage.setBackgroundColor(mContext.getResources().getColor(R.color.colorOrderBlue));
            }
        }



        // Both sides are cleared when fullAddress is empty. The split keeps the part before the
        // first space.
        if (mData.startArea != null && !StringUtil.isNullOrEmpty(mData.startArea.fullAddress)) {
            tvStartingCity.setText(mData.startArea.areaName);
            tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);

        } else {
            tvStartingCity.setText("");
            tvStartingArea.setText("");
        }

        if (mData.endArea != null && !StringUtil.isNullOrEmpty(mData.endArea.fullAddress)) {
            tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
            tvEndingCity.setText(mData.endArea.areaName);

        } else {
            tvEndingArea.setText("");
            tvEndingCity.setText("");
        }

        // Builds "length shape" and uses the fixed marker 不限 for each empty part. carLength "4.2"
        // with an empty carShape gives "4.2 不限". When both are empty the result is collapsed to
        // one marker.
        String typeS = "";

        if(StringUtil.isNullOrEmpty(mData.carLength)){
            typeS += "不限";
        }else{
            typeS += mData.carLength;
        }

        if(StringUtil.isNullOrEmpty(mData.carShape)){
            typeS += " 不限";
        }else{
            typeS += " "+mData.carShape;
        }

        if(typeS.equals("不限 不限")){
            typeS = "不限";
        }

        carType.setText(typeS);
        pastTime.setText(mData.pastTime);

        // Listeners are set again on every bind so each closure captures the current mData and not
        // a row bound earlier.
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneNumberEntity mEntity = new CallPhoneNumberEntity();
                mEntity.phoneNumber = mData.contactPhone;
                EventBus.getDefault().post(mEntity);
            }
        });

        // The whole entity is posted, so a subscriber for DeliveryOrderEntity receives the tapped
        // row.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });


        goodsType.setText(mData.goodsType+"("+mData.goodsName+")");

        // The deposit note is added only when deposit is positive. Price 500 with deposit 100
        // shows ￥500 followed by the deposit text; deposit 0 shows only ￥500.
        if(mData.deposit>0){
            goodsPrice.setText("￥"+mData.price+"(定金"+String.valueOf(mData.deposit)+"元)");
        }else {
            goodsPrice.setText("￥"+mData.price);
        }



        // distance.distance is divided by 1000 before the km suffix, and if that field is an
        // integer type the division truncates, e.g. 2500 shows 2km. mData.distance is read without
        // a null check.
        distance.setText(String.valueOf(mData.distance.distance / 1000)+"km");

        distanceValue.setText(StringUtil.getFormattedDouble(mData.juli / 1000,2));


    }
}
