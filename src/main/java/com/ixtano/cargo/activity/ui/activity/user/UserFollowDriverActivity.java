/*
 * Shows the drivers the user follows, loaded once when the view is bound and drawn with the same
 * row holder as the driver management screen. The presenter's reply fills the list from the follow
 * field of the response. Row taps and call requests arrive as EventBus events: a driver event
 * opens the detail screen, and a phone event dials the number.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserFollowDriverPresenter;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.MyDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IFollowDriverView;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

//关注的司机
public class UserFollowDriverActivity extends BaseActivity implements IFollowDriverView {

    @BindView(R.id.user_follow_driver)
    RecyclerView lvFollowDriver;

    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public BasePresenter getPresenter() {
        return new UserFollowDriverPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration must happen before rows can deliver events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvFollowDriver.setLayoutManager(mLayoutManager);
        // The dialog stays up until responseGetDriverList hides it. The cast assumes mPresenter is
        // a UserFollowDriverPresenter.
        showLoadingDialog();
        ((UserFollowDriverPresenter) mPresenter).getFollowDriverList();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_follow_driver;
    }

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
    public void responseGetDriverList(SendOfferDriverEntity entity) {
        hideLoadingDialog();
        // Only the follow list of the response is used. A null response or list just hides the
        // dialog and leaves the list empty.
        if (entity != null && entity.follow != null) {
            listAdapter = new BaseRecyclerAdapter<>(entity.follow, R.layout.adapter_my_driver_list, MyDriverListHolder.class);
            lvFollowDriver.setAdapter(listAdapter);
        }
    }

    /**
     * Unlike the driver management screen, this sends no type extra. It is skipped while isPause
     * is true.
     */
    public void onEventMainThread(DriverDetailEntity data) {
        if (!isPause) {
            Intent intent = getIntent(DriverDetailActivity.class);
            intent.putExtra("driver", data);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dials the event's number, using the activity as the context.
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

}
