/*
 * Shows one route of a driver's route list from a RouteListEntity. setData fixes the row size,
 * then writes the start and end area and city text. Every read is guarded against a missing area
 * or an empty string.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.RouteListEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

public class DriverDetailRouteListHolder extends BaseHolder<RouteListEntity> {
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;
    @BindView(R.id.route_list_starting_point_area)
    TextView tvStartingArea;
    @BindView(R.id.route_list_starting_point_city)
    TextView tvStartingCity;
    @BindView(R.id.route_list_ending_point_area)
    TextView tvEndingArea;
    @BindView(R.id.route_list_ending_point_city)
    TextView tvEndingCity;

    public DriverDetailRouteListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(RouteListEntity mData) {
        // The width is the screen width minus 26 dp and the height is 50 dp, both in pixels from
        // LayoutUtil. For example, if dip2px returns 78 for 26 dp on a 1080-pixel screen, the row
        // is 1002 pixels wide.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                LayoutUtil.getSreenWidth(mContext) - LayoutUtil.dip2px(mContext, 26), LayoutUtil.dip2px(mContext, 50));
        rellayItem.setLayoutParams(param);
        // Each field is set only when its area and string are present, and cleared otherwise.
        if(mData.endArea != null && !StringUtil.isNullOrEmpty(mData.endArea.fullAddress))
        tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
        else
        tvEndingArea.setText("");
        // The area label keeps only the first space-separated token of fullAddress, so "A B" shows
        // "A".
        if(mData.startArea != null && !StringUtil.isNullOrEmpty(mData.startArea.fullAddress))
        tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        else
        tvStartingArea.setText("");
        if(mData.startArea != null && !StringUtil.isNullOrEmpty(mData.startArea.areaName))
        tvStartingCity.setText(mData.startArea.areaName);
        else
        tvStartingCity.setText("");
        // areaName is shown whole, without the splitting used for the area labels.
        if(mData.endArea != null && !StringUtil.isNullOrEmpty(mData.endArea.areaName))
        tvEndingCity.setText(mData.endArea.areaName);
        else
        tvEndingCity.setText("");

    }
}
