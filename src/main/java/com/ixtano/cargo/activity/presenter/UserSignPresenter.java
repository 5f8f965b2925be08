/*
 * Submits a signature through the model and hands the whole response envelope to the view. It
 * passes null when the body is missing or the call fails, and does nothing once the view field is
 * null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.UserSignModel;
import com.ixtano.cargo.activity.model.impl.IUserSignModel;
import com.ixtano.cargo.activity.ui.impl.IUserSignView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSignPresenter extends BasePresenter<IUserSignView> {

    private IUserSignModel mIUserSignModel = new UserSignModel();

    /**
     * signatureFile is passed to the model unchanged.
     */
    public void sign(String signatureFile) {
        mIUserSignModel.sign(signatureFile, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if(mView == null) {
                    return;
                }
                // The envelope is passed rather than a results field, since the callback uses the
                // raw ResponseEntity type.
                if(response.body()!=null){
                    mView.responseSign(response.body());
                } else {
                    mView.responseSign(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if(mView == null) {
                    return;
                }
                // The view gets the same null for a network failure as for a missing body.
                mView.responseSign(null);
            }
        });
    }
}
