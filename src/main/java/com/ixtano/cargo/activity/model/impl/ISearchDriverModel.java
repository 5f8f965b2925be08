/*
 * Offers a driver search by phone string that yields a list wrapper of DriverDetailEntity. It also
 * offers two calls that each send an OrderAssignedEntity and get one back. All results arrive
 * through Retrofit callbacks.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface ISearchDriverModel extends BaseModel {
    public void searchDriverByPhone(String driverPhone, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback);
    public void orderConfirm(OrderAssignedEntity orderAssigned, Callback<ResponseEntity<OrderAssignedEntity>> callback);
    public void orderAssigned(OrderAssignedEntity orderAssigned, Callback<ResponseEntity<OrderAssignedEntity>> callback);
}
