/*
 * Loads the data behind a profile menu, namely the user profile, company details and the
 * userSigned result, as three separate asynchronous Retrofit calls. Each call builds its own
 * client with the shared base URL, scalars-then-Gson converters and CommonUtil headers. No state
 * is shared between the methods, so they may run in any order or concurrently, and their callbacks
 * can arrive in any order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IProfileMenuModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ProfileMenuModel implements IProfileMenuModel {
    /**
     * Takes no arguments and decodes the reply via Gson into a ResponseEntity holding a
     * UserDetailEntity.
     */
    @Override
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserDetailEntity>> call = apiService.getUserProfile();
        call.enqueue(callback);
    }

    /**
     * Makes the same typed request as LoginModel.getCompanyDetail, yielding a CompanyEntity inside
     * the ResponseEntity.
     */
    @Override
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<CompanyEntity>> call = apiService.getCompanyDetail();
        call.enqueue(callback);
    }

    /**
     * Enqueues ApiService.userSigned with no caller data, and Gson decodes the reply into a
     * ResponseEntity carrying a UserAccountEntity.
     */
    @Override
    public void userSigned(Callback<ResponseEntity<UserAccountEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserAccountEntity>> call = apiService.userSigned();
        call.enqueue(callback);
    }
}
