/*
 * Loads a driver list and posts an order assignment to the owner API. The two calls are
 * independent here, so any ordering between them, such as loading before assigning, is up to the
 * caller. Each call builds its own Retrofit client and enqueues asynchronously.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISendOfferModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SendOfferModel implements ISendOfferModel {
    @Override
    public void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getSendOfferDriverList()
                .enqueue(callback);
    }

    @Override
    public void orderAssigned(OrderAssignedEntity assignedEntity, Callback<ResponseEntity<OrderAssignedEntity>> callback) {
        // The assignment entity is handed to ApiService unchanged, so its serialization depends on
        // that interface's annotations. The server's reply is decoded into the same
        // OrderAssignedEntity type, wrapped in the envelope.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .orderAssigned(assignedEntity)
                .enqueue(callback);
    }
}
