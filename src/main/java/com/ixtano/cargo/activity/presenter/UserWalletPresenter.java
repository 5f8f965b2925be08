/*
 * Fetches the user profile through a profile model and hands the result to the attached wallet
 * view. The model runs the Retrofit call and reports back through the callback built here. When a
 * view is present, each outcome calls responseGetUserProfile once: with the response's results on
 * success, or with null when there is no body or the call fails.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.model.UserProfileModel;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.ui.impl.IUserWalletView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserWalletPresenter extends BasePresenter<IUserWalletView> {

    /**
     * Created once in the constructor and reused for every request.
     */
    private IUserProfileModel mIUserProfileModel;

    public UserWalletPresenter() {
        mIUserProfileModel = new UserProfileModel();
    }

    public void getUserProfile() {
        mIUserProfileModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                // With no view attached, a successful response is dropped without any call or log.
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetUserProfile(response.body().results);
                } else {
                    mView.responseGetUserProfile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDetailEntity>> call, Throwable t) {
                // Null is passed to the view before logging.
                if (mView != null) {
                    mView.responseGetUserProfile(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
