/*
 * Posts a feedback text through IFeedbackModel and reports the outcome to IFeedbackView via
 * responseAddFeedback. The view gets the response envelope on success and null when the body is
 * empty or the request fails.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.FeedbackModel;
import com.ixtano.cargo.activity.model.impl.IFeedbackModel;
import com.ixtano.cargo.activity.ui.impl.IFeedbackView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits user feedback. A response after the view has detached is dropped.
 */
public class FeedbackPresenter extends BasePresenter<IFeedbackView> {

    /**
     * Created in the constructor and used for each submission.
     */
    private IFeedbackModel mIFeedbackModel;

    public FeedbackPresenter() {
        mIFeedbackModel = new FeedbackModel();
    }

    public void feedback(String content) {
        mIFeedbackModel.feedback(content, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                // The envelope goes to the view as it is, so checking any server-side error
                // category is left to the view.
                if (response.body() != null)
                    mView.responseAddFeedback(response.body());
                else
                    mView.responseAddFeedback(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // Log the failure, then let the view hear of it.
                Log.e("response", String.valueOf(t.getMessage()));
                if (mView == null) {
                    return;
                }
                mView.responseAddFeedback(null);
            }
        });
    }
}
