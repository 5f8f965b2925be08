/*
 * Loads two paged lists for a find-orders screen, delivery orders and demand bulletins, through
 * IFindDeliveryOrderFragmentModel. Each list is filtered by a FindOrderFilterEntity and paged by
 * pageNo and pageSize. isRefresh chooses, on both success and failure, between setAdapter and
 * loadMore for delivery orders, and between setAdapter2 and loadMore2 for bulletins. The two lists
 * unwrap differently: delivery orders give the view only results, while bulletins give it the
 * whole ResponseEntity.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.FindDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.model.impl.IFindDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.ui.impl.IFindDeliveryOrderFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindDeliveryOrderFragmentPresenter extends BasePresenter<IFindDeliveryOrderFragmentView> {

    /**
     * Initialized at declaration rather than in a constructor; the class relies on the default
     * constructor.
     */
    private IFindDeliveryOrderFragmentModel mIFindDeliveryOrderFragmentModel = new FindDeliveryOrderFragmentModel();

    /**
     * The filter goes to the model unchanged. isRefresh never reaches the model and only picks the
     * view method once the reply arrives.
     */
    public void getOrderList(int pageNo, int pageSize, FindOrderFilterEntity filter, final boolean isRefresh) {
        mIFindDeliveryOrderFragmentModel.getOrderList(pageNo, pageSize, filter, new Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> response) {
                if(mView == null) {
                    return;
                }
                if (isRefresh) {
                    if (response.body() != null) {
                        // Only results is forwarded. If a body arrives with a null results, the
                        // view still receives null through setAdapter, the same as an empty body.
                        mView.setAdapter(response.body().results);
                    } else {
                        mView.setAdapter(null);
                    }
                } else {
                    if (response.body() != null) {
                        // A later page gets the same unwrapping, so loadMore sees the page's
                        // results or null.
                        mView.loadMore(response.body().results);
                    } else {
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Throwable t) {
                if(mView == null) {
                    return;
                }
                // A failed refresh reports through setAdapter(null) and a failed page through
                // loadMore(null), mirroring onResponse.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }

    /**
     * Same routing as getOrderList, but the methods with the 2 suffix take the full envelope, so
     * the view can read the status fields alongside the results.
     */
    public void getBulletinList(int pageNo, int pageSize, FindOrderFilterEntity filter, final boolean isRefresh) {
        mIFindDeliveryOrderFragmentModel.getBulletinList(pageNo, pageSize, filter, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
                if(mView == null) {
                    return;
                }
                if (isRefresh) {
                    if (response.body() != null) {
                        // Unlike setAdapter in getOrderList, the body is not unwrapped here.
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
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if(mView == null) {
                    return;
                }
                // Failure follows the same isRefresh split into setAdapter2 or loadMore2 with
                // null.
                if (isRefresh) {
                    mView.setAdapter2(null);
                } else {
                    mView.loadMore2(null);
                }
            }
        });
    }
}
