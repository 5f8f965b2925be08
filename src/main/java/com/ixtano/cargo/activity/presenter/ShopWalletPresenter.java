/*
 * Loads a user profile through UserProfileModel and passes the UserDetailEntity from results to
 * the wallet view. The view gets null when the body is missing or the call fails. Replies are
 * dropped when mView is null.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.model.UserProfileModel;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.ui.impl.IShopWalletView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopWalletPresenter extends BasePresenter<IShopWalletView> {

    /**
     * Typed as IUserProfileModel, so this presenter uses the profile model rather than a wallet
     * model of its own.
     */
    private IUserProfileModel mIUserProfileModel = new UserProfileModel();

    public void getUserProfile() {
        mIUserProfileModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // results may itself be null, and the view then receives it exactly as it
                    // would a failure.
                    mView.responseGetUserProfile(response.body().results);
                } else {
                    mView.responseGetUserProfile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDetailEntity>> call, Throwable e) {
                // The view is notified before logging; a null message is logged as "null".
                if (mView != null) {
                    mView.responseGetUserProfile(null);
                }
                Log.e("response", String.valueOf(e.getMessage()));
            }
        });
    }
}
