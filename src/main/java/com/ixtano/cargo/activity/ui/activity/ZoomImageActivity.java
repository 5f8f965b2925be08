package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;

/**
 * Shows the remote image given as the "path" extra over the whole screen. A tap closes it.
 */
public class ZoomImageActivity extends BaseActivity {

    @BindView(R.id.zoom_image)
    SimpleDraweeView ivImage;

    /**
     * The image URL, passed unchanged to FrescoUtil.
     */
    private String path;

    @Override
    public BasePresenter getPresenter() {
        // No presenter: this screen makes no request of its own.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_zoom_image;
    }

    @Override
    public void getIntentValue() {
        path = getIntent().getStringExtra("path");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The whole picture is shown, not a crop of it.
        ivImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        FrescoUtil.loadUrl(path, ivImage);
    }

    /**
     * The image covers the screen, so a tap anywhere closes the viewer.
     */
    @OnClick({R.id.zoom_image})
    public void click(View v) {
        finish();
    }
}
