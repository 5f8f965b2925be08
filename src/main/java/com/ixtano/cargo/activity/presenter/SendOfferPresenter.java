/*
 * Loads a driver list and submits an order assignment through the send-offer model, reporting each
 * result to its own view method. The two calls are independent and share only the model and mView.
 * Each callback drops its result when mView is null. The driver list call hands the view just the
 * results field. The assignment call hands over the whole ResponseEntity.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.model.SendOfferModel;
import com.ixtano.cargo.activity.model.impl.ISendOfferModel;
import com.ixtano.cargo.activity.ui.impl.ISendOfferView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendOfferPresenter extends BasePresenter<ISendOfferView> {

    private ISendOfferModel mISendOfferModel = new SendOfferModel();

    /**
     * Takes no arguments, so the presenter passes nothing that narrows which drivers are fetched.
     */
    public void getDirverList() {
        mISendOfferModel.getDriverList(new Callback<ResponseEntity<SendOfferDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SendOfferDriverEntity>> call, Response<ResponseEntity<SendOfferDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                // A null body, such as one from an HTTP error status, reaches
                // responseGetDriverList as null, the same value a failed call produces.
                if (response.body() != null) {
                    mView.responseGetDriverList(response.body().results);
                } else {
                    mView.responseGetDriverList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<SendOfferDriverEntity>> call, Throwable e) {
                // Log.e throws if the message is null, and some throwables carry no message, so
                // the message is passed through String.valueOf before logging.
                Log.e("response", String.valueOf(e.getMessage()));
                // Because the log line comes before this check, a failure is logged even when no
                // view is set.
                if (mView == null) {
                    return;
                }
                mView.responseGetDriverList(null);
            }
        });
    }

    /**
     * The entity goes to the model unchanged. Its reply comes back as the full ResponseEntity
     * rather than only its results.
     */
    public void sendOffer(OrderAssignedEntity entity) {
        mISendOfferModel.orderAssigned(entity, new Callback<ResponseEntity<OrderAssignedEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<OrderAssignedEntity>> call, Response<ResponseEntity<OrderAssignedEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseOrderAssigned(response.body());
                } else {
                    mView.responseOrderAssigned(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<OrderAssignedEntity>> call, Throwable e) {
                // The view is notified before logging; a null message is logged as "null".
                if (mView != null) {
                    mView.responseOrderAssigned(null);
                }
                Log.e("response", String.valueOf(e.getMessage()));
            }
        });
    }
}
