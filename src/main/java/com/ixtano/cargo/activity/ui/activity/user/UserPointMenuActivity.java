/*
 * Shows the user's point balance and links to top-up, payment, the point history and a main tab.
 * The balance comes from UserPointMenuPresenter.getUserProfile, whose reply arrives in
 * responseGetUserProfile. That reply's account is kept in accountEntity, both for display and for
 * passing to the payment screen. A RESULT_OK return from the payment screen fetches the profile
 * again, so the balance shown stays current.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.MainTabEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserPointMenuPresenter;
import com.ixtano.cargo.activity.ui.activity.SelectPaymentMethodActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserPointMenuView;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

public class UserPointMenuActivity extends BaseActivity implements IUserPointMenuView {

    @BindView(R.id.user_wallet_point_text)
    TextView tvUserBalance;

    /**
     * Account from the last profile reply; null until a reply with an account arrives.
     */
    private UserAccountEntity accountEntity;

    @Override
    public BasePresenter getPresenter() {
        return new UserPointMenuPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        showLoadingDialog();
        ((UserPointMenuPresenter) mPresenter).getUserProfile();
    }

    /**
     * Does nothing until a profile reply has supplied an account.
     */
    private void initUserAccountData() {
        if (null == accountEntity) {
            return;
        }
        // The points value goes through StringUtil.getFormattedDouble with precision argument 2
        // before it is shown.
        tvUserBalance.setText(StringUtil.getFormattedDouble(accountEntity.points, 2));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_point_menu;
    }

    @OnClick({R.id.add_btn, R.id.back_btn, R.id.user_point_menu1, R.id.user_point_menu2, R.id.user_point_menu4})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_btn:
                Intent intentWx = getIntent(WebViewActivity.class);
                intentWx.putExtra("type", 1);
                startActivity(intentWx);
                break;
            case R.id.user_point_menu1:
                Intent intent = getIntent(SelectPaymentMethodActivity.class);
                intent.putExtra("type", 2);
                // If the profile has not loaded yet, this extra carries null.
                intent.putExtra("account", accountEntity);
                // Request code 100 makes onActivityResult reload the balance when the payment
                // screen returns RESULT_OK.
                startActivityForResult(intent, 100);
                break;
            case R.id.user_point_menu2:
                MainTabEntity carTabEntity = new MainTabEntity();
                // Posts tab index 3 on the EventBus, then closes this screen with RESULT_OK.
                carTabEntity.index = 3;
                EventBus.getDefault().post(carTabEntity);
                Intent intent1 = new Intent();
                intent1.putExtra("type", 1);
                // The type extra tells the caller why this screen closed.
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.user_point_menu4:
                startActivity(getIntent(UserPointListActivity.class));
                break;
        }

    }

    @Override
    public void responseGetUserProfile(UserDetailEntity userDetail) {
        hideLoadingDialog();

        // A reply without an account leaves the previous balance on screen.
        if (null == userDetail || null == userDetail.account) {
            return;
        }

        accountEntity = userDetail.account;
        initUserAccountData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Code 100 reloads behind the loading dialog, while code 200 reloads without
                // showing it.
                showLoadingDialog();
                ((UserPointMenuPresenter) mPresenter).getUserProfile();
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                ((UserPointMenuPresenter) mPresenter).getUserProfile();
            }
        }
    }
}
