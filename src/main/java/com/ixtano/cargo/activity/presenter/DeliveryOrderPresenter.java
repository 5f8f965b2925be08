/*
 * Loads two paged lists for the delivery order screen, user orders and bulletin orders, each
 * filtered by a category string passed through to DeliveryOrderModel. Each request is
 * asynchronous. Its Retrofit callback returns early if mView is null, then uses isRefresh to
 * either replace the list (setAdapter, setAdapter2) or append a page (loadMore, loadMore2). It
 * passes null when no body arrived or the request failed.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.model.DeliveryOrderModel;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderModel;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryOrderPresenter extends BasePresenter<IDeliveryOrderView> {

    /**
     * Created once in the constructor and shared by both list requests.
     */
    private IDeliveryOrderModel mIDeliveryOrderModel;

    public DeliveryOrderPresenter() {
        mIDeliveryOrderModel = new DeliveryOrderModel();
    }

    /**
     * page, pageSize and category go straight to the model, which takes them in the order page,
     * pageSize, category; no paging state is kept here. Only results is forwarded; for example, a
     * refresh that gets a body calls setAdapter(body.results).
     */
    public void getOrderList(int page, int pageSize, final boolean isRefresh, String category) {
        mIDeliveryOrderModel.getOrderList(page, pageSize, category, new Callback<ResponseEntity<UserOrderEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserOrderEntity>> call, Response<ResponseEntity<UserOrderEntity>> response) {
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
            public void onFailure(Call<ResponseEntity<UserOrderEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }

    /**
     * Forwards the whole ResponseEntity wrapping a ResponseListEntity page, whereas getOrderList
     * forwards only results.
     */
    public void getBulletinList(int page, int pageSize, final boolean isRefresh, String category) {
        mIDeliveryOrderModel.getBulletinList(page, pageSize, category, new Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (isRefresh) {
                    if (response.body() != null) {
                        mView.setAdapter2(response.body());
                    } else {
                        mView.setAdapter2(null);
                    }
                } else {
                    if (response.body() != null) {
                        mView.loadMore2(response.body());
                    } else {
                        mView.loadMore2(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // Failures follow the same isRefresh routing as successes, so a failed append
                // reaches loadMore2 with null instead of resetting the list through setAdapter2.
                if (isRefresh) {
                    mView.setAdapter2(null);
                } else {
                    mView.loadMore2(null);
                }
            }
        });
    }
}
