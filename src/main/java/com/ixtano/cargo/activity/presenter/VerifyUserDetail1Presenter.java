/*
 * Uploads images and submits verification data through a verification model, relaying each outcome
 * to the attached view. uploadImage carries a caller-chosen tag through the asynchronous callback
 * and hands it back with the result, so several uploads can be told apart. requestVerifyCommit
 * sends a JSON string and returns the full response entity. Missing bodies and failures both reach
 * the view as null, and results that arrive when no view is attached are dropped.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.VerifyUserDetail1Model;
import com.ixtano.cargo.activity.model.impl.IVerifyUserDetail1Model;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail1View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyUserDetail1Presenter extends BasePresenter<IVerifyUserDetail1View> {
    private IVerifyUserDetail1Model mIVerifyUserDetail1Model;

    public VerifyUserDetail1Presenter() {
        mIVerifyUserDetail1Model = new VerifyUserDetail1Model();
    }

    /**
     * The tag is final because the anonymous callback captures it. It comes back unchanged on
     * success and failure alike, e.g. uploadImage(2, path) answers with responseUploadImage(2,
     * ...) whenever a view is attached.
     */
    public void uploadImage(final int tag, String fileNamePath) {
        mIVerifyUserDetail1Model.uploadImage(fileNamePath, new retrofit2.Callback<ResponseEntity<GalleryEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<GalleryEntity>> call, Response<ResponseEntity<GalleryEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseUploadImage(tag, response.body().results);
                } else {
                    mView.responseUploadImage(tag, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<GalleryEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseUploadImage(tag, null);
                }
                // Null is sent to the view before logging; a null message is logged as "null".
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The JSON string is passed through exactly as the caller built it. The view gets the whole
     * ResponseEntity, or null for an empty body or a failed call.
     */
    public void requestVerifyCommit(String json) {
        mIVerifyUserDetail1Model.requestCommitVerify(json, new Callback<ResponseEntity>() {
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
}
