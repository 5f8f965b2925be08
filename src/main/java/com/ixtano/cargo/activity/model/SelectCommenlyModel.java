/*
 * Looks up delivery orders on the owner API by a search key and returns a list-shaped envelope of
 * DeliveryOrderEntity through an asynchronous callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISelectCommenlyModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SelectCommenlyModel implements ISelectCommenlyModel {


    @Override
    public void getCommenlyOrder(String key, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback) {
        // A new client is built for each call, so nothing carries over between searches. The
        // header step must run before build(), because changes made to a builder after build() do
        // not reach the built instance.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        // enqueue returns at once. HTTP error statuses still arrive in onResponse, while network
        // or decoding failures arrive in onFailure.
        builder.build()
                .create(ApiService.class)
                .getCommenlyOrder(key)
                .enqueue(callback);
    }

    @Override
    public void getCommenlyOrderPage(int pageNumber, int pageSize, Callback<ResponseEntity<DeliveryOrderEntity>> callback) {

    }

}
