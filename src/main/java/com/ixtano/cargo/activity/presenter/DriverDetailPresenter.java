/*
 * Sends driver actions through the model in mIDriverDetailModel and reports each result to an
 * IDriverDetailView. The actions are binding a driver, sending an order offer and following a
 * driver. Each callback passes the response body to the view method named for the action, or null
 * when the body is empty or the network call fails. Failures are also logged under the tag
 * "response". In bindDriver the log comes before the view check, and in the other two after the
 * view is notified, so every failure is logged whether or not a view is attached.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.DriverDetailModel;
import com.ixtano.cargo.activity.model.impl.IDriverDetailModel;
import com.ixtano.cargo.activity.ui.impl.IDriverDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for driver actions. Like the demand presenter, these callbacks skip the view once
 * mView is null, so a response that arrives after the view has detached is dropped.
 */
public class DriverDetailPresenter extends BasePresenter<IDriverDetailView> {

    /**
     * Built in the constructor; all three actions go through this one instance.
     */
    private IDriverDetailModel mIDriverDetailModel;

    public DriverDetailPresenter() {
        mIDriverDetailModel = new DriverDetailModel();
    }

    /**
     * The driver string goes to the model unchanged; the reply is a plain ResponseEntity with no
     * typed payload.
     */
    public void bindDriver(String driver){
        mIDriverDetailModel.bindDriver(driver, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if(mView == null) {
                    return;
                }
                if(response.body() != null)
                mView.responseBindDriver(response.body());
                else
                    mView.responseBindDriver(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // Log.e throws when the message is null, and t.getMessage() can be null, so the
                // message goes through String.valueOf before logging.
                Log.e("response", String.valueOf(t.getMessage()));
                if(mView == null) {
                    return;
                }
                mView.responseBindDriver(null);
            }
        });
    }

    /**
     * sendOffer maps to the model's orderAssigned. Its reply is typed with OrderAssignedEntity as
     * the payload, unlike the two other actions, which use a raw ResponseEntity.
     */
    public void sendOffer(OrderAssignedEntity entity){
        mIDriverDetailModel.orderAssigned(entity, new Callback<ResponseEntity<OrderAssignedEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<OrderAssignedEntity>> call, Response<ResponseEntity<OrderAssignedEntity>> response) {
                if(mView == null) {
                    return;
                }
                if(response.body() != null)
                    mView.responseOrderAssigned(response.body());
                    else
                mView.responseOrderAssigned(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity<OrderAssignedEntity>> call, Throwable t) {
                // The guard wraps only the view call rather than returning early, so the log line
                // below still runs when the view is gone.
                if(mView != null) {
                    mView.responseOrderAssigned(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void followDriver(String driverId){
        mIDriverDetailModel.followDriver(driverId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if(mView == null) {
                    return;
                }
                if(response.body() != null)
                    mView.responseFollowDriver(response.body());
                else
                    mView.responseFollowDriver(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // Same guard shape as sendOffer, so the failure is logged even after the view
                // detaches.
                if(mView != null) {
                    mView.responseFollowDriver(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
