/*
 * Shows a paged, pull-to-refresh list of orders filtered by a fixed status JSON, and asks
 * DeliveryOrderPresenter for each page. bindView and pull-to-refresh request page 1, and
 * setAdapter replaces the list with the result. Load-more requests the next page, and loadMore
 * appends its rows. pageIndex and isLoadEnable are shared by these callbacks: a page shorter than
 * pageSize, or a failed response, stops further loading until the next refresh. A tapped order
 * arrives as a DeliveryOrderEntity EventBus event and opens its detail screen.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DeliveryOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderView;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

/*接单*/
public class UserAcceptOrderActivity extends BaseActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate, IDeliveryOrderView {

    @BindView(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;
    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * 1-based number of the last page requested; reset to 1 on refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Cleared after a short or failed page, and only a refresh sets it back.
     */
    private boolean isLoadEnable = true;

    private String status;

    @Override
    public BasePresenter getPresenter() {
        return new DeliveryOrderPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_accept_order;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);
        // This filter is sent unchanged with every page request, refreshes included.
        status = "{\"status\":0,\"isBrokers\":\"1\"}";
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Re-enabling here lets a list that ran out of pages earlier page again after a refresh.
        isLoadEnable = true;
        pageIndex = 1;
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load. pageIndex moves
        // forward before the response arrives and is not moved back if the request fails.
        if (isLoadEnable) {
            pageIndex += 1;
            ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, false, status);
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.back_btn})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void loadMore(UserOrderEntity response) {
        refreshLayout.endLoadingMore();
        // Rows can only be appended to an adapter built from a first page; without one, the page
        // is treated as an error.
        if (response != null && response.items != null && response.items.rows != null && listAdapter != null) {
            listAdapter.addAll(response.items.rows);
            // With pageSize 20, a total of 45 rows arrives as pages of 20, 20 and 5, and the 5-row
            // page stops loading. A total of exactly 40 needs one more request, which returns 0
            // rows and stops it.
            if (response.items.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    @Override
    public void setAdapter(UserOrderEntity response) {
        refreshLayout.endRefreshing();
        if (response != null && response.items != null && response.items.rows != null) {
            // A new adapter replaces any earlier one, so a refresh discards rows that load-more
            // appended.
            listAdapter = new BaseRecyclerAdapter<DeliveryOrderEntity>(response.items.rows,
                    R.layout.adapter_delivery_order_list, DeliveryOrderListHolder.class);
            lvOrderList.setAdapter(listAdapter);
            if (response.items.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    @Override
    public void setAdapter2(ResponseEntity response) {

    }

    @Override
    public void loadMore2(ResponseEntity response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(DeliveryOrderEntity entity) {
        // Opens the order's detail screen, passing the order's id as "orderId".
        Intent intent = getIntent(OrderDetailActivity.class);
        intent.putExtra("orderId", entity.id);
        startActivityForResult(intent, 100);
    }
}
