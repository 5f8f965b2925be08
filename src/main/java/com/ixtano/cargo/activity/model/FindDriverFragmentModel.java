/*
 * Requests one page of drivers matching a FindOrderFilterEntity, as a single asynchronous Retrofit
 * call whose decoded list goes to the caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IFindDriverFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FindDriverFragmentModel implements IFindDriverFragmentModel {

    /**
     * Builds a fresh client with the shared base URL, converters and headers on every call. page,
     * pageSize and the filter are passed straight through to ApiService.getDriverList without
     * validation.
     */
    @Override
    public void getDriverList(int page, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // Gson decodes the reply along this full generic type, giving a ResponseEntity holding a
        // ResponseListEntity of DriverDetailEntity.
        Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call = apiService.getDriverList(page, pageSize, filterEntity);
        call.enqueue(callback);
    }
}
