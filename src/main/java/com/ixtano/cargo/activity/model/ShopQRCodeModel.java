/*
 * Requests a payment-receipt resource from the owner API and hands the raw byte[] response to the
 * caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IShopQRCodeModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ShopQRCodeModel implements IShopQRCodeModel {

    @Override
    public void payReceipt(Callback<byte[]> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        // The fixed "{}" string is passed on unchanged, so no caller data goes into this request.
        builder.build()
                .create(ApiService.class)
                .payReceipt("{}")
                .enqueue(callback);
    }
}
