/*
 * Searches drivers by phone number and then assigns or confirms an order for a chosen driver, each
 * as one asynchronous Retrofit call. Every method builds its own client with the shared base URL,
 * scalars-then-Gson converters and CommonUtil headers, then enqueues a single request. The assign
 * and confirm calls send and receive OrderAssignedEntity. Nothing here enforces that a search or
 * an assignment happens before orderConfirm.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISearchDriverModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SearchDriverModel implements ISearchDriverModel {
    /**
     * The phone string is passed unchanged to ApiService.searchDriverByPhone. Matches come back as
     * a ResponseListEntity of DriverDetailEntity, which may hold several drivers rather than one.
     */
    @Override
    public void searchDriverByPhone(String phone, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call = apiService.searchDriverByPhone(phone);
        call.enqueue(callback);
    }

    /**
     * Makes the same request as DriverDetailModel.orderAssigned, so both screens reach one
     * ApiService endpoint method.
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
     * Differs from orderAssigned only in calling ApiService.orderConfirm. The request and reply
     * types are the same.
     */
    @Override
    public void orderConfirm(OrderAssignedEntity orderAssignedEntity, Callback<ResponseEntity<OrderAssignedEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<OrderAssignedEntity>> call = apiService.orderConfirm(orderAssignedEntity);
        call.enqueue(callback);
    }
}
