/*
 * Shows the user's deposit amount and the account list requested with type 3. On start, and after
 * a successful recharge, it asks UserDepositPresenter for both the user total and that list. Each
 * reply hides the loading dialog and fills its own view. Recharge opens
 * SelectPaymentMethodActivity with "type" 3 and request code 100, and only a RESULT_OK return
 * triggers the reload.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserDepositPresenter;
import com.ixtano.cargo.activity.ui.activity.SelectPaymentMethodActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.UserAccountListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserDepositView;
import com.ixtano.cargo.activity.util.StringUtil;

public class UserDepositActivity extends BaseActivity implements IUserDepositView {

    @BindView(R.id.user_deposit_point_text)
    TextView tvUserDeposit;
    @BindView(R.id.user_deposit_list_listview)
    RecyclerView lvUserAccount;
    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;

    @OnClick({R.id.back_btn, R.id.user_deposit_recharge_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_deposit_recharge_btn:
                Intent intent = getIntent(SelectPaymentMethodActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserDepositPresenter();
    }

    @Override
    public void bindView(Bundle saveInstanceState) {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        lvUserAccount.setLayoutManager(mLayoutManager);
        // One loading dialog covers two requests. Whichever reply arrives first hides it, so the
        // other request may still be pending.
        showLoadingDialog();
        ((UserDepositPresenter) mPresenter).getUserTotal();
        ((UserDepositPresenter) mPresenter).getAccountList("{\"type\":3}");
    }

    @Override
    public void responseGetAccountList(ResponseListEntity<AccountListEntity> accountList) {
        hideLoadingDialog();
        // Each reply builds a new adapter, so a reload replaces the list rather than appending to
        // it.
        listAdapter = new BaseRecyclerAdapter(accountList.rows, R.layout.adapter_user_account_list,
                UserAccountListHolder.class);
        lvUserAccount.setAdapter(listAdapter);
    }

    @Override
    public void responseGetUserTotal(UserAccountEntity account) {
        hideLoadingDialog();
        if (account != null) {
            // Displays the account's margin passed through getFormattedDouble with 2. A null
            // account leaves the previous text.
            tvUserDeposit.setText(StringUtil.getFormattedDouble(account.margin, 2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the payment screen leaves the shown figures unchanged.
        if(requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingDialog();
            ((UserDepositPresenter) mPresenter).getUserTotal();
            ((UserDepositPresenter) mPresenter).getAccountList("{\"type\":3}");
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_deposit;
    }
}
