/*
 * Lists the user's bank cards and submits withdrawal requests. The two methods share no fields.
 * Each builds its own Retrofit client with scalars and Gson converters, applies
 * CommonUtil.addHeader, and enqueues one call with the result going to the callback. Typically the
 * caller fetches the card list first so that a chosen card can go into the withdrawal params, but
 * this class does not enforce that order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserWithDrawModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserWithDrawModel implements IUserWithDrawModel {
    @Override
    public void getBankCardList(Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);

        // getBankCardList takes no arguments; the user is identified only by whatever addHeader
        // puts on the client.
        Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call = service.getBankCardList();
        call.enqueue(callback);
    }

    @Override
    public void withDraw(String params, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // params is forwarded as a ready-made string. Amount and card choice are not checked in
        // this class.
        Call<ResponseEntity> call = service.withDraw(params);
        call.enqueue(callback);
    }
}
