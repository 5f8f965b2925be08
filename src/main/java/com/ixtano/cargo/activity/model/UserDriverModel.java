/*
 * Loads the user's drivers matching a search key from the owner API through
 * ApiService.getMyDriverList. The result is returned to the callback as a UserDriverEntity
 * envelope.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserDriverModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserDriverModel implements IUserDriverModel {

    @Override
    public void getDriverList(String key, Callback<ResponseEntity<UserDriverEntity>> callback) {
        // Unlike SendOfferModel.getDriverList, this method takes a key and calls getMyDriverList.
        // The two methods share a name but are not interchangeable.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getMyDriverList(key)
                .enqueue(callback);
    }

}
