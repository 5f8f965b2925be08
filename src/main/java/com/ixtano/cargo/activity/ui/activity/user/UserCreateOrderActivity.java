/*
 * Shows the create-order layout with UserCreateOrderPresenter as its presenter. Its only handled
 * action is the back button, which closes the screen without a result. bindView does nothing, so
 * no data is loaded when the screen opens.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserCreateOrderPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserCreateOrderView;

public class UserCreateOrderActivity extends BaseActivity implements IUserCreateOrderView {

    @OnClick({R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserCreateOrderPresenter();
    }

    @Override
    public void bindView(Bundle saveInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_create_order;
    }
}
