/*
 * Shows one shop in the search results and posts the shop's entity on the default EventBus when
 * the row is tapped. setData sizes the row, shades it by position, fills in the name, address and
 * distance, and loads the first picture. init adds nothing to the base class.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class SearchShopListHolder extends BaseHolder<ShopDetailEntity> {


    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;
    @BindView(R.id.search_shop_list_icon)
    SimpleDraweeView ivShopIcon;
    @BindView(R.id.search_shop_list_name)
    TextView tvShopName;
    @BindView(R.id.search_shop_list_address)
    TextView tvShopAddress;
    @BindView(R.id.search_shop_list_distance)
    TextView tvShopDistance;

    public SearchShopListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final ShopDetailEntity mData) {
        // Width is the full screen width, and height is 80 dp in pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        rellayItem.setLayoutParams(params);
        // Rows alternate shades: odd adapter positions such as 1 or 3 get green_ed, and even ones
        // such as 0 or 2 get white.
        if (getAdapterPosition() % 2 == 1)
            rellayItem.setBackgroundResource(R.color.green_ed);
        else
            rellayItem.setBackgroundResource(R.color.white);

        tvShopAddress.setText(mData.address);
        // The distance value is shown with a "km" suffix and no space, so 2.5 shows as "2.5km".
        tvShopDistance.setText(mData.distance.distance + "km");
        tvShopName.setText(mData.shopName);

        // Only the first file is used, and only when the list is non-empty and its path is set.
        // Otherwise the image is cleared.
        if (mData.files != null && mData.files.size() > 0 && !StringUtil.isNullOrEmpty(mData.files.get(0).filePath))
            FrescoUtil.loadUrl(mData.files.get(0).filePath, ivShopIcon);
        else
            ivShopIcon.setImageURI((Uri) null);

        // The listener is reattached on each bind, so a reused row posts the shop it now shows.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });
    }
}
