/*
 * Gives the remote operations behind an order detail screen: loading the detail, assigning,
 * sending, paying for and cancelling an order, listing drivers and sending a location. Each method
 * is asynchronous and hands the parsed ResponseEntity, or the failure, to the given Retrofit
 * callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

import java.util.Map;

import retrofit2.Callback;

public interface IDeliveryOrderDetailModel extends BaseModel {
    public void orderAssigned(OrderAssignedEntity orderAssigned, Callback<ResponseEntity<OrderAssignedEntity>> callback);
    public void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback);
    /**
     * Takes its request values as a map of strings, where the other calls here take a single id
     * string or an entity.
     */
    public void getOrderDetail(Map<String, String> params, Callback<ResponseEntity<DeliveryOrderListDetailEntity>> callback);
    public void ownerCancelOrder(String orderId, Callback<ResponseEntity> callback);
    public void sendLocationToDriver(String driverLocation, Callback<ResponseEntity> callback);
    public void orderPayment(String orderId, Callback<ResponseEntity> callback);
    public void sendOrderToDriver(String orderId, Callback<ResponseEntity> callback);
    public void cancelAssignedOrder(String orderId, Callback<ResponseEntity> callback);
}
