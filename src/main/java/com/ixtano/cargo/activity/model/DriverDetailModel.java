/*
 * Sends three driver-related requests to the remote owner API, each as one asynchronous call:
 * binding a driver by id, assigning an order, and following a driver by id. Every method builds
 * its own Retrofit instance with the same base URL and the scalars-then-Gson converter order. It
 * lets CommonUtil.addHeader configure the builder, creates an ApiService proxy and enqueues a
 * single call whose outcome goes straight to the caller's Callback. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IDriverDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DriverDetailModel implements IDriverDetailModel {
    /**
     * The result arrives only through the callback, and the raw ResponseEntity type leaves the
     * payload of the reply without a declared type.
     */
    @Override
    public void bindDriver(String id, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // This must run before build(), because Retrofit takes its settings from the builder at
        // build time.
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.bindDriver(id);
        // enqueue returns at once, and the callback's onResponse or onFailure fires later, once
        // for this call.
        call.enqueue(callback);
    }

    /**
     * Passes the given OrderAssignedEntity to ApiService.orderAssigned, and Gson decodes the reply
     * into a ResponseEntity typed with OrderAssignedEntity.
     */
    @Override
    public void orderAssigned(OrderAssignedEntity orderAssignedEntity, Callback<ResponseEntity<OrderAssignedEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<OrderAssignedEntity>> call = apiService.orderAssigned(orderAssignedEntity);
        call.enqueue(callback);
    }

    /**
     * Same shape as bindDriver; only the ApiService method differs.
     */
    @Override
    public void followDriver(String id, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.followDriver(id);
        call.enqueue(callback);
    }
}
