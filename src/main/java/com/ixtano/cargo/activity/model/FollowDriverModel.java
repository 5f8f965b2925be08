/*
 * Fetches the followed-driver data in one asynchronous Retrofit call, building a new client with
 * the shared base URL, converters and headers each time.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IFollowDriverModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FollowDriverModel implements IFollowDriverModel {
    /**
     * Takes no request arguments, so nothing caller-supplied is sent. The reply is decoded by Gson
     * into a ResponseEntity carrying one SendOfferDriverEntity.
     */
    @Override
    public void getFollowDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<SendOfferDriverEntity>> call = apiService.getSendOfferDriverList();
        call.enqueue(callback);
    }
}
