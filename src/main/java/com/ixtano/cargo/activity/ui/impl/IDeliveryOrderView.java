/*
 * Declares two set/load-more callback pairs. The first pair takes a UserOrderEntity, and the
 * 2-suffixed pair takes an untyped ResponseEntity whose payload the implementer must cast.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

/**
 * Callbacks of DeliveryOrderPresenter, implemented by UserAcceptOrderActivity, UserOrderListActivity.
 */
public interface IDeliveryOrderView {
    void loadMore(UserOrderEntity response);
    void setAdapter(UserOrderEntity response);
    void setAdapter2(ResponseEntity response);
    void loadMore2(ResponseEntity response);
}
