/*
 * Shows the user's delivery orders as a pull-to-refresh list that loads page by page, filtered by
 * one of four status tabs. A pull or a tab change runs initData, which restarts from page 1
 * through DeliveryOrderPresenter. The first page arrives in setAdapter and later pages in
 * loadMore, and these methods share pageIndex, status and isLoadEnable to decide what to fetch
 * next and when to stop. Order taps arrive as EventBus events that open a detail screen, and
 * coming back from a delivery order detail reloads the list. Events are handled only between
 * onResume and onPause.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DeliveryOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.UserDemandListActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderView;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

/**
 * Acts as both the refresh layout's delegate and the presenter's view, so pulls, scrolls to the
 * bottom and replies all land in this one object.
 */
public class UserOrderListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, IDeliveryOrderView {

    @BindView(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;

    @BindView(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;

    @BindView(R.id.user_delivery_order_tab1)
    public TextView btnTab1;

    @BindView(R.id.user_delivery_order_tab2)
    public TextView btnTab2;

    @BindView(R.id.user_delivery_order_tab3)
    public TextView btnTab3;

    @BindView(R.id.user_delivery_order_tab4)
    public TextView btnTab4;

    @BindView(R.id.user_order_linlay1)
    public LinearLayout linlayOrder1;

    /**
     * Built by setAdapter, appended to by loadMore and emptied by initData; while it is null,
     * later pages are refused.
     */
    private BaseRecyclerAdapter listAdapter;
    private BaseRecyclerAdapter listAdapter2;

    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mLayoutManager2;

    /**
     * Page number of the next request; initData resets it to 1 and each page that arrives advances
     * it, so after the first page it is 2.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page; a shorter reply is taken as the last page.
     */
    private int pageSize = 20;

    /**
     * JSON filter sent with every page request, rewritten by changeOrderStatus when a tab is
     * chosen.
     */
    private String status;

    /**
     * Gates load-more: cleared when a reply is missing or short or has no adapter to go into, and
     * set again only by initData.
     */
    private boolean isLoadEnable = true;

    @Override
    public BasePresenter getPresenter() {
        return new DeliveryOrderPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The list scrolls vertically, one order per row.
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);

        // With this delegate set, a pull calls onBGARefreshLayoutBeginRefreshing and reaching the
        // bottom calls onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);

        mLayoutManager2 = new LinearLayoutManager(mActivity);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        // Same filter that changeOrderStatus(0) builds, so the first load uses status 0.
        status = "{\"status\":0,\"isBrokers\":\"1\"}";
        // Starting the refresh goes through the delegate, so the first page is fetched by the same
        // path as a manual pull.
        refreshLayout.beginRefreshing();
    }

    /**
     * Restarts paging for the current status; the true argument here, against false in
     * onBGARefreshLayoutBeginLoadingMore, tells the presenter this is a fresh first page.
     */
    private void initData() {

        // Paging is allowed again even if the previous filter had reached its last page.
        isLoadEnable = true;
        pageIndex = 1;

        // Old rows are cleared at once so the previous filter's orders are not shown while the new
        // page loads; on the very first load there is no adapter yet.
        if (null != listAdapter) {
            listAdapter.clear();
        }
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        if (bgaRefreshLayout.getId() == R.id.delivery_order_list_refreshlayout) {
            initData();
        } else {
            initData();
        }

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout there is nothing more to load, so a request for
        // pageIndex goes out only while more pages may exist.
        if (isLoadEnable) {
            ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, false, status);
            return true;
        }
        return false;
    }

    @Override
    public void loadMore(UserOrderEntity userOrderEntity) {
        // The loading footer is ended before the checks so it stops even when the reply is empty
        // or missing.
        refreshLayout.endLoadingMore();

        // A missing reply or row list stops paging until the next refresh.
        if (null == userOrderEntity || null == userOrderEntity.items || null == userOrderEntity.items.rows) {
            isLoadEnable = false;
            return;
        }

        // Without a first-page adapter there is nothing to append to, so paging stops rather than
        // showing a later page on its own.
        if (null == listAdapter) {
            isLoadEnable = false;
            return;
        }

        listAdapter.addAll(userOrderEntity.items.rows);
        // pageIndex advances only after rows were appended, so a failed request retries the same
        // page.
        pageIndex++;

        // With pageSize 20, a page of 20 keeps paging on and a page of 7 ends it; an exact
        // multiple of 20 needs one more, empty, reply to stop.
        if (userOrderEntity.items.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore2(ResponseEntity responseEntity) {

    }

    @Override
    public void setAdapter(UserOrderEntity userOrderEntity) {
        // The refresh spinner ends first, so it stops whatever the reply holds.
        refreshLayout.endRefreshing();

        if (null == userOrderEntity || null == userOrderEntity.items || null == userOrderEntity.items.rows) {
            isLoadEnable = false;
            return;
        }

        // Each first page gets a new adapter, replacing any rows from the previous filter.
        listAdapter = new BaseRecyclerAdapter<>(userOrderEntity.items.rows, R.layout.adapter_delivery_order_list,
                DeliveryOrderListHolder.class);
        lvOrderList.setAdapter(listAdapter);
        // After page 1 arrives pageIndex becomes 2, the page that load-more asks for next.
        pageIndex++;

        if (userOrderEntity.items.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    @Override
    public void setAdapter2(ResponseEntity responseEntity) {

    }

    @OnClick({R.id.back_btn, R.id.my_demand_list_btn, R.id.user_delivery_order_tab1, R.id.user_delivery_order_tab2,
            R.id.user_delivery_order_tab3, R.id.user_delivery_order_tab4})
    public void click(View v) {
        // Tabs map to status codes out of order: tab 3 sends status 3 and tab 4 sends status 2.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.my_demand_list_btn:
                startActivity(getIntent(UserDemandListActivity.class));
                break;
            case R.id.user_delivery_order_tab1:
                changeOrderStatus(0);
                break;
            case R.id.user_delivery_order_tab2:
                changeOrderStatus(1);
                break;
            case R.id.user_delivery_order_tab3:
                changeOrderStatus(3);
                break;
            case R.id.user_delivery_order_tab4:
                changeOrderStatus(2);
                break;
        }
    }

    /**
     * Marks the chosen tab by disabling it and enabling the other three, then reloads the list
     * with the new status.
     */
    private void changeOrderStatus(int index) {

        btnTab1.setEnabled(true);
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);
        btnTab4.setEnabled(true);
        // Codes 0, 1 and 2 each pick their own tab; any other code, 3 included, disables tab 3.
        if (index == 0) {
            btnTab1.setEnabled(false);
        } else if (index == 2) {
            btnTab4.setEnabled(false);
        } else if (index == 1) {
            btnTab2.setEnabled(false);
        } else {
            btnTab3.setEnabled(false);
        }

        // For code 3 this builds {"status":3,"isBrokers":"1"}; isBrokers is "1" for every tab.
        status = "{\"status\":" + index + ",\"isBrokers\":\"1\"}";
        // Goes through the refresh delegate to initData, so paging restarts at page 1 for the new
        // filter.
        refreshLayout.beginRefreshing();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause keeps one registration per visible period,
        // so no order event is handled while another screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the delivery order's detail with request code 200, so onActivityResult reloads the
     * list on return.
     */
    public void onEventMainThread(DeliveryOrderEntity orderEntity) {
        Intent intent = getIntent(OrderDetailActivity.class);
        intent.putExtra("orderId", orderEntity.id);
        startActivityForResult(intent, 200);
    }

    /**
     * Bulletin orders open with request code 100, and their return leaves the list as it is.
     */
    public void onEventMainThread(BulletinOrderEntity orderEntity) {
        Intent intent = getIntent(BulletinOrderDetailActivity.class);
        intent.putExtra("orderId", orderEntity.id);
        startActivityForResult(intent, 100);
    }

    /**
     * Reloads from page 1 without the pull-down animation.
     */
    public void onEventMainThread(RefreshMainEntity reMaEntity) {
        initData();
    }

    /**
     * Hands the event's phone number, with this activity as context, to CommonUtil.callNumber.
     */
    public void onEventMainThread(CallPhoneNumberEntity phoneEntity) {
        CommonUtil.callNumber(phoneEntity.phoneNumber , mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // only returning from the order detail reloads the list
        if (requestCode == 100) {

        } else if (requestCode == 200) {
            // The reload runs for any result code, including a detail screen closed with back.
            initData();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_delivery_order_list;
    }
}
