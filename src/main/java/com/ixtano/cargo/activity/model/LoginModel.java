/*
 * Backs a login flow with three independent asynchronous calls: logging in with a LoginEntity,
 * requesting a verification code for a phone number, and loading company details. Each method
 * builds its own Retrofit client with the shared base URL, scalars-then-Gson converters and
 * CommonUtil headers, then enqueues one call. Nothing here enforces the order of these calls.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ILoginModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LoginModel implements ILoginModel {

    /**
     * The callback type is String, and because the scalars converter is registered first, the
     * login reply is delivered as unparsed text. Decoding that text is left to the caller.
     */
    @Override
    public void login(LoginEntity loginEntity, Callback<String> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.login(loginEntity);
        call.enqueue(callback);
    }

    /**
     * Sends the phone number unchanged to ApiService.sendVCode, with no format or empty check. The
     * reply's payload is typed as a String.
     */
    @Override
    public void sendVCode(String phone, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<String>> call = apiService.sendVCode(phone);
        call.enqueue(callback);
    }


    /**
     * Uses the typed ApiService.getCompanyDetail, so Gson yields a CompanyEntity. MainModel
     * instead fetches the string variant.
     */
    @Override
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<CompanyEntity>> call = apiService.getCompanyDetail();
        call.enqueue(callback);
    }
}
