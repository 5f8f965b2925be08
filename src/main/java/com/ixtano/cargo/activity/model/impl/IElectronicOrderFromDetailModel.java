package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import okhttp3.ResponseBody;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by ElectronicOrderFromDetailModel; results arrive through the callbacks.
 */
public interface IElectronicOrderFromDetailModel extends BaseModel {
    public void getOrderFrom(String id, Callback<ResponseEntity<String>> callback);
    /**
     * Same pair as IEleBulletinModel; the PDF arrives as an unparsed ResponseBody for the caller
     * to read.
     */
    public void downLoadPdf(String pdfUrl, Callback<ResponseBody> pdfCallBack);
}
