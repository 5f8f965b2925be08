/*
 * Converts balance into points and fetches the transfer proportion, each as one asynchronous
 * request to the owner API. The conversion goes through PaymentApiService, while the proportion
 * comes from ApiService. Both proxies are created on fresh clients with the same base URL,
 * converters and headers.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.PaymentApiService;
import com.ixtano.cargo.activity.model.impl.ITransferPointModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TransferPointModel implements ITransferPointModel {

    @Override
    public void transferPoint(String point, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        // The point value is forwarded as the String it arrives in. Any parsing or range check on
        // it happens outside this method.
        builder.build()
                .create(PaymentApiService.class)
                .balance2Points(point)
                .enqueue(callback);
    }

    @Override
    public void transferProportion(Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        // Both callbacks here use the raw ResponseEntity, so neither reply declares a payload
        // type.
        builder.build()
                .create(ApiService.class)
                .getTransferPoint()
                .enqueue(callback);
    }

}
