/*
 * Fetches the user profile and the company details through a ProfileMenuModel and forwards the
 * results to IProfileMenuView. Retrofit has already converted each body into a typed
 * ResponseEntity. getUserProfile can also end the session: a matching error response clears the
 * stored user and navigates home, whether or not a view is attached. getCompanyDetail only relays
 * results, or null.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.ProfileMenuModel;
import com.ixtano.cargo.activity.model.impl.IProfileMenuModel;
import com.ixtano.cargo.activity.ui.impl.IProfileMenuView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileMenuPresenter extends BasePresenter<IProfileMenuView> {
    private IProfileMenuModel mIProfileMenuModel;

    public ProfileMenuPresenter() {
        super();
        mIProfileMenuModel = new ProfileMenuModel();
    }

    public void getUserProfile() {
        mIProfileMenuModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {

            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (response.body() != null) {
                    // Both conditions must hold: category "error" and code "40001". Any other
                    // combination, including other error codes, goes to the view as an ordinary
                    // result, whose results may be null.
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        // The stored user is cleared before jumpToHome is called. This branch
                        // skips the view entirely.
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else if (mView != null) {
                        mView.responseGetUserProfile(response.body().results);
                    }
                } else if (mView != null) {
                    mView.responseGetUserProfile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDetailEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseGetUserProfile(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void getCompanyDetail() {
        mIProfileMenuModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {

            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // An error response that has a body still reaches the view, carrying whatever
                    // results it holds.
                    mView.responseGetCompanyDetail(response.body().results);
                } else {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<CompanyEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseGetCompanyDetail(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
