/*
 * Fills one row of a demand bulletin list from a DemandBulletinEntity. setData writes the start
 * and end places with their tags, a goods and price line, a trimmed creation date and the owner
 * name, then sizes the row. It rebinds two listeners each time. A row tap posts the entity on
 * EventBus, and the delete button posts a DeleteCommonEntity with the entity's id.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeleteCommonEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

public class CommonlyBulletinListHolder extends BaseHolder<DemandBulletinEntity> {
    @BindView(R.id.delivery_order_detail_starting_point_area)
    TextView tvStartingArea;
    @BindView(R.id.delivery_order_starting_point_city)
    TextView tvStartingCity;
    @BindView(R.id.delivery_order_detail_ending_point_area)
    TextView tvEndingArea;
    @BindView(R.id.delivery_order_ending_point_city)
    TextView tvEndingCity;
    @BindView(R.id.delivery_order_detail_goods_name)
    TextView tvGoodName;
    @BindView(R.id.delivery_order_detail_create_date)
    TextView tvCreateDt;
    @BindView(R.id.delivery_order_detail_company)
    TextView tvCompany;
    @BindView(R.id.delete_btn)
    TextView btnDelete;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    public CommonlyBulletinListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DemandBulletinEntity mData) {
        // Missing or empty addresses clear these texts.
        if(mData.startArea!=null&&!StringUtil.isNullOrEmpty(mData.startArea.fullAddress)) {
            // With three or more space-separated parts, the first word is dropped; for example, "A
            // B C" shows "B C". "A B" has only two parts, so it is shown whole.
            if(mData.startArea.fullAddress.split(" ").length>2) {
                tvStartingCity.setText(mData.startArea.fullAddress.substring(mData.startArea.fullAddress.indexOf(" ") + 1));
            } else {
                tvStartingCity.setText(mData.startArea.fullAddress);
            }
            // The area view shows startTag rather than part of the address, unlike the order list
            // row.
            tvStartingArea.setText(mData.startTag);
        } else {
            tvStartingCity.setText("");
            tvStartingArea.setText("");
        }
        if(mData.endArea!=null&&!StringUtil.isNullOrEmpty(mData.endArea.fullAddress)) {
            if(mData.endArea.fullAddress.split(" ").length>2) {
                tvEndingCity.setText(mData.endArea.fullAddress.substring(mData.endArea.fullAddress.indexOf(" ") + 1));
            } else {
                tvEndingCity.setText(mData.endArea.fullAddress);
            }
            tvEndingArea.setText(mData.endTag);
        } else {
            tvEndingCity.setText("");
            tvEndingArea.setText("");
        }
        // unitPrice is shown after goodsType with the unit text appended; a null field prints as
        // "null".
        tvGoodName.setText(mData.goodsType+" "+mData.unitPrice+"吨/元");
        // This keeps the first ten characters of createDt. createDt must be non-null and at least
        // ten characters long, or substring throws.
        tvCreateDt.setText(mData.createDt.substring(0,10));
        tvCompany.setText(mData.ownerName);

        // The row is sized on every bind: full screen width and 120dp high, taller than the order
        // list row's 80dp.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 120));
        rellayItem.setLayoutParams(lp);

        // Listeners are replaced on each bind, so a reused row posts the entity it currently
        // shows.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteCommonEntity cEntity=new DeleteCommonEntity();
                // demandId carries the bulletin's id, so the subscriber knows which entry to
                // delete.
                cEntity.demandId=mData.id;

                EventBus.getDefault().post(cEntity);
            }
        });
    }
}
