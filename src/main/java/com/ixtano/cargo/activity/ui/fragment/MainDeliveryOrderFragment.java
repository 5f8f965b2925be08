package com.ixtano.cargo.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.DeliveryOrderFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.CreateOrderActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.FindDeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.MyCallback;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MainDeliveryOrderFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, MyCallBackListener {

    @BindView(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;
    @BindView(R.id.main_message_red_icon)
    public ImageView ivMessageRed;

    private LinearLayoutManager mLayoutManager;
    private BaseRecyclerAdapter listAdapter;
    private boolean dataChanged = false;
    private MainActivity mainActivity;
    public CompanyEntity companyEntity;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private List<DeliveryOrderEntity> orderList1 = new ArrayList<>();
    private int pageIndex = 1, pageSize = 20;
    private boolean isLoadEnable = true;

    @Override
    public DeliveryOrderFragmentPresenter getPresenter() {
        return new DeliveryOrderFragmentPresenter();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.d("tag","货源：" + isVisible);

        if (isVisible) {
            CommonUtil.getService().getMsgCount().enqueue(new MyCallback(10, this, UserMessageCountEntitiy.class));
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the pair must stay matched or events
        // reach a destroyed fragment.
        EventBus.getDefault().register(this);

        mainActivity = (MainActivity) getActivity();

        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);

        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        refreshLayout.setIsShowLoadingMoreView(true);

        listAdapter = new BaseRecyclerAdapter(new ArrayList<>(), R.layout.adapter_find_delivery_order_list, FindDeliveryOrderListHolder.class);
        listAdapter.setTag(R.id.tag_first, 1);
        lvOrderList.setAdapter(listAdapter);
    }

    /**
     * 获取orders数据
     */
    private void initOrderList() {
        // Resets paging so load-more works again after reaching the last page.
        isLoadEnable = true;
        orderList1.clear();
        listAdapter.clear();

        tvEmpty.setVisibility(View.GONE);
        // In-progress orders use a fixed filter and fetch at most 100 on a single page; they are
        // not paged.
        CommonUtil.getService().getUserOrders("{\"status\":10}", 1, 100).enqueue(new MyCallback(30, this, UserOrderEntity.class));
    }

    private void loadNews() {
        // p is the number of news rows already shown: adapter rows minus the in-progress rows,
        // e.g. 25 items with 5 orders gives p = 20.
        int p = (listAdapter.getItemCount() - orderList1.size());
        // With pageSize 20, p = 0 gives page 1 and p = 20 gives page 2; a partial page (p = 25)
        // rounds up to page 3.
        int s = p / pageSize + 1;
        if (p % pageSize > 0) s = s + 1;
        CommonUtil.getService().getNews(s, pageSize).enqueue(new MyCallback(40, this, UserOrderEntity.class));
    }

    public void onEvent(RefreshMainEntity refreshMainEntity) {
        // Only sets a flag; the reload happens in onResume.
        dataChanged = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen always rebuilds both sections.
        initOrderList();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        initOrderList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so it shows no
        // loading footer.
        if (isLoadEnable) {
            loadNews();
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.user_message_btn})
    public void click(View view) {
        if (view.getId() == R.id.user_message_btn) {
            ivMessageRed.setVisibility(View.GONE);
            startActivityForResult(getIntent(UserNotificationActivity.class), 400);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void responseSuccess(int id, ResponseEntity response) {
        hideLoadingDialog();

        if (id == 10) {
            // Request 10 is the unread message count; any positive count shows the red dot.
            if (((UserMessageCountEntitiy) response.results).count > 0) {
                ivMessageRed.setVisibility(View.VISIBLE);
            } else {
                ivMessageRed.setVisibility(View.GONE);
            }
        }

        if (id == 20) {
            companyEntity = (CompanyEntity) response.results;
            // Status 1 opens order creation; status 0 with a validation message offers the service
            // call dialog; anything else, including null, asks for verification.
            if (companyEntity != null && companyEntity.status == 1) {
                Intent intent = getIntent(CreateOrderActivity.class);
                startActivity(intent);
            } else if(companyEntity != null && companyEntity.status == 0 && companyEntity.validate !=null && companyEntity.validate.name!=null && !StringUtil.isNullOrEmpty(companyEntity.validate.name.msg)){
                mainActivity.showCallServiceDialog();
            }
            else {
                mainActivity.showVerifyDialog();
            }
        }

        if (id == 30) {
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();

            // Replaces the list reference rather than filling it, so orderList1 is whatever the
            // server returned and may be null.
            orderList1 = ((UserOrderEntity) response.results).items.rows;
            if (orderList1 != null && orderList1.size() > 0) {
                // The first in-progress row carries the section header text shown by the holder.
                orderList1.get(0).typeTitle = "进行中的运单";
                listAdapter.addAll(orderList1);
            }

            // The news list is chained after the orders arrive, so its page number is computed
            // with the order rows already counted.
            loadNews();
        }

        if (id == 40) {
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();
            List<DeliveryOrderEntity> orderList2 = ((UserOrderEntity) response.results).items.rows;
            // Only the first news page gets the section header: that is when the adapter holds
            // nothing but the in-progress orders. If orderList1 is null here this throws.
            if (listAdapter.getItemCount() == orderList1.size() && orderList2.size() > 0) {
                orderList2.get(0).typeTitle = "我的货源";
            }
            listAdapter.addAll(orderList2);

            // A short page means the last one, so load-more is turned off until the next full
            // refresh.
            isLoadEnable = orderList2.size() >= pageSize;
            tvEmpty.setVisibility(listAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void responseFail(int id, String msg, String res) {
        // Both spinners are stopped on failure so the layout does not stay stuck refreshing.
        hideLoadingDialog();

        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_delivery_order;
    }
}
