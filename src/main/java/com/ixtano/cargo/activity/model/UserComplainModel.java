/*
 * Files a complaint about an order by passing an OrderComplaintEntity to the owner API's complaint
 * endpoint. The outcome is reported through a callback typed with the raw ResponseEntity.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserComplainModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserComplainModel implements IUserComplainModel {

    @Override
    public void orderComplain(OrderComplaintEntity complaintEntity, Callback<ResponseEntity> callback) {
        // The entity goes to ApiService.orderComplaints unchanged, and nothing here checks its
        // fields. Any required values must be filled in before this call.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .orderComplaints(complaintEntity)
                .enqueue(callback);
    }

}
