/*
 * Fetches one bulletin order's details, cancels it as the owner, or starts its payment, each
 * through one asynchronous HTTP request made with Retrofit. Every method builds its own Retrofit
 * instance from the same base URL and converters, lets CommonUtil.addHeader adjust the builder,
 * creates a service proxy and enqueues a single call. Nothing is kept between calls, so the
 * methods can be called in any order, and results come back only through the caller's Callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.inter.PaymentApiService;
import com.ixtano.cargo.activity.model.impl.IBulletinDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BulletinDetailModel implements IBulletinDetailModel {
    @Override
    public void getOrderDetail(String orderId, Callback<ResponseEntity<BulletinDetailEntity>> callback) {
        // Scalars is registered before Gson because Retrofit uses the first factory that accepts a
        // type: strings and primitive wrappers go through Scalars, while entity types such as
        // ResponseEntity fall through to Gson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        // This must run before build(), because the built Retrofit only takes what the builder
        // holds at that moment.
        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // enqueue returns at once; a reply with an HTTP error status still arrives in onResponse,
        // and only transport or parsing failures reach onFailure.
        apiService.orderDetail(orderId).enqueue(callback);

    }

    @Override
    public void ownerCancelOrder(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        apiService.orderCancel(orderId).enqueue(callback);
    }

    @Override
    public void orderPayment(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        PaymentApiService apiService = retrofit.create(PaymentApiService.class);

        // Payment goes through PaymentApiService.bulletinPayment rather than BulletinApiService,
        // although the builder setup is the same as in the other two methods.
        apiService.bulletinPayment(orderId).enqueue(callback);
    }
}
