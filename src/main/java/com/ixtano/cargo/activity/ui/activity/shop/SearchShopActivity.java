/*
 * Shows a paged shop list, filtered by a keyword and a type read from the intent, and loads each
 * page through SearchShopPresenter. The first page is requested when views are bound and again on
 * every pull-to-refresh. Its reply arrives in setAdapter, which builds a fresh adapter. Load-more
 * requests the next page, and its reply arrives in loadMore, which appends rows to that adapter.
 * The shared isLoadEnable flag stops further page requests once a reply is empty or short, and
 * only a first-page load turns it back on.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SearchShopPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SearchShopListHolder;
import com.ixtano.cargo.activity.ui.impl.ISearchShopView;

/**
 * Paged shop list for the search text ("q" extra) or the category ("type" extra, a string), with
 * pull-to-refresh and load-more.
 */
public class SearchShopActivity extends BaseActivity implements ISearchShopView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.search_shop_refreshlayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.search_shop_listview)
    RecyclerView lvShop;

    private BaseRecyclerAdapter listAdapter;
    /**
     * A single filter object is filled once in getIntentValue and reused for every request.
     */
    private ShopFilterEntity filterEntity = new ShopFilterEntity();
    private int pageIndex = 1;
    /**
     * pageSize is both the request size and the end-of-list threshold: a reply of 20 rows leaves
     * load-more on, while 19 turns it off.
     */
    private int pageSize = 20;
    private boolean isLoadEnable = true;

    @Override
    public BasePresenter getPresenter() {
        return new SearchShopPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_shop;
    }

    @Override
    public void getIntentValue() {
        // Either extra may be absent, which leaves that filter field null.
        filterEntity.keyword = getIntent().getStringExtra("q");
        filterEntity.type = getIntent().getStringExtra("type");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        lvShop.setLayoutManager(new LinearLayoutManager(mActivity));
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);
        loadFirstPage();
    }

    private void loadFirstPage() {
        // The flag is reset before the request, so a refresh after the end of the list lets
        // load-more work again.
        isLoadEnable = true;
        pageIndex = 1;
        ((SearchShopPresenter) mPresenter).getShopList(pageIndex, pageSize, filterEntity, true);
    }

    @OnClick({R.id.back_btn})
    public void click(View view) {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadFirstPage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout that no load started. Returning true means a
        // page request is in flight, and loadMore ends it with endLoadingMore.
        if (isLoadEnable) {
            // The index is advanced before the request. For example, after the first page, the
            // first load-more asks for page 2.
            pageIndex++;
            ((SearchShopPresenter) mPresenter).getShopList(pageIndex, pageSize, filterEntity, false);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(ResponseListEntity<ShopDetailEntity> entity) {
        // Refreshing is ended before any checks, so the spinner stops even when the reply is
        // unusable.
        refreshLayout.endRefreshing();
        // A null reply or null rows disables load-more but leaves whatever list is already shown.
        if (entity == null || entity.rows == null) {
            isLoadEnable = false;
            return;
        }
        // A new adapter replaces the old list rather than appending to it. loadMore later appends
        // to this same listAdapter.
        listAdapter = new BaseRecyclerAdapter<>(entity.rows, R.layout.adapter_search_shop_list, SearchShopListHolder.class);
        lvShop.setAdapter(listAdapter);
        if (entity.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(ResponseListEntity<ShopDetailEntity> entity) {
        refreshLayout.endLoadingMore();
        // A null listAdapter means no first page has arrived yet, so appended rows would have
        // nowhere to go and loading is switched off instead.
        if (entity == null || entity.rows == null || listAdapter == null) {
            isLoadEnable = false;
            return;
        }
        listAdapter.addAll(entity.rows);
        if (entity.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }
}
