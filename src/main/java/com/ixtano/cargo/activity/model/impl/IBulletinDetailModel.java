/*
 * Three calls keyed by the same order id string: one fetches the detail as
 * ResponseEntity<BulletinDetailEntity>, and two act on that order.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by BulletinDetailModel; results arrive through the callbacks.
 */
public interface IBulletinDetailModel extends BaseModel {
    public void getOrderDetail(String orderId, Callback<ResponseEntity<BulletinDetailEntity>> callback);
    /**
     * Cancel and payment both answer with a raw ResponseEntity, so callers get the envelope with
     * no typed payload.
     */
    public void ownerCancelOrder(String orderId, Callback<ResponseEntity> callback);
    public void orderPayment(String orderId, Callback<ResponseEntity> callback);
}
