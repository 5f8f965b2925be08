/*
 * Wraps four independent requests made through one profile model: fetch the user profile, fetch
 * the company detail, update the real name, and log out. Each reports to its own view method,
 * using null when the body is missing or the call fails. The profile fetch also checks for an
 * error reply with a specific code. On that reply it shows a toast, clears the stored login
 * through UserSp, and navigates home with the application context instead of the view.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.UserProfileModel;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.ui.impl.IUserProfileView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfilePresenter extends BasePresenter<IUserProfileView> {

    /**
     * Created with the presenter, so every request in this class uses this one model.
     */
    private IUserProfileModel mIUserProfileModel = new UserProfileModel();

    /**
     * The response body is checked before mView, so the forced-logout branch runs even when no
     * view is attached.
     */
    public void getUserProfile() {
        mIUserProfileModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (response.body() != null) {
                    // The branch needs both conditions. For example, category "error" with code
                    // "40001" triggers logout, while category "error" with any other code falls
                    // through and passes results to the view.
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        ToastUtil.showToast("\u60a8\u7684\u8d26\u6237\u5728\u5176\u4ed6\u8bbe\u5907\u5546\u6ce8\u9500\u767b\u5f55");
                        // The stored login is cleared first, then the app jumps to home through
                        // MyApplication's context, which does not depend on the view still
                        // existing.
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
                // A failure notifies the view if one is attached and is always logged, even
                // without a view.
                if (mView != null) {
                    mView.responseGetUserProfile(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void getCompanyDetail() {
        mIUserProfileModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The view gets the results field of the body, or null when the body is
                    // missing.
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

    /**
     * realname is sent as given. The view receives the updated user from results, or null on a
     * missing body or a failure.
     */
    public void updateUserProfile(String realname) {
        mIUserProfileModel.updateUserProfile(realname, new Callback<ResponseEntity<UserEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserEntity>> call, Response<ResponseEntity<UserEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseUpdateUserProfile(response.body().results);
                } else {
                    mView.responseUpdateUserProfile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseUpdateUserProfile(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The raw ResponseEntity type is used because the reply carries no typed results.
     */
    public void logout() {
        mIUserProfileModel.logout(new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The whole envelope is passed, so the view reads its status fields itself.
                    mView.responseLogout(response.body());
                } else {
                    mView.responseLogout(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseLogout(null);
            }
        });
    }
}
