/*
 * Fills one list row with a delivery order and reports taps on it. init reads an integer mode from
 * the row view's tag. setData uses that mode to decide whether the new-item banner and a
 * pending-action label appear, then writes route, cargo, driver, price and status into the views.
 * Tapping the row posts the order object itself on the default EventBus, where any subscriber for
 * DeliveryOrderEntity receives it.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class FindDeliveryOrderListHolder extends BaseHolder<DeliveryOrderEntity>
{
    @BindView(R.id.delivery_order_icon)
    SimpleDraweeView ivOwnerIcon;
    @BindView(R.id.delivery_order_starting_point_area)
    TextView         tvStartingArea;
    @BindView(R.id.delivery_order_starting_point_city)
    TextView         tvStartingCity;
    @BindView(R.id.delivery_order_ending_point_area)
    TextView         tvEndingArea;
    @BindView(R.id.delivery_order_ending_point_city)
    TextView         tvEndingCity;
    @BindView(R.id.delivery_order_list_type)
    TextView         tvCargoType;
    @BindView(R.id.delivery_order_list_weight)
    TextView         tvCargoWeight;
    @BindView(R.id.delivery_order_list_create_date)
    TextView         tvCreateDate;
    @BindView(R.id.delivery_order_list_info)
    TextView         tvOrderStatus;
    @BindView(R.id.tab1_list_driver_name)
    TextView         ldriverName;
    @BindView(R.id.delivery_order_list_price1)
    TextView         tvPrice1;
    @BindView(R.id.find_delivery_order_new_rellay)
    RelativeLayout   rellayNew;
    @BindView(R.id.find_delivery_order_new_text)
    TextView         tvNew;
    @BindView(R.id.rellay_item)
    LinearLayout      rellayItem;
    @BindView(R.id.tv_delivery_status)
    TextView         tvDeliveryStatus;

    /**
     * Display mode read from the row tag in init; it stays 0 when no tag is set, and only the
     * value 1 turns on the banner and the action label.
     */
    private int type;

    public FindDeliveryOrderListHolder(View view)
    {
        super(view);
    }

    @Override
    public void init()
    {
        super.init();
        // The tag's string form must be a decimal integer; anything else makes parseInt throw
        // NumberFormatException.
        if (mView.getTag(R.id.tag_first) != null)
            type = Integer.parseInt(mView.getTag(R.id.tag_first).toString());
    }

    @Override
    public void setData(final DeliveryOrderEntity mData)
    {
        // Hidden first so a recycled row never keeps the label of an earlier order; only the type
        // 1 branch below can show it again.
        tvDeliveryStatus.setVisibility(View.GONE);
        if(type == 1){
            if (!StringUtil.isNullOrEmpty(mData.typeTitle))
            {
                tvNew.setText(mData.typeTitle);
                rellayNew.setVisibility(View.VISIBLE);
            } else {
                rellayNew.setVisibility(View.GONE);
            }
            // Only status codes 23, 41, 5 and 6 get a label; any other code leaves statusStr empty
            // and the label stays hidden.
            String statusStr = "";
            if(mData.status == 23) statusStr = "接单确认";
            else if(mData.status == 41) statusStr = "支付预付款";
            else if(mData.status == 5) statusStr = "确认收货";
            else if(mData.status == 6) statusStr = "支付回单款";
            if(!StringUtil.isNullOrEmpty(statusStr)) {
                tvDeliveryStatus.setText(statusStr);
                tvDeliveryStatus.setVisibility(View.VISIBLE);
            }
        }

        tvStartingCity.setText(mData.startArea.areaName);
        // Keeps only the text before the first space of the full address, e.g. "A B C" gives "A";
        // an address without spaces is shown whole.
        tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
        tvEndingCity.setText(mData.endArea.areaName);
        tvCargoType.setText(mData.goodsType);
        tvCreateDate.setText(mData.pastTime);

        String weightStr = "";
        // Each part is appended only when above zero: with a weight and zero volume only the
        // weight and its unit show, and with both zero the text is empty.
        if (mData.weight > 0) weightStr += (mData.weight + "吨");
        if (mData.volume > 0) weightStr += (mData.volume + "方");
        tvCargoWeight.setText(weightStr);

        // The driver name is shown only when the order has an order form id; otherwise it is
        // blanked so a recycled row shows no earlier name.
        if (!StringUtil.isNullOrEmpty(mData.orderFormId))
            ldriverName.setText(mData.driverName);
        else
            ldriverName.setText("");

        // Without a driver's picture the image is cleared, so a recycled row shows no other face.
        if (!StringUtil.isNullOrEmpty(mData.driverAvatar))
            FrescoUtil.loadUrl(mData.driverAvatar, ivOwnerIcon);
        else
            ivOwnerIcon.setImageURI((Uri) null);

        // The status text is set on every bind, but it is visible only when orderType is 0.
        tvOrderStatus.setVisibility(mData.orderType == 0 ? View.VISIBLE : View.GONE);
        tvOrderStatus.setText(StringUtil.getOrderStautsStr(mData.status));

        tvPrice1.setText(mData.getPriceStr());

        // A new listener is attached on each bind so the click posts the order now shown in this
        // row, not one from an earlier bind.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });
    }


}
