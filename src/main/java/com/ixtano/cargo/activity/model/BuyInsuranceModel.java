/*
 * Submits an insurance purchase by passing a BuyInsuranceEntity to ApiService.buyInsurance as one
 * asynchronous Retrofit request. A fresh Retrofit instance is built on each call, with
 * CommonUtil.addHeader applied before build().
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IBuyInsuranceModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BuyInsuranceModel implements IBuyInsuranceModel {
    @Override
    public void buyInsurance(BuyInsuranceEntity entity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // The entity object itself is handed to the service; of the two registered converters only
        // Gson can handle this type, and the reply comes back as a raw ResponseEntity.
        apiService.buyInsurance(entity).enqueue(callback);
    }
}
