/*
 * Covers the two requests for changing the phone number. sendVCode asks the owner API to send a
 * verification code to a mobile number, and updatePhone submits the captcha. Nothing here enforces
 * that sendVCode runs before updatePhone. Each call is independent and enqueued on its own client.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUpdatePhoneModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UpdatePhoneModel implements IUpdatePhoneModel {
    @Override
    public void updatePhone(String captcha, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .updatePhone(captcha)
                .enqueue(callback);
    }

    @Override
    public void sendVCode(String mobile, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        // The reply to sendVCode carries a String payload, which Gson decodes as part of the
        // envelope rather than as plain text.
        builder.build()
                .create(ApiService.class)
                .sendVCode(mobile)
                .enqueue(callback);
    }
}
