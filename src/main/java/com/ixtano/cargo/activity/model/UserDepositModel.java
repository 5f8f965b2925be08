/*
 * Reads account data from the owner API. getAccountList loads a list envelope of AccountListEntity
 * for one accountType, and getUserTotal loads the user's totals as a UserAccountEntity. The two
 * requests are independent and asynchronous, each on its own client with CommonUtil headers. A
 * caller that issues both must handle their callbacks arriving in either order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserDepositModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserDepositModel implements IUserDepositModel {

    @Override
    public void getAccountList(String accountType, Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>> callback) {
        // accountType is forwarded as given, and nothing here restricts which values it may take.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getAccountList(accountType)
                .enqueue(callback);
    }

    @Override
    public void getUserTotal(Callback<ResponseEntity<UserAccountEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        builder.build()
                .create(ApiService.class)
                .getUserTotal()
                .enqueue(callback);
    }


}
