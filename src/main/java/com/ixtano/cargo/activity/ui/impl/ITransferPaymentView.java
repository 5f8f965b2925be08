/*
 * Receives the raw ResponseEntity of a transfer payment request as its single callback.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of TransferPaymentPresenter.
 */
public interface ITransferPaymentView {
    void responseTransferPayment(ResponseEntity response);
}
