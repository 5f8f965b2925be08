/*
 * Wraps four owner-API requests: profile, company detail, profile update and logout. Each method
 * repeats the same steps independently. It builds a fresh Retrofit client, applies
 * CommonUtil.addHeader, creates an ApiService proxy and enqueues one call whose response or
 * failure is delivered to the caller's callback. Nothing is cached, so every invocation pays for a
 * new client and proxy, and the methods can be called in any order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserProfileModel implements IUserProfileModel {
    @Override
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback) {
        // Retrofit tries converters in the order they were added. For String parameters and
        // results the scalars converter answers first, so plain strings go out as raw text. Every
        // other type falls through to Gson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        // The built instance is used only inside this method. A new one is created on the next
        // call.
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserDetailEntity>> call = service.getUserProfile();
        call.enqueue(callback);
    }

    @Override
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<CompanyEntity>> call = service.getCompanyDetail();
        call.enqueue(callback);
    }

    @Override
    public void updateUserProfile(String params, Callback<ResponseEntity<UserEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // params is passed through unchanged as a String, so the caller must already have put it
        // in the form the service expects.
        Call<ResponseEntity<UserEntity>> call = service.updateUserProfile(params);
        call.enqueue(callback);
    }

    @Override
    public void logout(Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // The raw ResponseEntity type carries no payload type, so Gson cannot map any data field
        // to a specific class here.
        Call<ResponseEntity> call = service.logout();
        call.enqueue(callback);
    }
}
