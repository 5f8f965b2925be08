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

/**
 * Presenter for filing an order complaint.
 */
public class UserComplainPresenter extends BasePresenter<IUserComplainView> {

    private IUserComplainModel mIUserComplainModel = new UserComplainModel();

    public void orderComplain(OrderComplaintEntity entity) {
        mIUserComplainModel.orderComplain(entity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                // The view is told the call finished but receives nothing, so success, an error
                // status and an empty body all look the same.
                mView.responseOrderComplain();
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable e) {
                // Failure triggers the same callback as success, so the view cannot tell the two
                // apart.
                if (mView != null) {
                    mView.responseOrderComplain();
                }
                Log.e("response", String.valueOf(e.getMessage()));
            }
        });
    }
}
