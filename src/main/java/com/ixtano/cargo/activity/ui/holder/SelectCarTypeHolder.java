/*
 * Shows one car type as a selectable label and posts its CarTypeEntity on the default EventBus
 * when tapped. Unlike the car length holder, the highlight comes from each entity's own checked
 * flag, so highlighting follows the data.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

import de.greenrobot.event.EventBus;

public class SelectCarTypeHolder extends BaseHolder<CarTypeEntity> {

    @BindView(R.id.select_car_type_item)
    TextView tvCarType;
    @BindView(R.id.rellay_item)
    LinearLayout rellayItem;
    private CarTypeEntity index;

    public SelectCarTypeHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final CarTypeEntity mData) {

        tvCarType.setText(mData.fieldName);
        // The listener captures this bind's entity, so a reused row posts the item it currently
        // shows.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择车型
                EventBus.getDefault().post(mData);
            }
        });

        // Both colour and background are set in each branch, so a reused row never keeps the
        // previous item's highlight.
        if (mData.checked) {
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCarType.setBackgroundResource(R.drawable.blue_btn_bg);
        } else {
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.black));
            tvCarType.setBackgroundResource(R.drawable.gray_border_btn_bg);
        }
    }
}
