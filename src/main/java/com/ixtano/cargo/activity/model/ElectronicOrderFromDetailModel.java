/*
 * Fetches an electronic order form by id and downloads a PDF, each as one asynchronous Retrofit
 * call through ApiService. Every call builds a fresh Retrofit instance with the shared base URL
 * and passes the builder through CommonUtil.addHeader before building, so no client state is kept
 * between calls.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IElectronicOrderFromDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ElectronicOrderFromDetailModel implements IElectronicOrderFromDetailModel {
    /**
     * Goes through ApiService.eleOrderCreate, whereas EleBulletinModel reaches the same-named
     * method on BulletinApiService.
     */
    @Override
    public void getOrderFrom(String id, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<String>> call = apiService.eleOrderCreate(id);
        call.enqueue(callback);
    }

    /**
     * The builder has no converter factories, and none are needed: ResponseBody is handled by
     * Retrofit itself, so the PDF bytes reach pdfCallBack unparsed.
     */
    @Override
    public void downLoadPdf(String pdfUrl, Callback<ResponseBody> pdfCallBack) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/");
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.downloadPdf(pdfUrl);
        call.enqueue(pdfCallBack);
    }
}
