/*
 * Loads company details and area data as raw text, each through one asynchronous Retrofit call
 * with a fresh client, the shared base URL and CommonUtil headers.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IMainModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MainModel implements IMainModel {
    /**
     * Calls getCompanyDetailStr with a String callback, so the scalars converter hands back the
     * body as plain text. The typed getCompanyDetail in LoginModel and ProfileMenuModel gets a
     * decoded CompanyEntity instead.
     */
    @Override
    public void getCompanyDetail(Callback<String> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getCompanyDetailStr();
        call.enqueue(callback);
    }

    /**
     * Like getCompanyDetail, the result is a String, and parsing the area text is left to whoever
     * receives the callback.
     */
    @Override
    public void getAreaStr(Callback<String> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getAreaStr();
        call.enqueue(callback);
    }
}
