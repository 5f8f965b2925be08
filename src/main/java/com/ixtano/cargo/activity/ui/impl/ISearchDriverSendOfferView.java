/*
 * Receives the drivers found by a search as a List<DriverDetailEntity> and the raw ResponseEntity
 * result of sending an offer.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import java.util.List;

/**
 * Callbacks of SearchDriverSendOfferPresenter, implemented by TransTransactionAgreeActivity.
 */
public interface ISearchDriverSendOfferView {
    void responseSearchDriver(List<DriverDetailEntity> entities);
    void responseSendOffer(ResponseEntity entity);
}
