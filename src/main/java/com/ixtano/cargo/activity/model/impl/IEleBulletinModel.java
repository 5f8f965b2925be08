package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import okhttp3.ResponseBody;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by EleBulletinModel; results arrive through the callbacks.
 */
public interface IEleBulletinModel extends BaseModel {
    public void getOrderFrom(final String id, Callback<ResponseEntity<String>> callback);
    /**
     * The reply is a raw okhttp ResponseBody, so the PDF bytes are not parsed as JSON.
     */
    public void downLoadPdf(String url, Callback<ResponseBody> callback);
}
