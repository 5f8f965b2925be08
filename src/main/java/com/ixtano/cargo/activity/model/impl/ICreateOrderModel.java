package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by CreateOrderModel; results arrive through the callbacks.
 */
public interface ICreateOrderModel extends BaseModel {
    /**
     * Order fields come as one prebuilt String; the created order returns as DeliveryOrderEntity.
     */
    public void createOrder(String json,Callback<ResponseEntity<DeliveryOrderEntity>> callback);
}
