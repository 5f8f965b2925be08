/*
 * Shows a paged notification list filtered by the infoType passed in the "type" intent extra, with
 * pull-to-refresh and load-more provided by a BGARefreshLayout. A refresh resets to page 1, and
 * setAdapter replaces the adapter with the reply. Each load-more advances pageIndex, and loadMore
 * appends its reply. isLoadEnable turns false once a page returns fewer than pageSize rows or a
 * reply is unusable, and it stays false until the next refresh.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserNotificationPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.NotificationListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserNotificationView;

public class UserNotificationActivity extends BaseActivity implements IUserNotificationView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.user_notification_refreshlayout)
    BGARefreshLayout refreshLayout;

    @BindView(R.id.user_notification_listview)
    RecyclerView lvUserNotification;

    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * One-based number of the last page requested.
     */
    private int pageIndex = 1;
    private int pageSize = 20;//每页20条
    /**
     * Whether reaching the end may request another page; only a refresh resets it to true.
     */
    private boolean isLoadEnable = true;
    private String infoType = "";

    @Override
    public BasePresenter getPresenter() {
        return new UserNotificationPresenter();
    }

    @Override
    public void getIntentValue() {
        // If the extra is absent this is null, and the string concatenation in the filter then
        // writes the text null as the infoType value.
        infoType = getIntent().getStringExtra("type");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserNotification.setLayoutManager(mLayoutManager);
        refreshLayout.setDelegate(this);
        // The true argument turns on this header style's load-more footer.
        BGARefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mActivity, true);
        refreshLayout.setRefreshViewHolder(viewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
        initOrderList();
    }

    /**
     * Resets paging, shows the refresh header, then requests page 1. The trailing true marks this
     * first-page request, while load-more passes false.
     */
    private void initOrderList() {
        isLoadEnable = true;
        pageIndex = 1;
        refreshLayout.beginRefreshing();
        ((UserNotificationPresenter) mPresenter).getNotificationList("{\"infoType\":\"" + infoType + "\"}", pageSize, pageIndex, true);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_notification;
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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        //下拉刷新
        initOrderList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        //上拉加载
        if (isLoadEnable) {
            // Incremented before the request, so with pageSize 20 the first load-more asks for
            // page 2, which holds rows 21 to 40.
            pageIndex++;
            ((UserNotificationPresenter) mPresenter).getNotificationList("{\"infoType\":\"" + infoType + "\"}", pageSize, pageIndex, false);
            // true tells the layout that a load is running, so it shows the footer until
            // endLoadingMore. false tells it there is nothing more to load.
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(ResponseListEntity<NotificationEntity> entity) {
        refreshLayout.endRefreshing();
        // A null reply or a missing view stops further load-more and leaves any earlier adapter in
        // place.
        if (lvUserNotification == null || entity == null || entity.rows == null) {
            isLoadEnable = false;
            return;
        }
        listAdapter = new BaseRecyclerAdapter<>(entity.rows, R.layout.adapter_notification_list, NotificationListHolder.class);
        lvUserNotification.setAdapter(listAdapter);
        // For example, 20 rows keep loading enabled, while 7 rows mark this as the last page.
        if (entity.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(ResponseListEntity<NotificationEntity> entity) {
        refreshLayout.endLoadingMore();
        // listAdapter must already exist from a first-page reply before rows can be appended.
        if (lvUserNotification == null || entity == null || entity.rows == null || listAdapter == null) {
            isLoadEnable = false;
            return;
        }
        // Appends to the current adapter instead of replacing it.
        listAdapter.addAll(entity.rows);
        if (entity.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

}
