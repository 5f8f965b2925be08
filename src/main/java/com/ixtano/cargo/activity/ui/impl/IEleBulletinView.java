/*
 * Receives the order form as a ResponseEntity<String> and a PDF download as an OkHttp
 * ResponseBody, which must be closed once read.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import okhttp3.ResponseBody;

/**
 * Callbacks of EleBulletinPresenter, implemented by EleBulletinActivity.
 */
public interface IEleBulletinView {
    void responseGetOrderFrom(ResponseEntity<String> entityResponse);
    void responseDownLoadPdf(ResponseBody responseBody);
}
