/*
 * Fetches the user's profile details through the model for the point menu view, passing the
 * results field or null, and logs failures under the "response" tag.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.model.UserPointMenuModel;
import com.ixtano.cargo.activity.model.impl.IUserPointMenuModel;
import com.ixtano.cargo.activity.ui.impl.IUserPointMenuView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPointMenuPresenter extends BasePresenter<IUserPointMenuView> {

    /**
     * Created with the presenter, so every getUserProfile call uses this one model.
     */
    private IUserPointMenuModel mIUserPointMenuModel = new UserPointMenuModel();

    public void getUserProfile() {
        mIUserPointMenuModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                // A missing body, such as from an unsuccessful HTTP status, is reported to the
                // view as null.
                if (response.body() != null) {
                    mView.responseGetUserProfile(response.body().results);
                } else {
                    mView.responseGetUserProfile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDetailEntity>> call, Throwable t) {
                // The view is told before logging; a null error message is logged as "null".
                if (mView != null) {
                    mView.responseGetUserProfile(null);
                }
                // The log call sits outside the view check, so a failure is logged whether or not
                // a view is attached.
                Log.e("response",String.valueOf(t.getMessage()));
            }
        });
    }
}
