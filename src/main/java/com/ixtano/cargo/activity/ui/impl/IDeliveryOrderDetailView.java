/*
 * Receives results for one delivery order: the loaded detail, and a driver list as
 * SendOfferDriverEntity. It also receives raw ResponseEntity results for cancelling, assigning and
 * un-assigning the order, sending a location, sending the order to a driver, signing and paying.
 * Only the cancel callback carries an extra int type alongside its response.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

/**
 * Callbacks of DeliveryOrderDetailPresenter, implemented by OrderDetailActivity.
 */
public interface IDeliveryOrderDetailView {
    void responseOrderDetail(DeliveryOrderListDetailEntity response);
    void responseGetDriverList(SendOfferDriverEntity response);
    void responseCancelOrder(ResponseEntity response, int type);
    void responseOrderAssigned(ResponseEntity response);
    void responseCancelOrderAssigned(ResponseEntity response);
    void responseSendLocation(ResponseEntity response);
    void responseSendOrderToDriver(ResponseEntity response);
    void responseSign(ResponseEntity response);
    void responsePayment(ResponseEntity entity);
}
