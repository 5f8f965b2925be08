/*
 * Supports resetting a password through two asynchronous Retrofit calls: requesting a verification
 * code for a phone, and submitting a LoginEntity to reset the password. Each call builds a fresh
 * client with the shared base URL, converters and CommonUtil headers. Nothing here makes sendVCode
 * run before resetPassword.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IResetPasswordModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ResetPasswordModel implements IResetPasswordModel {
    /**
     * Makes the same request as LoginModel.sendVCode: the phone number is passed unchecked, and
     * the reply's payload is a String.
     */
    @Override
    public void sendVCode(String phone, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<String>> call = apiService.sendVCode(phone);
        call.enqueue(callback);
    }

    /**
     * Reuses LoginEntity as the request data for ApiService.resetPwd. The callback gets a raw
     * ResponseEntity, so no payload type is declared for the reply.
     */
    @Override
    public void resetPassword(LoginEntity loginEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.resetPwd(loginEntity);
        call.enqueue(callback);
    }
}
