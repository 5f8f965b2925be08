/*
 * Shows a paged list of the user's orders filtered by a status tab, with pull-to-refresh and
 * load-more. Each page is requested through CommonUtil.getService().formList with a JSON status
 * filter. Results come back through the MyCallBackListener methods under request code 100 and are
 * appended to the adapter. The adapter's item count decides which page is requested next. A
 * refresh clears the list and re-enables loading, and a short page disables it. While resumed, the
 * activity handles EventBus events that refresh the list, dial a number, or open a demand or order
 * detail screen.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.MyCallback;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserDemandListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyCallBackListener {

    @BindView(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;
    @BindView(R.id.user_delivery_order_tab1)
    public TextView btnTab1;
    @BindView(R.id.user_delivery_order_tab4)
    public TextView btnTab4;
    @BindView(R.id.user_delivery_order_tab2)
    public TextView btnTab2;
    @BindView(R.id.user_delivery_order_tab3)
    public TextView btnTab3;

    private BaseRecyclerAdapter listAdapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Used both as the request size and as the threshold that marks the last page in
     * responseSuccess.
     */
    private int pageSize = 20;
    /**
     * JSON filter text sent with every request; changeOrderStatus rebuilds it.
     */
    private String status;
    /**
     * Cleared when a page comes back short and set again on each refresh; it gates load-more.
     */
    private boolean isLoadEnable = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_demand_list;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);

        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);

        listAdapter = new BaseRecyclerAdapter(new ArrayList(), R.layout.adapter_delivery_order_list, DeliveryOrderListHolder.class);
        lvOrderList.setAdapter(listAdapter);

        // Starts on status 0, the same value that tab1 selects.
        status = "{\"status\":0}";
        loadData();
    }

    private void loadData() {
        // page number is derived from the number of items already loaded
        int page = listAdapter.getItemCount()/pageSize;
        // Rounds up: 0 items give page 0, 20 items give page 1, and 45 items give 2 + 1 = 3.
        if(listAdapter.getItemCount()%pageSize>0){
            page = page+1;
        }

        // Sends page + 1, so 0 items request page 1 and 20 items request page 2. Code 100 and
        // UserOrderEntity.class are passed to MyCallback, and responseSuccess matches on code 100.
        CommonUtil.getService().formList(status, page+1, pageSize).enqueue(new MyCallback(100, this, UserOrderEntity.class));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing before loadData makes the item count 0, so the reload starts from page 1.
        // Resetting the flag lets a filter that had run out load more again.
        isLoadEnable = true;
        listAdapter.clear();
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so no request is
        // made.
        if (isLoadEnable) {
            loadData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any posted RefreshMainEntity triggers a full refresh of the current filter.
     */
    public void onEvent(RefreshMainEntity entity) {
        refreshLayout.beginRefreshing();
    }

    @OnClick({R.id.back_btn, R.id.user_delivery_order_tab1, R.id.user_delivery_order_tab2, R.id.user_delivery_order_tab3, R.id.user_delivery_order_tab4})
    public void click(View btn) {
        switch (btn.getId()){
            case R.id.back_btn:{
                finish();
            }break;
            case R.id.user_delivery_order_tab1:{
                changeOrderStatus(0);
            }break;
            case R.id.user_delivery_order_tab2:{
                changeOrderStatus(1);
            }break;
            case R.id.user_delivery_order_tab3:{
                changeOrderStatus(2);
            }break;
            case R.id.user_delivery_order_tab4:{
                changeOrderStatus(-1);
            }break;
        }
    }

    /**
     * All tabs are re-enabled first and only the chosen one is disabled. Any value other than 0, 1
     * or 2 selects tab4, which the click handler uses with -1.
     */
    private void changeOrderStatus(int s){
        btnTab1.setEnabled(true);
        btnTab4.setEnabled(true);
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);


        if(s==0){
            btnTab1.setEnabled(false);
        }else if(s==1){
            btnTab2.setEnabled(false);
        }else if(s==2){
            btnTab3.setEnabled(false);
        }else{
            btnTab4.setEnabled(false);
        }
        // For s = 2 this builds {"status":2}. beginRefreshing is expected to reach
        // onBGARefreshLayoutBeginRefreshing through the delegate set in bindView, which clears the
        // list and reloads.
        status = "{\"status\":"+s+"}";
        refreshLayout.beginRefreshing();
    }

    /**
     * Handled on the main thread, where the dialing helper is called with this activity.
     */
    public void onEventMainThread(CallPhoneNumberEntity bean){
        CommonUtil.callNumber(bean.phoneNumber, mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events are received only between onResume and onPause, so anything posted while another
        // screen is in front is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(DemandBulletinEntity entity) {
        Intent intent = getIntent(DemandDetailActivity.class);
        intent.putExtra("orderId", entity.id);
        startActivity(intent);
    }

    public void onEventMainThread(DeliveryOrderEntity order) {
        Intent intent = getIntent(OrderDetailActivity.class);
        intent.putExtra("orderId", order.id);
        intent.putExtra("type", 1);
        // Opens the order detail with type 1 under request code 200.
        startActivityForResult(intent, 200);
    }

    @Override
    public void responseSuccess(int code, ResponseEntity response) {
        // Both end calls run whatever started the request, so neither the refresh nor the
        // load-more indicator stays visible.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        if (code == 100) {
            // Relies on results holding a UserOrderEntity for code 100.
            UserOrderEntity bean = (UserOrderEntity)response.results;
            List<DeliveryOrderEntity> items = bean.items.rows;
            listAdapter.addAll(items);

            // A page of 13 items, or an empty page, counts as the last one; load-more then stays
            // off until the next refresh.
            if(items.size()<pageSize){
                isLoadEnable = false;
            }
        }
    }

    @Override
    public void responseFail(int code, String msg, String toast) {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }
}
