/*
 * Creates a delivery order by forwarding a caller-built JSON string to ApiService.createOrder as
 * one asynchronous Retrofit request. A fresh Retrofit instance with Scalars and Gson converters is
 * built per call, and CommonUtil.addHeader runs before build().
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ICreateOrderModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CreateOrderModel implements ICreateOrderModel {


    @Override
    public void createOrder(String json,Callback<ResponseEntity<DeliveryOrderEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

       CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // Unlike the same-named method in CreateBulletinModel, this one uses ApiService and
        // expects a DeliveryOrderEntity back.
        apiService.createOrder(json).enqueue(callback);
    }
}
