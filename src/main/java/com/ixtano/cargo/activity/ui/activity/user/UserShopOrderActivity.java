package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;

/**
 * 商城订单. The app has no request for shop orders, so the page only says there are none.
 */
public class UserShopOrderActivity extends BaseActivity {

    @Override
    public BasePresenter getPresenter() {
        // Null means this page has no presenter, so BaseActivity skips attachView and detachView;
        // nothing is ever requested here.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_shop_order;
    }

    /**
     * Nothing to fill in; the layout alone makes up the page.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        finish();
    }
}
