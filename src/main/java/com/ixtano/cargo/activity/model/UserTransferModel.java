/*
 * Looks up drivers by phone number for a transfer. It builds a Retrofit client, applies
 * CommonUtil.addHeader, and enqueues searchDriverByPhone. The matches arrive through the callback
 * as a list, since one phone query can yield several entries.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserTransferModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserTransferModel implements IUserTransferModel {
    @Override
    public void findUserByPhone(String phone, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // The phone string is forwarded untouched, so any trimming or format checks must happen
        // before this method is called.
        Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call = service.searchDriverByPhone(phone);
        call.enqueue(callback);
    }
}
