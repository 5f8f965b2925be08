/*
 * Fetches the user's account entries of type 2 once when the screen opens and shows them in a
 * vertical list. UserTotalListPresenter answers through responseAccountList, which hides the
 * loading dialog and fills the list. The screen has no paging or refresh, and the back button
 * closes it.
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
import com.ixtano.cargo.activity.ui.holder.UserPointListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserTotalListView;

public class UserPointListActivity extends BaseActivity implements IUserTotalListView {

    @BindView(R.id.user_account_listview)
    RecyclerView lvUserAccount;

    private BaseRecyclerAdapter listAdapter;

    private LinearLayoutManager mLayoutManager;

    @Override
    public BasePresenter getPresenter() {
        return new UserTotalListPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserAccount.setLayoutManager(mLayoutManager);

        // The dialog stays up until responseAccountList runs, which hides it even when the reply
        // is empty.
        showLoadingDialog();
        ((UserTotalListPresenter) mPresenter).accountList("{\"type\":2}");

    }

    @Override
    public void responseAccountList(ResponseListEntity<AccountListEntity> responseListEntity) {
        hideLoadingDialog();

        // With no reply or no rows the list stays empty, and no message is shown here.
        if (null == responseListEntity || null == responseListEntity.rows) {
            return;
        }

        // All rows of the single reply go into one adapter, and a later reply would replace it.
        listAdapter = new BaseRecyclerAdapter<>(responseListEntity.rows, R.layout.adapter_user_point_list,
                UserPointListHolder.class);
        lvUserAccount.setAdapter(listAdapter);

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_point_list;
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

}
