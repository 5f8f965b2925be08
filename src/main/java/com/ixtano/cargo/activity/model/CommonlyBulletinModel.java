/*
 * Lists commonly used bulletin orders from a caller-supplied JSON string and deletes one of them
 * by id, each through one asynchronous BulletinApiService call. Both methods build a new Retrofit
 * instance with the same base URL, Scalars-then-Gson converters and CommonUtil.addHeader step, so
 * they share no state and can run in any order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.ICommonlyBulletinModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CommonlyBulletinModel implements ICommonlyBulletinModel {
    @Override
    public void getCommenlyOrder(String json, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);


        // The json string is forwarded unchanged; this class neither builds nor checks it, so its
        // shape must match what commonlyList expects. Gson parses the reply into a
        // ResponseListEntity of DemandBulletinEntity.
        apiService.commonlyList(json).enqueue(callback);
    }

    @Override
    public void commonDelete(String id, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // The id is passed on exactly as given, and this method does no checking of it; the
        // outcome is known only from the callback.
        apiService.commonDelete(id).enqueue(callback);
    }
}
