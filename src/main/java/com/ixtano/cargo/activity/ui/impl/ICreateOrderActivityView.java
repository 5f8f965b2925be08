package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;

/**
 * Callbacks of CreateOrderPresenter, implemented by CreateOrderActivity.
 */
public interface ICreateOrderActivityView {
    /**
     * The created order arrives as a typed entity, not wrapped in a ResponseEntity.
     */
    void responseCreateOrder(DeliveryOrderEntity order);
}
