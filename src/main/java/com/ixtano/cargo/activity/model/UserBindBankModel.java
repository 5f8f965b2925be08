/*
 * Binds a bank card in two requests to the owner API. verifyBankCard sends a card number and
 * returns a VerifyBankCardEntity, and addBankCard submits a bank card id. Nothing here links the
 * two, so the caller chooses which id to pass after verification. Both calls are asynchronous and
 * build their own clients.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserBindBankModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserBindBankModel implements IUserBindBankModel {
    @Override
    public void verifyBankCard(String cardNumber, Callback<ResponseEntity<VerifyBankCardEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .verifyBankCard(cardNumber)
                .enqueue(callback);
    }

    @Override
    public void addBankCard(String bankCardId, Callback<ResponseEntity> callback) {
        // addBankCard takes an id rather than the card number. Its reply uses the raw
        // ResponseEntity with no declared payload type.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .addBankCard(bankCardId)
                .enqueue(callback);
    }
}
