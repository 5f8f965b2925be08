/*
 * Loads data for a delivery order overview: a page of user orders, a page of the owner's demand
 * bulletins, and message counts. Each method builds its own Retrofit instance with Scalars then
 * Gson converters, applies CommonUtil.addHeader before build(), and enqueues one call on
 * ApiService or BulletinApiService. The two list methods fix their filter JSON in code, so callers
 * choose only the page.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DeliveryOrderFragmentModel implements IDeliveryOrderFragmentModel {
    @Override
    public void getOrderList(int pageNo,int pageSize,Callback<ResponseEntity<UserOrderEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

       CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // The filter is the empty JSON object "{}", so no criteria are sent. pageNo and pageSize
        // pass through unchecked: getOrderList(1, 20, cb) sends "{}", 1 and 20 to
        // getNewsOrderList.
        apiService.getNewsOrderList("{}",pageNo,pageSize).enqueue(callback);
    }

    @Override
    public void getBulletinList(int pageNo, int pageSize, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

       CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        BulletinApiService apiService = retrofit.create(BulletinApiService.class);

        // The filter is hard-coded to {"status":0}, written with escaped quotes so the service
        // receives that literal text; no other status can be requested through this method.
        apiService.myDemandList("{\"status\":0}", pageNo, pageSize).enqueue(callback);
    }

    @Override
    public void getMessageCount(Callback<ResponseEntity<UserMessageCountEntitiy>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

       CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // Takes no input; the reply is parsed into UserMessageCountEntitiy, spelled as the entity
        // class is.
        apiService.getMessageCount().enqueue(callback);
    }
}
