/*
 * Receives a driver list as SendOfferDriverEntity and the raw ResponseEntity of an order-assigned
 * request.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

/**
 * Callbacks of SendOfferPresenter, implemented by SendOfferActivity.
 */
public interface ISendOfferView {
    void responseGetDriverList(SendOfferDriverEntity entity);
    void responseOrderAssigned(ResponseEntity entity);
}
