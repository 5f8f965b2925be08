/*
 * Binds one cell of an image-picker grid. Every cell is a square a third of the screen wide. The
 * first adapter position shows a fixed camera icon, and later positions load a local file by its
 * path. Tapping any cell, including the first, posts that cell's ImageEntity on the default
 * EventBus, and subscribers there decide what happens next.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ImageEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class SelectImageAdapterHolder extends BaseHolder<ImageEntity> {

    @BindView(R.id.select_image_photo)
    SimpleDraweeView ivImage;

    public SelectImageAdapterHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final ImageEntity mData) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
        // Width and height both come from the screen width divided by three, so on a
        // 1080-pixel-wide screen each cell is 360 by 360. The cast above requires the image's
        // parent to supply FrameLayout params.
        params.width = LayoutUtil.getSreenWidth(mContext) / 3;
        params.height = LayoutUtil.getSreenWidth(mContext) / 3;
        ivImage.setLayoutParams(params);

        if (getAdapterPosition() == 0) {
            ivImage.setImageResource(R.drawable.select_image_camera_icon);
        } else {
            FrescoUtil.loadUrl("file://" + mData.getPath(), ivImage, null, 200, 200, null);
        }

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(mData);
            }
        });
    }
}
