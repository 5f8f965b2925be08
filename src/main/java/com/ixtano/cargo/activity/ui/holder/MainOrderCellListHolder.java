/*
 * Fills one order row from a DeliveryOrderEntity: order number, plate, goods type with time,
 * price, start and end places, distance and a status label. init reads an integer mode from the
 * row view's tag, and setData uses it to pick the status display. Mode 1 derives the label from
 * numeric status codes and shows the optional new-badge; mode 0 shows the entity's own status text
 * on a blue background. Tapping the row posts the entity on the default EventBus.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

public class MainOrderCellListHolder extends BaseHolder<DeliveryOrderEntity> {

    //-------------< 控件 >---------------------------------------
    @BindView(R.id.really_item)
    LinearLayout rellayItem;

    @BindView(R.id.find_delivery_order_new_text)
    TextView tvNew;
    @BindView(R.id.find_delivery_order_new_rellay)
    RelativeLayout rellayNew;
    @BindView(R.id.start_p)
    TextView tvStartingArea;
    @BindView(R.id.start_c)
    TextView tvStartingCity;
    @BindView(R.id.end_p)
    TextView tvEndingArea;
    @BindView(R.id.end_c)
    TextView tvEndingCity;
    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.order_status_bar)
    RelativeLayout orderStatusBar;          //订单状态 warning 图标
    @BindView(R.id.order_no)
    TextView orderNo;                       //订单号
    @BindView(R.id.order_car)
    TextView orderCar;
    @BindView(R.id.order_status_image)
    TextView orderStatusImage;
    @BindView(R.id.order_receive_time)
    TextView receiveTime;
    @BindView(R.id.order_receive_price)
    TextView orderPrice;

    /**
     * Display mode read in init from the view's R.id.tag_first tag; it stays 0 when no tag is set,
     * so untagged rows take the mode 0 path.
     */
    private int type;

    public MainOrderCellListHolder(View view){
        super(view);
    }

    @Override
    public void init() {
        super.init();
        if (mView.getTag(R.id.tag_first)!= null ){
            // The tag's toString is parsed as an int, so a non-numeric tag throws
            // NumberFormatException here.
            type = Integer.parseInt(mView.getTag(R.id.tag_first).toString());
        }
    }

    @Override
    public void setData(final DeliveryOrderEntity mData) {
        // After these two calls the status bar is visible on entry; the type 1 branch may hide it.
        orderStatusBar.setVisibility(View.GONE);
        orderStatusBar.setVisibility(View.VISIBLE);

        orderNo.setText("No:" + mData.orderNo);
        orderCar.setText(mData.carNo);
        receiveTime.setText(mData.goodsType + " | " + mData.createDt + " 接单");
        orderPrice.setText("运费：" + mData.price);

        // The badge is handled only in mode 1: a non-empty typeTitle shows it with that text,
        // otherwise it is hidden, so a reused row never keeps an earlier badge.
        if (type == 1){//1为未抢货单的大厅数据
            if (!StringUtil.isNullOrEmpty(mData.typeTitle)) {
                tvNew.setText(mData.typeTitle);
                rellayNew.setVisibility(View.VISIBLE);
            } else {
                rellayNew.setVisibility(View.GONE);
            }
            String statusTitle = "";

            // Codes are compared in the order 13, 3, 4; the first match sets the label and the
            // rest are skipped.
            if (mData.status ==13){
                statusTitle = "货主派单";
            }else if (mData.status == 3){
                statusTitle = "确认接货";
            }else if (mData.status == 4){
                statusTitle = "确认送达";
            }

            // statusTitle is put on orderStatusImage; status values other than 13, 3 or 4 hide the
            // bar.
            if (!StringUtil.isNullOrEmpty(statusTitle)){
                orderStatusImage.setText(statusTitle);
                orderStatusBar.setVisibility(View.VISIBLE);
            } else {
                orderStatusBar.setVisibility(View.GONE);
            }

        }

        // Mode 0 shows the supplied statusStr instead of a code lookup and paints the label with
        // colorOrderBlue; when statusStr is empty the label keeps its current text and background.
        if (type == 0 && !StringUtil.isNullOrEmpty(mData.statusStr)) {
            orderStatusImage.setText(mData.statusStr);
            orderStatusImage.setBackgroundColor(mContext.getResources().getColor(R.color.colorOrderBlue));
        }



        // The city and area are only set when fullAddress is non-empty, otherwise cleared; the area
        // is the part before the first space, for example "A B C" gives "A".
        tvStartingCity.setText("");
        tvStartingArea.setText("");
        tvEndingArea.setText("");
        tvEndingCity.setText("");
        // Each end is checked separately, so a null startArea or endArea only leaves that side's
        // two views blank after the clearing above.
        if (mData.startArea != null) {
            if (!StringUtil.isNullOrEmpty(mData.startArea.fullAddress)) {
                tvStartingCity.setText(mData.startArea.areaName);
                String[] splitStart = mData.startArea.fullAddress.split(" ");
                tvStartingArea.setText(splitStart[0]);
            }
        }
        if (mData.endArea != null) {
            if (!StringUtil.isNullOrEmpty(mData.endArea.fullAddress)) {
                String[] splitEnd = mData.endArea.fullAddress.split(" ");
                tvEndingArea.setText(splitEnd[0]);
                tvEndingCity.setText(mData.endArea.areaName);
            }
        }

        String text = "";
        if (StringUtil.isNullOrEmpty(mData.carLength)) {
            text += "不限";
        } else {
            text += mData.carLength;
        }
        if (StringUtil.isNullOrEmpty(mData.carShape)) {
            text += " 不限";
        } else {
            text += " " + mData.carShape;
        }
        text.equals("不限 不限");

        // A fresh listener is set on every bind and captures this call's mData, so a reused row
        // always posts the entity it currently shows, as a DeliveryOrderEntity event.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });
        // The distance value is divided by 1000 before "km" is appended; mData.distance must be
        // non-null or this throws NullPointerException after all other views are already filled.
        distance.setText(String.valueOf(mData.distance.distance/1000)+"km");
    }
}
