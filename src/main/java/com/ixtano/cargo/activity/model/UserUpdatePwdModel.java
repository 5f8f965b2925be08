/*
 * Handles the two password-change requests: sending a verification code and submitting the new
 * password. Each method builds its own Retrofit client, applies CommonUtil.addHeader, and enqueues
 * a single call. No state links the two methods, so the caller must order them, sending the code
 * before submitting the entity that uses it.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserUpdatePwdModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserUpdatePwdModel implements IUserUpdatePwdModel {
    @Override
    public void updatePwd(UpdatePwdEntity updatePwdEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // Unlike the String-based calls, this passes a whole UpdatePwdEntity. The registered
        // converters turn it into the request according to the service method's annotations.
        Call<ResponseEntity> call = service.updatePwd(updatePwdEntity);
        call.enqueue(callback);
    }

    @Override
    public void sendVCode(String phone,Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // The reply type is ResponseEntity<String>, so Gson parses the wrapper and reads its
        // payload as a plain string.
        Call<ResponseEntity<String>> call = service.sendVCode(phone);
        call.enqueue(callback);
    }
}
