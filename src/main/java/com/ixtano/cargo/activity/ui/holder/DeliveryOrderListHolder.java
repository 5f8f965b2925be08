/*
 * Fills one row of a delivery-order list from a DeliveryOrderEntity. setData writes the route,
 * cargo, date, price and driver fields into the bound views, shows a badge for a few status codes,
 * and loads or clears the driver avatar through Fresco. Tapping the row posts the entity itself on
 * the default EventBus, and whichever subscriber handles that type reacts to it.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class DeliveryOrderListHolder extends BaseHolder<DeliveryOrderEntity> {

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
    @BindView(R.id.delivery_order_list_info)
    TextView tvOrderStatus;
    @BindView(R.id.tab1_list_driver_name)
    TextView ldriverName;
    @BindView(R.id.delivery_order_list_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_delivery_status)
    TextView tvDeliveryStatus;

    public DeliveryOrderListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void setData(DeliveryOrderEntity mData) {
        // The badge is hidden first on every bind, so a reused row loses an earlier label when the
        // new status has none. Only statuses 23, 41, 5 and 6 pick a label and make the badge
        // visible again.
        tvDeliveryStatus.setVisibility(View.GONE);
        String status = "";
        if (mData.status == 23) {
            status = "接单确认";
        } else if(mData.status == 41) {
            status = "支付预付款";
        } else if (mData.status == 5) {
            status = "确认收货";
        } else if (mData.status ==6){
            status = "支付回单款";
        }
        if (!StringUtil.isNullOrEmpty(status)) {
            tvDeliveryStatus.setText(status);
            tvDeliveryStatus.setVisibility(View.VISIBLE);
        }

        ldriverName.setText(mData.driverName);
        tvStartingCity.setText(mData.startArea.areaName);
        // The area text is the first space-separated token of fullAddress: "A B C" gives "A", a
        // string without spaces is shown whole, and a leading space yields an empty label.
        tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
        tvEndingCity.setText(mData.endArea.areaName);
        tvCargoType.setText(mData.goodsType);
        tvCreateDate.setText(mData.pastTime);
        tvCargoWeight.setText(mData.weight + "吨");
        tvPrice1.setText(mData.getPriceStr());
        // The weight text is rebuilt from scratch. The tonnage part is added only when weight is
        // above zero and the volume part only when volume is above zero, with no separator between
        // them. When both are zero, the view is left empty.
        String weight = "";
        if (mData.weight > 0) {
            weight = mData.weight + "吨";
        }
        if (mData.volume > 0) {
            weight += mData.volume + "方";
        }

        tvCargoWeight.setText(weight);

        // Without a driver's picture the image is cleared, so a recycled row shows no other face.
        if (!StringUtil.isNullOrEmpty(mData.driverAvatar)) {
            FrescoUtil.loadUrl(mData.driverAvatar, ivOwnerIcon);
        } else {
            ivOwnerIcon.setImageURI((Uri) null);
        }
        // The order-status line is shown only when orderType is 0, but its text is set for every
        // row from the status code.
        tvOrderStatus.setVisibility(mData.orderType == 0 ? View.VISIBLE : View.GONE);
        tvOrderStatus.setText(StringUtil.getOrderStautsStr(mData.status));

        // A new listener is attached on each bind, so a click posts the entity last bound to this
        // row.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });
    }
}
