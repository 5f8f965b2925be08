/*
 * Fetches paged lists with a caller-supplied JSON filter: user orders through ApiService and
 * bulletin orders through BulletinApiService. Both methods build a fresh Retrofit instance, apply
 * CommonUtil.addHeader before build(), and enqueue one call whose result reaches the caller's
 * Callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DeliveryOrderModel implements IDeliveryOrderModel {
    @Override
    public void getOrderList(int pageNo, int pageSize, String json, Callback<ResponseEntity<UserOrderEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

       CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // The method receives pageNo, pageSize and json, but getUserOrderList takes json first, so
        // the arguments are reordered on the way through.
        apiService.getUserOrderList(json,pageNo,pageSize).enqueue(callback);
    }

    @Override
    public void getBulletinList(int pageNo, int pageSize, String json, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

       CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // myOrderList gets the same reordering. The reply is a ResponseListEntity page of
        // BulletinOrderEntity, the same type DemandDetailModel.getDriverList expects.
        apiService.myOrderList(json, pageNo, pageSize).enqueue(callback);
    }
}
