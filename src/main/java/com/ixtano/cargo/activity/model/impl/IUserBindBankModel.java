package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserBindBankModel; results arrive through the callbacks.
 */
public interface IUserBindBankModel extends BaseModel {
    public void verifyBankCard(String cardNumber, Callback<ResponseEntity<VerifyBankCardEntity>> callback);
    /**
     * Takes a bankCardId, whereas the verification above takes the card number.
     */
    public void addBankCard(String bankCardId, Callback<ResponseEntity> callback);
}
