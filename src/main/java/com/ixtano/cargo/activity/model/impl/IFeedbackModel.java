package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by FeedbackModel; results arrive through the callbacks.
 */
public interface IFeedbackModel extends BaseModel {
    /**
     * Only the text is sent; the reply has no typed payload.
     */
    public void feedback(String content, Callback<ResponseEntity> callback);
}
