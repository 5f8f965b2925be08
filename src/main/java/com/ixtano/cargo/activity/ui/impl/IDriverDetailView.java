/*
 * Receives raw ResponseEntity results of three driver actions: binding a driver, following a
 * driver and assigning an order.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of DriverDetailPresenter, implemented by DriverDetailActivity.
 */
public interface IDriverDetailView {
    void responseBindDriver(ResponseEntity result);
    void responseFollowDriver(ResponseEntity result);
    void responseOrderAssigned(ResponseEntity result);
}
