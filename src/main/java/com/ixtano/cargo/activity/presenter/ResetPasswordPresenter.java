/*
 * Drives a password-reset screen through a ResetPasswordModel. sendVCode requests a verification
 * code and reports success as a boolean. resetPassword submits a LoginEntity and hands the whole
 * response entity to the view. The presenter treats the two calls as independent and does not
 * require a code request before a reset. Results that arrive with no view attached are discarded.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.ResetPasswordModel;
import com.ixtano.cargo.activity.model.impl.IResetPasswordModel;
import com.ixtano.cargo.activity.ui.impl.IResetPasswordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordPresenter extends BasePresenter<IResetPasswordView> {
    private IResetPasswordModel mIResetPasswordModel;

    public ResetPasswordPresenter() {
        super();
        mIResetPasswordModel = new ResetPasswordModel();
    }

    public void sendVCode(String phone) {
        mIResetPasswordModel.sendVCode(phone, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                // The result is true only for a body whose category is "info"; a null body or any
                // other category reports false.
                if (response.body() != null && response.body().category.equals("info")) {
                    mView.responseSendVCode(true);
                } else {
                    mView.responseSendVCode(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView != null) {
                    mView.responseSendVCode(false);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void resetPassword(LoginEntity loginEntity) {
        // The view gets the whole entity, so it can inspect category and code itself, and results
        // stays unconverted.
        mIResetPasswordModel.resetPassword(loginEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseResetPassword(response.body());
                } else {
                    mView.responseResetPassword(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    // A failure is reported as null, the same value used for a missing body, so
                    // the view handles both alike.
                    mView.responseResetPassword(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
