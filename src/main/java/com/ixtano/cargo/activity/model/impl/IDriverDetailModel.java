/*
 * Declares three asynchronous driver actions: assigning an order, binding a driver and following a
 * user. Each reports its ResponseEntity through a Retrofit callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IDriverDetailModel extends BaseModel {
    public void orderAssigned(OrderAssignedEntity orderAssigned, Callback<ResponseEntity<OrderAssignedEntity>> callback);
    public void bindDriver(String DriverId, Callback<ResponseEntity> callback);
    public void followDriver(String user, Callback<ResponseEntity> callback);
}
