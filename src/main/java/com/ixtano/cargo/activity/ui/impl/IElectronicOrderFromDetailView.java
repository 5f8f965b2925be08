/*
 * Has the same two callbacks as IEleBulletinView: a ResponseEntity<String> order form, and a raw
 * OkHttp ResponseBody for a PDF download that must be closed once read.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import okhttp3.ResponseBody;

/**
 * Callbacks of ElectronicOrderFromDetailPresenter, implemented by ElectronicOrderFromDetailActivity.
 */
public interface IElectronicOrderFromDetailView {
    void responseGetOrderFrom(ResponseEntity<String> responseEntity);
    void responseDownLoadPdf(ResponseBody responseBody);
}
