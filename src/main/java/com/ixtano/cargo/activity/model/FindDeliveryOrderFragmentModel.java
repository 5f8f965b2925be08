/*
 * Loads paged lists for an order-finding screen: delivery orders from ApiService and demand
 * bulletins from BulletinApiService, both narrowed by the same FindOrderFilterEntity. Each call
 * builds its own Retrofit client with the shared base URL, converter order and headers, then
 * enqueues one request. Results come back only through the caller's callback as a ResponseEntity
 * wrapping a ResponseListEntity of items.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IFindDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FindDeliveryOrderFragmentModel implements IFindDeliveryOrderFragmentModel {
    /**
     * page and pageSize are forwarded unchanged with no range check, so page numbering and the
     * handling of out-of-range or zero values are left to the server.
     */
    @Override
    public void getOrderList(int page, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The nested generic type is what tells Gson how to decode the reply: a ResponseEntity
        // wrapping a ResponseListEntity of DeliveryOrderEntity items.
        Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call = apiService.getOrderList(page, pageSize, filterEntity);
        call.enqueue(callback);
    }

    /**
     * Takes the same page, size and filter arguments as getOrderList, but routes them to
     * BulletinApiService.findList and decodes DemandBulletinEntity items.
     */
    @Override
    public void getBulletinList(int page, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService apiService = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call = apiService.findList(page, pageSize, filterEntity);
        call.enqueue(callback);
    }
}
