package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by TransferPointModel; results arrive through the callbacks.
 */
public interface ITransferPointModel extends BaseModel {
    /**
     * The point amount is passed as a String, not a number.
     */
    public void transferPoint(String point, Callback<ResponseEntity> callback);
    public void transferProportion(Callback<ResponseEntity> callback);
}
