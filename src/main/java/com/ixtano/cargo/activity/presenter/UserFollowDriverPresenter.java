/*
 * Loads the followed-driver list from the model in one request that takes no arguments. It passes
 * the results field of the response to the view, or null when the body is missing or the call
 * fails, and logs each failure under the "response" tag.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.model.FollowDriverModel;
import com.ixtano.cargo.activity.model.impl.IFollowDriverModel;
import com.ixtano.cargo.activity.ui.impl.IFollowDriverView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowDriverPresenter extends BasePresenter<IFollowDriverView> {

    /**
     * Created with the presenter, so every call to getFollowDriverList uses this one model.
     */
    private IFollowDriverModel mIFollowDriverModel = new FollowDriverModel();

    public void getFollowDriverList() {
        mIFollowDriverModel.getFollowDriverList(new Callback<ResponseEntity<SendOfferDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SendOfferDriverEntity>> call, Response<ResponseEntity<SendOfferDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                // A non-null body is passed on even if its results field is null, so the view must
                // handle null in both cases.
                if (response.body() != null) {
                    mView.responseGetDriverList(response.body().results);
                } else {
                    mView.responseGetDriverList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<SendOfferDriverEntity>> call, Throwable t) {
                // The error is logged before the view gets null.
                Log.e("response", String.valueOf(t.getMessage()));
                if (mView == null) {
                    return;
                }
                mView.responseGetDriverList(null);
            }
        });
    }
}
