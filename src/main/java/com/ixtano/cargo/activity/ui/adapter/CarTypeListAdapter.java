/*
 * Recycler adapter for car types that keeps the selection in each entity's checked flag, in single
 * or multi mode. In multi mode item 0 is exclusive: checking it clears all others, and it becomes
 * checked again whenever no other item is. getSelStr turns the selection into a comma-separated
 * list of fieldName values and returns empty while item 0 is checked. setType resets the
 * selection.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.view.View;

import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * 车辆类型adapter
 */
public class CarTypeListAdapter extends BaseRecyclerAdapter<CarTypeEntity> {

    /**
     * False means single selection: a tap checks only the tapped row.
     */
    public boolean isMuti = false; //是否多选

    /**
     * The list starts empty, so data must be added before rows appear.
     */
    public CarTypeListAdapter(int layoutId, Class entityClass) {
        super(new ArrayList<CarTypeEntity>(), layoutId, entityClass);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The listener is replaced on every bind and uses the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMuti) {
                    // Tapping item 0 checks it and unchecks every later item.
                    if (position == 0) {
                        getItem(0).checked = true;
                        for (int i = 1; i < getItemCount(); i++) {
                            getItem(i).checked = false;
                        }
                        notifyDataSetChanged();
                    } else {
                        // Example: items 1 and 2 are checked, and tapping 2 unchecks it; item 1 is
                        // still checked, so item 0 stays off. Tapping 1 as well leaves none, so
                        // item 0 turns on.
                        getItem(position).checked = !getItem(position).checked;
                        boolean isSelected = false;
                        for (int i = 1; i < getItemCount(); i++) {
                            if (getItem(i).checked) {
                                isSelected = true;
                                break;
                            }
                        }
                        getItem(0).checked = !isSelected;
                        notifyDataSetChanged();
                    }
                } else {
                    // Each row is checked only if it is the tapped position.
                    for (int i = 0; i < getItemCount(); i++) {
                        getItem(i).checked = i == position;
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取选中车辆类型字符串，逗号分隔
     */
    public String getSelStr() {
        String str = "";
        for (int i = 0; i < getItemCount(); i++) {
            // A checked item 0 means no specific types, so an empty string is returned.
            if (i == 0 && getItem(i).checked) {
                return str;
            }
            if (getItem(i).checked) {
                str += getItem(i).fieldName + ",";
            }
        }
        // Drops the trailing comma, e.g. "A,C," becomes "A,C"; with nothing checked the string
        // stays empty.
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 设置车辆类型
     * @param type 为0时选中第一项
     */
    public void setType(int type) {
        for (int i=0;i<getItemCount();i++) {
            getItem(i).checked = false;
            // Any type other than 0 leaves every item unchecked.
            if (i==0&&type==0){
                getItem(i).checked=true;
            }
        }
        notifyDataSetChanged();
    }

}
