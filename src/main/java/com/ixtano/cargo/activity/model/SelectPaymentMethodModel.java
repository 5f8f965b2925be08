/*
 * Asks the owner API to create a payment for an order number. The WeChat variant returns its
 * parameters as a WechatPaymentEntity, and the Alipay variant returns a String inside the
 * envelope. Both methods share one pattern: a fresh Retrofit client, headers from CommonUtil, an
 * ApiService proxy and one enqueued call.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISelectPaymentMethodModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SelectPaymentMethodModel implements ISelectPaymentMethodModel {

    @Override
    public void requestWechatPayment(String orderNo, Callback<ResponseEntity<WechatPaymentEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .wxPayCreate(orderNo)
                .enqueue(callback);
    }

    @Override
    public void requestAliPayment(String orderNo, Callback<ResponseEntity<String>> callback) {
        // The Alipay String payload is still read through Gson, because the envelope type
        // ResponseEntity is not a scalar. The scalars converter would only apply to a bare String
        // response.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .aliPayCreate(orderNo)
                .enqueue(callback);
    }
}
