/*
 * Submits an order complaint entity and passes the reply body to the complaint view, or null on
 * failure. Replies are dropped when mView is null.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.UserComplainModel;
import com.ixtano.cargo.activity.model.impl.IUserComplainModel;
import com.ixtano.cargo.activity.ui.impl.IUserComplainView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserComplainPresenter extends BasePresenter<IUserComplainView> {

    private IUserComplainModel mIUserComplainModel = new UserComplainModel();

    public void orderComplain(OrderComplaintEntity entity) {
        mIUserComplainModel.orderComplain(entity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                // There is no separate null branch here. response.body() is passed directly and is
                // null for a reply without a body, so the view gets the same null as on the
                // failure path.
                mView.responseOrderComplain(response.body());
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable e) {
                // The view is notified first, and the failure is logged even when no view is set.
                if (mView != null) {
                    mView.responseOrderComplain(null);
                }
                Log.e("response", String.valueOf(e.getMessage()));
            }
        });
    }
}
