/*
 * Fills one row of a delivery order list from a DeliveryOrderEntity. setData writes the start and
 * end places, the goods line and the row size, then rebinds two listeners. A row tap posts the
 * entity itself on EventBus. The delete button posts a DeleteCommonEntity carrying the order's id.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeleteCommonEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

public class CommenlyOrderListHolder extends BaseHolder<DeliveryOrderEntity> {
    @BindView(R.id.delivery_order_starting_point_area)
    TextView tvStartingArea;
    @BindView(R.id.delivery_order_starting_point_city)
    TextView tvStartingCity;
    @BindView(R.id.delivery_order_ending_point_area)
    TextView tvEndingArea;
    @BindView(R.id.delivery_order_ending_point_city)
    TextView tvEndingCity;
    @BindView(R.id.delivery_order_goodname)
    TextView tvGoodName;
    @BindView(R.id.delete_btn)
    TextView btnDelete;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    public CommenlyOrderListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DeliveryOrderEntity mData) {
        // Missing or empty addresses clear the texts.
        if(mData.startArea!=null&&!StringUtil.isNullOrEmpty(mData.startArea.fullAddress)) {
            tvStartingCity.setText(mData.startArea.areaName);
            // Only the first space-separated word of fullAddress is shown; for example, "A B C"
            // shows "A". The area name goes to the city view instead.
            tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        } else {
            tvStartingCity.setText("");
            tvStartingArea.setText("");
        }
        if(mData.endArea!=null&&!StringUtil.isNullOrEmpty(mData.endArea.fullAddress)) {
            tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
            tvEndingCity.setText(mData.endArea.areaName);
        } else {
            tvEndingArea.setText("");
            tvEndingCity.setText("");
        }
        // goodsType and goodsName are joined by five spaces; a null field prints as "null".
        tvGoodName.setText(mData.goodsType+"     "+mData.goodsName);

        // The row is sized on every bind: full screen width and 80dp high.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        rellayItem.setLayoutParams(lp);

        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the DeliveryOrderEntity itself; the delete tap below posts a different
                // event type.
                EventBus.getDefault().post(mData);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteCommonEntity cEntity=new DeleteCommonEntity();
                // demandId is set from the order's id, so subscribers know which entry to delete.
                cEntity.demandId=mData.id;

                EventBus.getDefault().post(cEntity);
            }
        });
    }
}
