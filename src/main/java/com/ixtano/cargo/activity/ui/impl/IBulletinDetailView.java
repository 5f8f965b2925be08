/*
 * Receives three results: a loaded bulletin detail as BulletinDetailEntity, and the raw
 * ResponseEntity returned for a cancel request and for a payment request.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of BulletinDetailPresenter, implemented by BulletinOrderDetailActivity.
 */
public interface IBulletinDetailView {
    void responseOrderDetail(BulletinDetailEntity orderDetail);
    void responseCancelOrder(ResponseEntity responseEntity);
    void responsePayment(ResponseEntity responseEntity);
}
