/*
 * Receives a whole ResponseListEntity<DeliveryOrderEntity> through responseCommenlyOrder, while
 * setAdapter and loadMore each take a single DeliveryOrderEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

/**
 * Callbacks of SelectCommenlyOrderPresenter.
 */
public interface ISelectCommenlyOrderView {
    void responseCommenlyOrder(ResponseListEntity<DeliveryOrderEntity> list);
    void setAdapter(DeliveryOrderEntity order);
    void loadMore(DeliveryOrderEntity order);
}
