/*
 * Requests the lookup lists of vehicle lengths and vehicle types from the owner API. Each method
 * builds its own Retrofit client, lets CommonUtil.addHeader configure it, creates an ApiService
 * proxy and enqueues one call. Results reach the caller only through its Callback, and the two
 * lists can be requested in any order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISelectCarTypeModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SelectCarTypeModel implements ISelectCarTypeModel {

    @Override
    public void getCarLengthList(Callback<ResponseEntity<List<CarLengthEntity>>> callback) {
        // Scalars is added before Gson because Retrofit tries converter factories in the order
        // they were added. Only String and primitive types are handled by the first factory;
        // everything else, such as this list envelope, is decoded by Gson.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getCarLengthList()
                .enqueue(callback);
    }

    @Override
    public void getCarTypeList(Callback<ResponseEntity<List<CarTypeEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getCarTypeList()
                .enqueue(callback);
    }

}
