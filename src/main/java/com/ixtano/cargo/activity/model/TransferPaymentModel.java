/*
 * Submits payment of a transfer, identified by transferId, to the owner API. The outcome is
 * reported through a callback typed with the raw ResponseEntity.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ITransferPaymentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TransferPaymentModel implements ITransferPaymentModel {
    @Override
    public void payTransfer(String transferId, Callback<ResponseEntity> callback) {
        // The raw ResponseEntity gives its payload no type argument, so the callback declares no
        // payload type to read. Only the envelope itself is typed.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .payTransfer(transferId)
                .enqueue(callback);
    }
}
