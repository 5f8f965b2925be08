/*
 * Fetches the scroll-view image data from the owner API. The payload arrives as a String inside
 * ResponseEntity through an asynchronous callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IShopFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ShopFragmentModel implements IShopFragmentModel {

    @Override
    public void getShopScrollviewImage(Callback<ResponseEntity<String>> callback) {
        // Headers are added before build(), since the built Retrofit instance does not pick up
        // later changes to the builder.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getScrollviewImage()
                .enqueue(callback);
    }
}
