/*
 * Two account reads: a list of AccountListEntity for a given account type, and a UserAccountEntity
 * total.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserDepositModel; results arrive through the callbacks.
 */
public interface IUserDepositModel extends BaseModel {
    /**
     * accountType is a String, and the list takes no page arguments, so it is requested whole.
     */
    public void getAccountList(String accountType, Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>> callback);
    public void getUserTotal(Callback<ResponseEntity<UserAccountEntity>> callback);
}
