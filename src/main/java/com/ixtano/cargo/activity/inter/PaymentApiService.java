package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for payments, following the ApiService convention of a JSON content type with
 * pre-serialized String bodies.
 */
public interface PaymentApiService {

    /**
     * 支付货源运单
     */
    @Headers("Content-Type: application/json")
    @POST("pay/payWaybill")
    Call<ResponseEntity> orderPayment(@Body String body);

    /**
     * 支付招单运单
     */
    @Headers("Content-Type: application/json")
    @POST("pay/payBulletinWaybill")
    Call<ResponseEntity> bulletinPayment(@Body String body);

    /**
     * 余额转积分，body 为 {"count":"金额"}
     */
    @Headers("Content-Type: application/json")
    @POST("pay/balance2Points")
    Call<ResponseEntity> balance2Points(@Body String body);
}
