/*
 * Fetches one page of the user's notifications from the owner API. The method builds a new
 * Retrofit client and lets CommonUtil.addHeader adjust the builder. It then creates an ApiService
 * proxy and enqueues the request, so it returns at once and the outcome reaches only the supplied
 * callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserNotificationModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserNotificationModel implements IUserNotificationModel {
    @Override
    public void getNotificationList(String token,int pageNum,int pageSize, Callback<ResponseEntity<ResponseListEntity<NotificationEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // The service receives pageSize before pageNum, the reverse of this method's own parameter
        // order. A page of 20 starting at page 1 is therefore passed as (token, 20, 1).
        Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> call = service.getNotificationList(token,pageSize,pageNum);
        call.enqueue(callback);
    }
}
