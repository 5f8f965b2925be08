/*
 * Lists the user's bank cards and submits a withdrawal.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserWithDrawModel; results arrive through the callbacks.
 */
public interface IUserWithDrawModel extends BaseModel {
    public void getBankCardList(Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> callback);
    /**
     * The withdrawal's fields travel as one params string. The reply is a raw ResponseEntity, so
     * callers see only the envelope.
     */
    public void withDraw(String params, Callback<ResponseEntity> callback);
}
