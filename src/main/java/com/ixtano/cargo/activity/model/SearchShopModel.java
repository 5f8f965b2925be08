/*
 * Requests one page of shops matching a ShopFilterEntity, as a single asynchronous Retrofit call
 * with a fresh client, the shared base URL and CommonUtil headers.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISearchShopModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SearchShopModel implements ISearchShopModel {
    /**
     * page, pageSize and the filter are forwarded without checks. Gson decodes the reply into a
     * ResponseEntity holding a ResponseListEntity of ShopDetailEntity.
     */
    @Override
    public void getShopList(int page, int pageSize, ShopFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The two trailing arguments are fixed at 0.0 here, so callers of getShopList cannot vary
        // them through this method.
        Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> call = apiService.getShopList(page, pageSize, filterEntity, 0.0, 0.0);
        call.enqueue(callback);
    }
}
