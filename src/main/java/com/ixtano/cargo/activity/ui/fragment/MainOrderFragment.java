/*
 * Shows the user's orders in three status tabs, with pull-to-refresh, paging and an unread-message
 * badge. Every reload goes through refreshView, whose beginRefreshing makes the refresh layout
 * call onBGARefreshLayoutBeginRefreshing, which clears the adapter and calls loadData. Scrolling
 * to the end calls loadData again without clearing. The order list (request code 10) and the
 * message count (request code 30) both come back through responseSuccess or responseFail, keyed on
 * that code. index holds the selected tab and decides the status sent with each page request, and
 * EventBus events from elsewhere trigger the same refresh path.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.NewOrderTabs;
import com.ixtano.cargo.activity.db.entity.NewUserOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.inter.NewMyCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.user.MessageCenterActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.base.FooterRecyclerAdapter;
import com.ixtano.cargo.activity.ui.decoration.OrderListDecoration;
import com.ixtano.cargo.activity.ui.holder.MainOrderCellListHolder;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainOrderFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, MyCallBackListener {
    /**
     * Selected tab, 0 to 2, set only by showTab; loadData turns it into the status filter.
     */
    private int index;
    /**
     * Tab that bindView opens first; it must be set before the view is bound to take effect.
     */
    public int initIndex;
    /**
     * Tab labels from the latest order-list response; stays null until the first one arrives, and
     * loadTabs leaves the texts unchanged while it is null.
     */
    public NewOrderTabs tabs;
    @BindView(R.id.main_message_red_icon)
    public ImageView ivMessageRed;
    @BindView(R.id.order_section1)
    TextView orderSection1;
    @BindView(R.id.order_section2)
    TextView orderSection2;
    @BindView(R.id.order_section3)
    TextView orderSection3;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;
    private FooterRecyclerAdapter adapter;
    /**
     * Rows requested per page; passed both as the page size and to adapter.getPageIndex to work
     * out which page comes next.
     */
    private int pageSize = 20;

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter: requests are made directly through CommonUtil.getService and
        // answered through the MyCallBackListener methods below.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_delivery_order;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Runs each time the fragment becomes visible, so the unread badge is re-fetched on every
        // visit even when the list is not reloaded.
        if (isVisible) {
            if (dataLoaded) {
                dataLoaded = true;
                this.refreshView();
            }

            // request code 30: unread message count
            CommonUtil.getService().getMessageCount().enqueue(new NewMyCallback<UserMessageCountEntitiy>(30, this));
        }

    }

    @Override
    public void bindView(Bundle bundle) {
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers receive
        // events for the whole life of the fragment, not only while it is visible.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(layoutManager);

        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        // Turns on the load-more footer; reaching it then calls
        // onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setIsShowLoadingMoreView(true);

        adapter = new FooterRecyclerAdapter<>(R.layout.adapter_order_cell_list, MainOrderCellListHolder.class);
        lvOrderList.setAdapter(adapter);
        lvOrderList.addItemDecoration(new OrderListDecoration());
        // Selecting the initial tab also starts the first refresh, so the list loads as soon as
        // the views are bound.
        showTab(initIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refreshView() {
        // Makes the layout visible before starting; beginRefreshing then runs the delegate's
        // refresh callback, which clears and reloads the current tab.
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.beginRefreshing();

    }

    /**
     * EventBus delivers onEventMainThread handlers on the main thread, so they may touch views;
     * only type 2 causes a reload.
     */
    public void onEventMainThread(RefreshCompanyDetailEntity data) {
        if (data.type == 2) {
            refreshView();
        }

    }

    public void onEventMainThread(String refreshOrderStatus) {
        // Only these two strings reload the list, and any other String posted on the bus is
        // ignored; unlike refreshView, this path does not force the layout visible.
        if (refreshOrderStatus.equals("order_status_change") || refreshOrderStatus.equals("order_assigned_text")) {
            refreshLayout.beginRefreshing();
        }

    }

    public void onEventMainThread(RefreshMainEntity data) {
        refreshView();
    }

    public void showTab(int index) {
        // The selected tab's text view is disabled and the others are enabled, so the current tab
        // cannot be clicked again; for index 1, sections 1 and 3 are enabled and section 2 is not.
        orderSection1.setEnabled(index != 0);
        orderSection2.setEnabled(index != 1);
        orderSection3.setEnabled(index != 2);

        this.index = index;
        this.refreshView();
    }

    private void loadData() {
        // Maps tab to status: index 0 gives 1, index 1 gives 2, index 2 gives 3, and any other
        // index falls back to 1.
        int status = index == 1 ? 2 : 1;
        status = index == 2 ? 3 : status;

        Map<String, String> condition = new HashMap<>();
        condition.put("status", String.valueOf(status));
        // The empty view is hidden before each request and shown again in responseSuccess only if
        // the adapter is still empty.
        llEmpty.setVisibility(View.GONE);
        // request code 10: order list
        CommonUtil.getService()
                .getUserOrderList(condition, adapter.getPageIndex(pageSize), pageSize)
                .enqueue(new NewMyCallback<NewUserOrderEntity>(10, this));
    }

    @OnClick({R.id.order_section1, R.id.order_section2, R.id.order_section3, R.id.user_message_btn, R.id.iv_empty})
    public void btnClicked(View view) {
        // The iv_empty case does nothing.
        switch (view.getId()) {
            case R.id.order_section1:
                showTab(0);
                break;
            case R.id.order_section2:
                showTab(1);
                break;
            case R.id.order_section3:
                showTab(2);
                break;
            case R.id.iv_empty:
                break;
            case R.id.user_message_btn:
                // The red dot is hidden at once; the next visibility change re-fetches the count
                // and may show it again.
                ivMessageRed.setVisibility(View.GONE);
                startActivity(getIntent(MessageCenterActivity.class));
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Clearing before loadData makes a pull-to-refresh replace the list instead of appending
        // to it, and getPageIndex is then read from the emptied adapter.
        adapter.clear();
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // isLoadEnable is false after a page came back with no rows, so returning false stops
        // further load-more requests until a refresh resets the list.
        if (adapter.isLoadEnable) {
            loadData();
            return true;
        }
        return false;
    }

    public void loadTabs() {
        if (tabs != null) {
            orderSection1.setText(tabs.processing);
            orderSection2.setText(tabs.waitpay);
            orderSection3.setText(tabs.completed);
        }
    }

    @Override
    public void responseSuccess(int requestCode, ResponseEntity result) {

        if (requestCode == 10) {
            // Both indicators are ended because code 10 answers either a refresh or a load-more.
            refreshLayout.endLoadingMore();
            refreshLayout.endRefreshing();
            hideLoadingDialog();

            NewUserOrderEntity list = (NewUserOrderEntity) result.results;
            List<DeliveryOrderEntity> orderList = list.orderInfo.rows;
            // Tab labels are updated from every page response, so the labels follow the latest
            // server data while paging.
            tabs = ((NewUserOrderEntity) result.results).tabs;
            loadTabs();
            // A page with rows keeps paging on; an empty page, such as the one after the last 20
            // rows, turns it off.
            adapter.isLoadEnable = orderList.size() > 0;
            adapter.addAll(orderList);
            // Checked after addAll, so the empty view appears only when the tab has no rows at
            // all, not when a later page comes back empty.
            if (adapter.isEmpty()) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == 30) {
            UserMessageCountEntitiy count = (UserMessageCountEntitiy) result.results;
            // Any positive unread count shows the red dot; zero hides it.
            if (count.count > 0) {
                ivMessageRed.setVisibility(View.VISIBLE);
            } else {
                ivMessageRed.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void responseFail(int requestCode, String code, String message) {
        // Stops both indicators for any failed request code, including the message-count request
        // 30.
        refreshLayout.endLoadingMore();
        refreshLayout.endRefreshing();
    }

}
