/*
 * Shows one car length as a selectable label and posts its CarLengthEntity on the default EventBus
 * when tapped. init takes the current choice from the view's tag_first tag, and setData highlights
 * the label whose fieldName equals that choice.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

import de.greenrobot.event.EventBus;

public class SelectCarLengthHolder extends BaseHolder<CarLengthEntity> {

    @BindView(R.id.select_car_type_item)
    TextView tvCarType;
    @BindView(R.id.rellay_item)
    LinearLayout rellayItem;

    /**
     * Holds the current choice from the tag; it stays null when no tag is set, and setData reads
     * its fieldName.
     */
    private CarLengthEntity index;

    public SelectCarLengthHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        if (mView.getTag(R.id.tag_first) != null)
            index = (CarLengthEntity) mView.getTag(R.id.tag_first);
    }

    @Override
    public void setData(final CarLengthEntity mData) {

        tvCarType.setText(mData.fieldName);
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择车长
                EventBus.getDefault().post(mData);
            }
        });

        // Labels match by fieldName text, not by object identity, so a copy of the chosen entity
        // still highlights.
        if (index.fieldName.equals(mData.fieldName)) {
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCarType.setBackgroundResource(R.drawable.blue_btn_bg);
        } else {
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.black));
            tvCarType.setBackgroundResource(R.drawable.gray_border_btn_bg);
        }
    }
}
