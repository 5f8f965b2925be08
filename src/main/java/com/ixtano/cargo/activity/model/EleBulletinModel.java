/*
 * Fetches an electronic order form by id and downloads a PDF, both as asynchronous Retrofit calls
 * that report to the caller's callback. Each method builds a separate Retrofit instance with the
 * shared base URL and header setup. The form request goes through BulletinApiService, while the
 * PDF request uses ApiService.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IEleBulletinModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class EleBulletinModel implements IEleBulletinModel {
    /**
     * Uses BulletinApiService.eleOrderCreate, not the ApiService method of the same name. The
     * result is a ResponseEntity whose payload is declared as a String.
     */
    @Override
    public void getOrderFrom(final String id, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService apiService = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity<String>> call = apiService.eleOrderCreate(id);
        call.enqueue(callback);
    }

    /**
     * No converter factory is added because the result type is ResponseBody, which Retrofit's
     * built-in converter hands over as raw bytes. The PDF content is therefore left unparsed for
     * the callback to read or save.
     */
    @Override
    public void downLoadPdf(String url, Callback<ResponseBody> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/");
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.downloadPdf(url);
        call.enqueue(callback);
    }
}
