/*
 * Shows the user's bank cards in a vertical list fetched through UserBankCardListPresenter, and
 * lets the user add a card or pick one. The add button opens UserBindBankCardActivity with request
 * code 100, and a RESULT_OK return fetches the list again. A card object posted on the default
 * EventBus is returned to the caller as the "bankcard" extra. For that reason the activity
 * registers in bindView and unregisters in onDestroy. The "type" extra read at start reaches each
 * row through the adapter tag.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserBankCardListPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.UserBankListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserBankCardListView;

import de.greenrobot.event.EventBus;

public class UserBankCardListActivity extends BaseActivity implements IUserBankCardListView {
    @BindView(R.id.user_bank_card_listview)
    RecyclerView lvUserBank;
    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Read from the "type" extra, defaulting to 0 when absent, and attached to the list adapter
     * under tag_first.
     */
    private int type;

    @OnClick({R.id.back_btn, R.id.add_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_btn:
                startActivityForResult(getIntent(UserBindBankCardActivity.class), 100);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserBankCardListPresenter();
    }

    @Override
    public void getIntentValue() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void bindView(Bundle saveInstanceState) {
        // Paired with the unregister in onDestroy. Without that unregister, the bus would keep a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        lvUserBank.setLayoutManager(mLayoutManager);
        showLoadingDialog();
        ((UserBankCardListPresenter) mPresenter).getBankCardList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-card screen reloads the list. Cancelling leaves
        // the shown list as it is.
        if(requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingDialog();
            ((UserBankCardListPresenter) mPresenter).getBankCardList();
        }
    }

    @Override
    public void responseGetCardList(ResponseListEntity<UserBankCardEntity> cardList) {
        hideLoadingDialog();
        // A null response or null rows leaves the previous adapter in place. Otherwise a new
        // adapter replaces the old one on each load.
        if (cardList != null && cardList.rows != null) {
            listAdapter = new BaseRecyclerAdapter(cardList.rows, R.layout.adapter_user_bank_list,
                    UserBankListHolder.class);
            listAdapter.setTag(R.id.tag_first, type);
            lvUserBank.setAdapter(listAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_bank_card;
    }

    // A card picked from the list is handed back to the caller.
    public void onEventMainThread(UserBankCardEntity bankCard) {
        Intent intent = new Intent();
        intent.putExtra("bankcard", bankCard);
        setResult(RESULT_OK, intent);
        finish();
    }
}
