/*
 * Shows the bill details list. On create it shows the loading dialog and asks the presenter for
 * the account records of type 1. The presenter answers through responseAccountList, which hides
 * the dialog and, when the response and its rows are both present, sets a fresh adapter that
 * renders each row with UserAccountListHolder.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserTotalListPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.UserAccountListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserTotalListView;

/**
 * Bill details: the balance records (account type 1), loaded once when the screen opens.
 */
public class UserTotalListActivity extends BaseActivity implements IUserTotalListView {

    @BindView(R.id.user_account_listview)
    RecyclerView lvUserAccount;

    @Override
    public BasePresenter getPresenter() {
        return new UserTotalListPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // A RecyclerView without a layout manager lays out no children, so this is set before any
        // adapter can arrive.
        lvUserAccount.setLayoutManager(new LinearLayoutManager(mActivity));
        showLoadingDialog();
        ((UserTotalListPresenter) mPresenter).accountList("{\"type\":1}");
    }

    @Override
    public void responseAccountList(ResponseListEntity<AccountListEntity> responseListEntity) {
        hideLoadingDialog();
        // A null response or null rows leaves the list empty with no message; the dialog has
        // already been hidden above.
        if (null == responseListEntity || null == responseListEntity.rows) {
            return;
        }
        lvUserAccount.setAdapter(new BaseRecyclerAdapter<>(responseListEntity.rows, R.layout.adapter_user_account_list,
                UserAccountListHolder.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_total_list;
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        finish();
    }
}
