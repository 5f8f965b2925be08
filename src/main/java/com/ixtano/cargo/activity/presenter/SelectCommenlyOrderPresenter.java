/*
 * Loads delivery orders from a SelectCommenlyModel for ISelectCommenlyOrderView in two ways.
 * getCommenlyOrderList fetches the orders that match a filter string in one call. getOrderList
 * fetches one page and, depending on isRefresh, either replaces the view's list or adds to it.
 * Every callback ignores its result when no view is attached and turns a missing body or a failure
 * into null. Neither method logs failures.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.SelectCommenlyModel;
import com.ixtano.cargo.activity.model.impl.ISelectCommenlyModel;
import com.ixtano.cargo.activity.ui.impl.ISelectCommenlyOrderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCommenlyOrderPresenter extends BasePresenter<ISelectCommenlyOrderView> {
    private ISelectCommenlyModel mISelectCommenlyModel;

    public SelectCommenlyOrderPresenter() {
        super();
        mISelectCommenlyModel = new SelectCommenlyModel();
    }

    public void getCommenlyOrderList(String filter) {
        // The filter is passed on unchanged, and nothing here checks its format.
        mISelectCommenlyModel.getCommenlyOrder(filter, new Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The full ResponseListEntity is delivered, and it may be null if the server
                    // omits results.
                    mView.responseCommenlyOrder(response.body().results);
                } else {
                    mView.responseCommenlyOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCommenlyOrder(null);
            }
        });
    }


    public void getOrderList(final int pageIndex, final int pageSize, final boolean isRefresh) {
        // Unlike getCommenlyOrderList, this response types results as a single DeliveryOrderEntity
        // rather than a ResponseListEntity, and setAdapter and loadMore receive that entity
        // directly.
        mISelectCommenlyModel.getCommenlyOrderPage(pageIndex, pageSize, new Callback<ResponseEntity<DeliveryOrderEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DeliveryOrderEntity>> call, Response<ResponseEntity<DeliveryOrderEntity>> response) {
                // Like the other callbacks, this one checks for a detached view before calling it.
                if (mView == null) {
                    return;
                }
                if (isRefresh) {
                    if (response.body() != null) {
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
            public void onFailure(Call<ResponseEntity<DeliveryOrderEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // The isRefresh choice is repeated on failure, so the view gets null on the method
                // that matches the request it made.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });

    }
}
