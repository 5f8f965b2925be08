/*
 * Shows one product in a shop's product list as a full-width row, with the product name, its
 * points as plain text and, when present, the image at the first entry of its file list.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopDetailFileListHolder extends BaseHolder<ShopProductEntity> {

    @BindView(R.id.shop_detail_file_icon)
    SimpleDraweeView ivIcon;
    @BindView(R.id.shop_detail_file_name)
    TextView tvFileName;
    @BindView(R.id.shop_detail_file_price)
    TextView tvFilePrice;
    @BindView(R.id.rellay_item)
    RelativeLayout rellayItem;

    public ShopDetailFileListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(ShopProductEntity entity) {
        // The row's width is the whole screen and its height is 77 dp, converted to pixels for the
        // device.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 77));
        rellayItem.setLayoutParams(params);

        tvFileName.setText(entity.productName);
        // Concatenating with an empty string turns the points value into its text form, e.g. 150
        // shows as 150.
        tvFilePrice.setText("" + entity.points);

        // Only the first file is shown. With no files, or an empty first path, the icon is
        // cleared.
        if (entity.files != null && entity.files.size() > 0 && !StringUtil.isNullOrEmpty(entity.files.get(0).filePath)) {
            FrescoUtil.loadUrl(entity.files.get(0).filePath, ivIcon);
        } else {
            ivIcon.setImageURI((Uri) null);
        }
    }
}
