/*
 * Loads the products of one shop, identified by shopId, from the owner API as a list envelope of
 * ShopProductEntity. The result is delivered asynchronously to the caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IShopDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ShopDetailModel implements IShopDetailModel {

    @Override
    public void getProductList(String shopId, Callback<ResponseEntity<ResponseListEntity<ShopProductEntity>>> callback) {
        // Every request builds a new client and service proxy. Repeated calls for different shops
        // therefore share no state and can overlap, and each reply reaches the callback passed
        // with its own call.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getProductList(shopId)
                .enqueue(callback);
    }
}
