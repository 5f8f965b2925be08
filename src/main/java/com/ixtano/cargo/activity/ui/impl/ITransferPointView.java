/*
 * Receives two raw ResponseEntity results, one for a point transfer and one for the transfer
 * proportion.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of TransferPointPresenter, implemented by TransferPointActivity.
 */
public interface ITransferPointView {
    void responseTransferPoint(ResponseEntity entity);
    void responseTransferProportion(ResponseEntity entity);
}
