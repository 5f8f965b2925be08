package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.eventbus.AddressEvent;
import com.ixtano.cargo.activity.inter.MyCallBackListener;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.EditReceiptAddressActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.OrderReceiptAddressHolder;
import com.ixtano.cargo.activity.ui.impl.MyCallback;
import com.ixtano.cargo.activity.ui.impl.MyListCallback;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class OrderReceiptAddressActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyCallBackListener {
    @BindView(R.id.list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.list_recyclerview)
    public RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private int type = 0;
    @Override
    public int getContentLayout() {
        return R.layout.activity_order_receipt_address;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        this.type = getIntent().getIntExtra("type", 0);
        EventBus.getDefault().register(this);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseRecyclerAdapter<>(new ArrayList(), R.layout.adapter_address_list_item, OrderReceiptAddressHolder.class);
        recyclerView.setAdapter(adapter);
        refreshLayout.beginRefreshing();
    }

    public void onEvent(AddressEvent event) {
        if (event.type == AddressEvent.EDITED) {
            refreshLayout.beginRefreshing();
        }
        if (event.type == AddressEvent.SELECTED && type > 0) {
            finish();
        }
        if (event.type == AddressEvent.SET_DEFAULT) {
            CommonUtil.getService().setDefaultAddress("{\"addressId\":\"" + event.entity.id + "\"}").enqueue(new MyCallback(200, this, String.class));
        }
    }

    @OnClick({R.id.back_btn, R.id.btn_add})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_add:
                startActivity(getIntent(EditReceiptAddressActivity.class));
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        adapter.clear();
        CommonUtil.getService().orderReceiptAddress().enqueue(new MyListCallback<>(100, this));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void responseSuccess(int requestCode, ResponseEntity response) {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        if (requestCode == 100) {
            ResponseListEntity listEntity = (ResponseListEntity) response.results;
            adapter.addAll(listEntity.rows);
        }
        if (requestCode == 200) {
            refreshLayout.beginRefreshing();
        }
    }

    @Override
    public void responseFail(int requestCode, String msg, String msgCode) {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }
}
