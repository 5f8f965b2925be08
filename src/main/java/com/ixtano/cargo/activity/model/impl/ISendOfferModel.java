/*
 * Declares two asynchronous calls. One fetches a SendOfferDriverEntity; the other submits an
 * OrderAssignedEntity and gets one back. Both answer through Retrofit callbacks.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

import retrofit2.Callback;

public interface ISendOfferModel extends BaseModel {
    public void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback);
    public void orderAssigned(OrderAssignedEntity orderAssigned, Callback<ResponseEntity<OrderAssignedEntity>> callback);
}
