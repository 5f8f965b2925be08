/*
 * Backs a screen that looks up drivers by phone number, then offers or confirms an order
 * assignment through a SearchDriverModel. searchDriverByPhone builds a small JSON filter string
 * and delivers the matching rows. sendOffer and confirmOffer submit an OrderAssignedEntity to two
 * different model endpoints but both report through responseSendOffer. Each callback drops its
 * result when no view is attached, and each failure is logged and passed on as null.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.SearchDriverModel;
import com.ixtano.cargo.activity.model.impl.ISearchDriverModel;
import com.ixtano.cargo.activity.ui.impl.ISearchDriverSendOfferView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchDriverSendOfferPresenter extends BasePresenter<ISearchDriverSendOfferView> {
    private ISearchDriverModel mISearchDriverModel;

    public SearchDriverSendOfferPresenter() {
        super();
        mISearchDriverModel = new SearchDriverModel();
    }

    public void searchDriverByPhone(String phone) {
        // The filter is built by string concatenation, so the phone "123" becomes {"phone":"123"}.
        mISearchDriverModel.searchDriverByPhone("{\"phone\":\"" + phone + "\"}", new Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>>() {

            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> response) {
                if (mView == null) {
                    return;
                }
                // Every level of the nested response is checked. A missing body, results or rows
                // all collapse into null for the view, while an empty rows list is passed on as an
                // empty list.
                if (response.body() != null && response.body().results != null && response.body().results.rows != null) {
                    mView.responseSearchDriver(response.body().results.rows);
                } else {
                    mView.responseSearchDriver(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Throwable t) {
                if (mView != null) {
                    mView.responseSearchDriver(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void sendOffer(OrderAssignedEntity entity) {
        mISearchDriverModel.orderAssigned(entity, new Callback<ResponseEntity<OrderAssignedEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<OrderAssignedEntity>> call, Response<ResponseEntity<OrderAssignedEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The view receives the full entity, so it can read category and code as well
                    // as results.
                    mView.responseSendOffer(response.body());
                } else {
                    mView.responseSendOffer(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<OrderAssignedEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseSendOffer(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void confirmOffer(OrderAssignedEntity entity) {
        // This calls orderConfirm rather than orderAssigned but still reports through
        // responseSendOffer. The view gets the same kind of entity for both steps and cannot tell
        // from the callback which step finished.
        mISearchDriverModel.orderConfirm(entity, new Callback<ResponseEntity<OrderAssignedEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<OrderAssignedEntity>> call, Response<ResponseEntity<OrderAssignedEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseSendOffer(response.body());
                } else {
                    mView.responseSendOffer(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<OrderAssignedEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseSendOffer(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
