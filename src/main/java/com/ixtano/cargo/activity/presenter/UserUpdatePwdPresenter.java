/*
 * Handles the two requests for changing a password: sending a verification code to a phone and
 * submitting the new password details. updatePwd hands the whole response envelope to the view.
 * sendVCode reduces its reply to a boolean. Neither method calls the other, so the view drives the
 * order in which they run.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.model.UserUpdatePwdModel;
import com.ixtano.cargo.activity.model.impl.IUserUpdatePwdModel;
import com.ixtano.cargo.activity.ui.impl.IUserUpdatePwdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserUpdatePwdPresenter extends BasePresenter<IUserUpdatePwdView> {

    private IUserUpdatePwdModel mIUserUpdatePwdModel = new UserUpdatePwdModel();

    /**
     * updatePwdEntity is passed to the model as is. The view receives the full envelope, or null
     * on a missing body or a failure.
     */
    public void updatePwd(UpdatePwdEntity updatePwdEntity) {
        mIUserUpdatePwdModel.updatePwd(updatePwdEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                // The whole body goes to the view, not a results field, since the raw
                // ResponseEntity type carries none.
                if (response.body() != null) {
                    mView.responseUpdatePwd(response.body());
                } else {
                    mView.responseUpdatePwd(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseUpdatePwd(null);
            }
        });
    }

    /**
     * phone is sent to the model unchanged. The outcome reaches the view only as true or false.
     */
    public void sendVCode(String phone) {
        mIUserUpdatePwdModel.sendVCode(phone, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                // The result is true only for a body whose category is "info". Calling equals on
                // the literal keeps a null category from throwing. For example, category "error"
                // gives false, and an unsuccessful HTTP status with a null body also gives false.
                if (response.body() != null && "info".equals(response.body().category)) {
                    mView.responseSendVCode(true);
                } else {
                    mView.responseSendVCode(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                // A failure reports false if a view is attached and is logged whether or not one
                // is.
                if (mView != null) {
                    mView.responseSendVCode(false);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
