/*
 * Manages the user's drivers on two tabs. Tab one lists drivers fetched with filter status 1, and
 * tab two lists those fetched with status 0 that await verification. The int field type (0 or 1)
 * records which tab is showing, and each presenter reply replaces the list only when its data
 * belongs to that tab. The status 0 reply also updates a count badge. Tapping a row arrives as an
 * EventBus event that opens the driver detail screen with request code 100, and a RESULT_OK from
 * that screen reloads both lists.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserDriverPresenter;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.MyDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserDriverView;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

//我的司机管理
public class UserDriverActivity extends BaseActivity implements IUserDriverView {

    @BindView(R.id.user_driver_listview)
    RecyclerView lvUserDriver;

    @BindView(R.id.user_delivery_order_tab1)
    TextView btnTab1;

    @BindView(R.id.user_delivery_order_tab2)
    TextView btnTab2;

    /**
     * Badge with the number of drivers awaiting verification; hidden when that list is empty.
     */
    @BindView(R.id.user_driver_verifyed_count)
    TextView tvVerifyedCount;

    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * 0 while the first tab is selected and 1 for the second; it starts at 0, so the first load
     * fills the list from the status 1 request.
     */
    private int type;

    @Override
    public BasePresenter getPresenter() {
        return new UserDriverPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without it the two onEventMainThread handlers below
        // never receive events.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserDriver.setLayoutManager(mLayoutManager);
        // A disabled tab marks the selected one and ignores clicks, so tapping it again does not
        // resend its request.
        btnTab1.setEnabled(false);
        getDriverList();
    }

    /**
     * Sends both requests together: one feeds the list and the other keeps the verification badge
     * current. The casts assume mPresenter holds a UserDriverPresenter.
     */
    private void getDriverList() {
        showLoadingDialog();
        ((UserDriverPresenter) mPresenter).getDriverList("{\"status\":1}");
        ((UserDriverPresenter) mPresenter).getRequestDriverList("{\"status\":0}");
    }

    @Override
    public void responseGetDriverList(UserDriverEntity entity) {
        hideLoadingDialog();
        // Ignored while the second tab is showing, so a late status 1 reply cannot overwrite the
        // pending list. Each accepted reply builds a new adapter rather than updating the old one.
        if (entity != null && entity.data != null && type == 0) {
            listAdapter = new BaseRecyclerAdapter<>(entity.data, R.layout.adapter_my_driver_list, MyDriverListHolder.class);
            lvUserDriver.setAdapter(listAdapter);
        }
    }

    @Override
    public void responseGetRequestDriverList(UserDriverEntity entity) {
        hideLoadingDialog();
        if (entity != null && entity.data != null) {
            tvVerifyedCount.setVisibility(View.VISIBLE);
            // For example, 3 pending drivers show "3", and an empty list hides the badge.
            if (entity.data.size() > 0) {
                tvVerifyedCount.setVisibility(View.VISIBLE);
                tvVerifyedCount.setText(entity.data.size() + "");
            } else {
                tvVerifyedCount.setVisibility(View.GONE);
            }
            // Only the second tab's list is replaced here, but the badge above is updated
            // whichever tab is active.
            if (type == 1) {
                listAdapter = new BaseRecyclerAdapter<>(entity.data, R.layout.adapter_my_driver_list, MyDriverListHolder.class);
                lvUserDriver.setAdapter(listAdapter);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when the detail screen is opened below.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                getDriverList();
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_driver;
    }

    @OnClick({R.id.back_btn, R.id.user_delivery_order_tab1, R.id.user_delivery_order_tab2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_delivery_order_tab1:
                //司机列表
                type = 0;
                // type was set to 0 just above so the reply passes the check in
                // responseGetDriverList. Only the status 1 list is reloaded here, so the badge
                // keeps its last count.
                btnTab1.setEnabled(false);
                btnTab2.setEnabled(true);
                showLoadingDialog();
                ((UserDriverPresenter) mPresenter).getDriverList("{\"status\":1}");
                break;
            case R.id.user_delivery_order_tab2:
                //待认证司机
                type = 1;
                // Choosing the second tab re-requests the status 0 list, which refills the list
                // and also refreshes the badge.
                btnTab1.setEnabled(true);
                btnTab2.setEnabled(false);
                showLoadingDialog();
                ((UserDriverPresenter) mPresenter).getRequestDriverList("{\"status\":0}");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the detail screen for the posted driver and passes the current tab in the type extra.
     * It is skipped while isPause is true, so this screen does not launch the detail page while it
     * is paused.
     */
    public void onEventMainThread(DriverDetailEntity data) {
        if (!isPause) {
            Intent intent = getIntent(DriverDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("driver", data);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in bindView, so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dials the number carried by the event, using this activity as the context.
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

}
