package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by BuyInsuranceModel; results arrive through the callbacks.
 */
public interface IBuyInsuranceModel extends BaseModel {
    /**
     * Sends the whole entity; the reply is a raw ResponseEntity with no typed payload.
     */
    public void buyInsurance(BuyInsuranceEntity entity, Callback<ResponseEntity> callback);
}
