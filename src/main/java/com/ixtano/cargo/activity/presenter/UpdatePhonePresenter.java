/*
 * Sends a verification code to a phone number and separately updates the phone number, each
 * through the model with its own callback and view method. The presenter keeps no state between
 * the two calls, so nothing here makes updatePhone wait for sendVCode. Both methods pass the full
 * response body to the view, or null. Both notify the view before logging on failure.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.UpdatePhoneModel;
import com.ixtano.cargo.activity.model.impl.IUpdatePhoneModel;
import com.ixtano.cargo.activity.ui.impl.IUpdatePhoneView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePhonePresenter extends BasePresenter<IUpdatePhoneView> {

    private IUpdatePhoneModel mIUpdatePhoneModel = new UpdatePhoneModel();

    public void sendVCode(String phone) {
        mIUpdatePhoneModel.sendVCode(phone, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The whole body is passed, not just its results string.
                    mView.responseSendVCode(response.body());
                } else {
                    mView.responseSendVCode(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable e) {
                // The view is notified before logging; the exception message may be null, so it
                // is passed through String.valueOf.
                if (mView != null) {
                    mView.responseSendVCode(null);
                }
                Log.e("response", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Only the phone string is sent, and this method passes no verification code with it.
     */
    public void updatePhone(String phone) {
        mIUpdatePhoneModel.updatePhone(phone, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseUpdatePhone(response.body());
                } else {
                    mView.responseUpdatePhone(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable e) {
                // Follows the same order as the failure path of sendVCode: the view first, then
                // the log line, which runs even when mView is null.
                if (mView != null) {
                    mView.responseUpdatePhone(null);
                }
                Log.e("response", String.valueOf(e.getMessage()));
            }
        });
    }
}
