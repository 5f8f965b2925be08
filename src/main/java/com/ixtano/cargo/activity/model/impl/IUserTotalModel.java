package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserTotalModel; results arrive through the callbacks.
 */
public interface IUserTotalModel extends BaseModel {
    /**
     * The token is passed explicitly; the reply is the same AccountListEntity list as
     * IUserDepositModel, with no accountType.
     */
    public void accountList(String token, Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>> callback);
}
