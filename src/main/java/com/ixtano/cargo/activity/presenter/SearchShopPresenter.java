/*
 * Loads pages of shops from a SearchShopModel, using a page index, a page size and a
 * ShopFilterEntity, and feeds them to ISearchShopView. The caller's isRefresh flag decides whether
 * a page replaces the list through setAdapter or is added through loadMore. The same choice is
 * made on failure, so the view always receives null on the method that matches its request.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.model.SearchShopModel;
import com.ixtano.cargo.activity.model.impl.ISearchShopModel;
import com.ixtano.cargo.activity.ui.impl.ISearchShopView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchShopPresenter extends BasePresenter<ISearchShopView> {
    private ISearchShopModel mISearchShopModel;

    public SearchShopPresenter() {
        super();
        mISearchShopModel = new SearchShopModel();
    }

    /**
     * isRefresh is final so that the anonymous callback can capture it. pageIndex, pageSize and
     * the filter go straight to the model without checks.
     */
    public void getShopList(int pageIndex, int pageSize, ShopFilterEntity filterEntity, final boolean isRefresh) {
        mISearchShopModel.getShopList(pageIndex, pageSize, filterEntity, new Callback<ResponseEntity<ResponseListEntity<ShopDetailEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (isRefresh) {
                    if (response.body() != null) {
                        // The whole ResponseListEntity is passed, not just its rows list.
                        mView.setAdapter(response.body().results);
                    } else {
                        mView.setAdapter(null);
                    }
                } else {
                    if (response.body() != null) {
                        mView.loadMore(response.body().results);
                    } else {
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> call, Throwable t) {
                // Logging comes before notifying the view here; a null message is logged as "null",
                // so the order has no effect on what the view sees.
                Log.e("response", String.valueOf(t.getMessage()));
                if (mView == null) {
                    return;
                }
                // A failed refresh reports null through setAdapter, and a failed next page reports
                // it through loadMore.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }
}
