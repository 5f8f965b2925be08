/*
 * Looks up users by phone number through the model and passes the matching driver details list to
 * the view. It passes null when the body is missing or the call fails, and drops the outcome once
 * the view field is null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserTransferModel;
import com.ixtano.cargo.activity.model.impl.IUserTransferModel;
import com.ixtano.cargo.activity.ui.impl.IUserTransferView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserTransferPresenter extends BasePresenter<IUserTransferView> {

    private IUserTransferModel mIUserTransferModel = new UserTransferModel();

    /**
     * phone goes to the model unchanged. The result is the results field of the response body, not
     * the whole envelope.
     */
    public void findUserByPhone(String phone) {
        mIUserTransferModel.findUserByPhone(phone, new Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> response) {
                if (mView == null) {
                    return;
                }
                // A missing body from an unsuccessful HTTP status is reported as null, like a
                // failure.
                if (response.body() != null) {
                    mView.responseFindDriver(response.body().results);
                } else {
                    mView.responseFindDriver(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // The view cannot tell a network failure from an empty reply, since both arrive as
                // null.
                mView.responseFindDriver(null);
            }
        });
    }
}
