/*
 * Shows a fixed layout with no presenter and nothing set up in bindView; the back button only
 * closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;

public class PointTextActivity extends BaseActivity {

    @OnClick(R.id.back_btn)
    public void click(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_point_text;
    }

    /**
     * Nothing to bind beyond the back button, which is wired through the click annotation.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {

    }
}
