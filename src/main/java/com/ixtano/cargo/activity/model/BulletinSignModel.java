/*
 * Sends three owner-side requests about a bulletin order: acceptance, a summed amount and a sign
 * check, each as one asynchronous Retrofit call keyed only by orderId. Each method repeats the
 * same steps: build a Retrofit instance with Scalars then Gson converters, apply
 * CommonUtil.addHeader before build(), create BulletinApiService and enqueue. No state is shared,
 * so the calls are independent of each other.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CheckSignEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IBulletinSignModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BulletinSignModel implements IBulletinSignModel {
    @Override
    public void acceptance(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // The call only queues the request; whether acceptance succeeded is known only from the
        // ResponseEntity delivered to the callback.
        apiService.acceptance(orderId).enqueue(callback);
    }

    @Override
    public void sumAmount(String orderId, Callback<ResponseEntity<CheckSignEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // Only sumAmount declares a typed payload, CheckSignEntity, inside the ResponseEntity
        // wrapper; acceptance and checkSign use the raw ResponseEntity.
        apiService.sumAmount(orderId).enqueue(callback);
    }

    @Override
    public void checkSign(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // A new Call is created on every invocation, since a Retrofit Call can be enqueued only
        // once, so calling checkSign twice sends two requests.
        apiService.checkSign(orderId).enqueue(callback);
    }


}
