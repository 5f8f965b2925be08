/*
 * Manages one demand identified by demandId: loads its detail, cancels, stops or restarts it, and
 * pages through its driver list. All five methods use BulletinApiService and repeat the same
 * setup: a new Retrofit instance with Scalars then Gson converters, CommonUtil.addHeader before
 * build(), then one enqueued call. Stop and restart are separate requests, and no local state
 * records which was sent last, so the caller must rely on the server's replies to know the
 * demand's current status.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IDemandDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DemandDetailModel implements IDemandDetailModel {
    @Override
    public void getOrderDetail(String demandId, Callback<ResponseEntity<DemandDetailEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // Although the method is called getOrderDetail, it calls demandDetail, and the reply is a
        // DemandDetailEntity.
        apiService.demandDetail(demandId).enqueue(callback);
    }

    @Override
    public void ownerCancelOrder(String demandId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // Here ownerCancelOrder maps to demandCancel, whereas in BulletinDetailModel the same name
        // maps to orderCancel.
        apiService.demandCancel(demandId).enqueue(callback);
    }

    @Override
    public void orderStop(String demandId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // Stop and restart differ only in the service method, demandStop versus demandRestart, and
        // each returns a raw ResponseEntity.
        apiService.demandStop(demandId).enqueue(callback);
    }

    @Override
    public void orderRestart(String demandId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        apiService.demandRestart(demandId).enqueue(callback);
    }

    @Override
    public void getDriverList(String demandId, int pageNo, int pageSize, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // The filter JSON is built by string concatenation: demandId "42" gives {"demandId":"42"},
        // and a null demandId becomes the text null inside the quotes, because Java concatenation
        // renders null as "null". pageNo and pageSize pass through unchanged.
        apiService.myDriverList("{\"demandId\":\"" + demandId + "\"}", pageNo, pageSize).enqueue(callback);
    }
}
