/*
 * Shows the balance and opens withdrawal, conversion to points and the bill details. On create,
 * and again when withdrawal (request 100) or transfer (request 200) returns RESULT_OK, it shows
 * the loading dialog and asks the presenter for the user profile. responseGetUserProfile stores
 * the account and shows its balance to two decimals. The withdraw and transfer buttons do nothing
 * until an account has loaded.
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
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserWalletPresenter;
import com.ixtano.cargo.activity.ui.activity.payment.TransferPointActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserWalletView;
import com.ixtano.cargo.activity.util.StringUtil;

/**
 * The balance, with withdrawal, conversion to points and the bill details. The balance is loaded
 * again after a withdrawal or a conversion succeeds.
 */
public class UserWalletActivity extends BaseActivity implements IUserWalletView {

    @BindView(R.id.user_wallet_balance_text)
    TextView tvBalance;

    /**
     * Holds the last account received. A later response without an account keeps the previous
     * value and the balance shown.
     */
    private UserAccountEntity accountEntity;

    @Override
    public BasePresenter getPresenter() {
        return new UserWalletPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_wallet;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        showLoadingDialog();
        ((UserWalletPresenter) mPresenter).getUserProfile();
    }

    @Override
    public void responseGetUserProfile(UserDetailEntity userDetail) {
        hideLoadingDialog();
        if (null == userDetail || null == userDetail.account) {
            return;
        }
        accountEntity = userDetail.account;
        tvBalance.setText(StringUtil.getFormattedDouble(accountEntity.balance, 2));
    }

    @OnClick({R.id.back_btn, R.id.user_wallet_withdraw_btn, R.id.user_wallet_transfer_btn, R.id.user_wallet_detail_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_wallet_withdraw_btn:
                if (accountEntity != null) {
                    Intent intent = getIntent(UserWithDrawActivity.class);
                    // The withdraw screen gets only the balance, under "balance". The transfer
                    // screen gets the whole account, under "account", so the account type must be
                    // an extra that Intent can carry.
                    intent.putExtra("balance", accountEntity.balance);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.user_wallet_transfer_btn:
                if (accountEntity != null) {
                    Intent intent = getIntent(TransferPointActivity.class);
                    intent.putExtra("account", accountEntity);
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.user_wallet_detail_btn:
                // Bill details opens without a request code, so returning from it does not reload
                // the balance.
                startActivity(getIntent(UserTotalListActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and cancelled results, leave the balance shown unchanged.
        if ((requestCode == 100 || requestCode == 200) && resultCode == RESULT_OK) {
            showLoadingDialog();
            ((UserWalletPresenter) mPresenter).getUserProfile();
        }
    }
}
