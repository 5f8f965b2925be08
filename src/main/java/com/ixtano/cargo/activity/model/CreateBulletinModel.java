/*
 * Supports creating a bulletin order: it posts the order JSON, fetches selection options returned
 * as a list of CarTypeEntity, and loads sub-account companies. createOrder goes through
 * BulletinApiService, while the other two use ApiService. All three build a new Retrofit instance
 * from the same base URL, converters and CommonUtil.addHeader step, then enqueue one call. The
 * requests are independent, so a caller that needs the selection or sub-account data before
 * creating an order must wait for those callbacks itself.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.ICreateBulletinModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CreateBulletinModel implements ICreateBulletinModel {
    @Override
    public void createOrder(String json, Callback<ResponseEntity<DemandBulletinEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // The JSON string reaches the service untouched; Gson parses a successful reply into the
        // created DemandBulletinEntity.
        apiService.createOrder(json).enqueue(callback);
    }

    @Override
    public void getSelection(String json, Callback<ResponseEntity<List<CarTypeEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // getSelection lives on ApiService, not BulletinApiService, and its payload is a plain
        // List rather than a ResponseListEntity page.
        apiService.getSelection(json).enqueue(callback);
    }

    @Override
    public void getSubAccount(Callback<ResponseEntity<ResponseListEntity<CompanyEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // No parameters of its own are sent; the reply is a ResponseListEntity page of
        // CompanyEntity.
        apiService.getSubAccount().enqueue(callback);
    }
}
