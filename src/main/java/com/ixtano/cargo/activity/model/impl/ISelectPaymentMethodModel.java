/*
 * Two payment requests for one orderNo, one for each payment channel.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by SelectPaymentMethodModel; results arrive through the callbacks.
 */
public interface ISelectPaymentMethodModel extends BaseModel {
    /**
     * The WeChat request yields a structured WechatPaymentEntity, while the Alipay request below
     * yields only a String.
     */
    public void requestWechatPayment(String orderNo, Callback<ResponseEntity<WechatPaymentEntity>> callback);
    public void requestAliPayment(String orderNo, Callback<ResponseEntity<String>> callback);
}
