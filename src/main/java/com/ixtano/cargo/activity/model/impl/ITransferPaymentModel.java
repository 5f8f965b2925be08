package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by TransferPaymentModel; results arrive through the callbacks.
 */
public interface ITransferPaymentModel extends BaseModel {
    /**
     * Only transferId is sent; the reply has no typed payload.
     */
    public void payTransfer(String transferId, Callback<ResponseEntity> callback);
}
