/*
 * Submits verification JSON and uploads a single image through a second verification model,
 * forwarding the results to the attached view. It follows the first verification presenter, except
 * that uploadImage takes no tag, so the view receives only the uploaded image's results. Each
 * callback first checks for a view. An empty body or a failed call is reported as null, and a
 * failed upload is also logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.VerifyUserDetail2Model;
import com.ixtano.cargo.activity.model.impl.IVerifyUserDetail2Model;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail2View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyUserDetail2Presenter extends BasePresenter<IVerifyUserDetail2View> {

    private IVerifyUserDetail2Model mIVerifyUserDetail2Model;

    public VerifyUserDetail2Presenter() {
        mIVerifyUserDetail2Model = new VerifyUserDetail2Model();
    }

    /**
     * Sends the caller's JSON unchanged. The view receives the entire response entity rather than
     * its results field, or null if there is no body or the request fails.
     */
    public void requestVerifyCommit(String json) {
        mIVerifyUserDetail2Model.requestCommitVerify(json, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseRequestCommit(response.body());
                } else {
                    mView.responseRequestCommit(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseRequestCommit(null);
            }
        });
    }

    /**
     * No tag travels with this request, so the view gets only the results field of the body, or
     * null on an empty body or a failure.
     */
    public void uploadImage(String fileNamePath) {
        mIVerifyUserDetail2Model.uploadImage(fileNamePath, new retrofit2.Callback<ResponseEntity<GalleryEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<GalleryEntity>> call, Response<ResponseEntity<GalleryEntity>> response) {
                // A response that arrives with no view attached is ignored without logging, unlike
                // a failure, which is still logged.
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseUploadImage(response.body().results);
                } else {
                    mView.responseUploadImage(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<GalleryEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseUploadImage(null);
                }
                // The view is notified before logging; a null message is logged as "null".
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
