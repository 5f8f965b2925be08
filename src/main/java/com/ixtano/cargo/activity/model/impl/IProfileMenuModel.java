/*
 * Three argument-free calls, each returning a typed ResponseEntity: the user's detail, the
 * company's detail, and a UserAccountEntity from userSigned.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by ProfileMenuModel; results arrive through the callbacks.
 */
public interface IProfileMenuModel extends BaseModel {
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback);
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback);
    /**
     * Returns UserAccountEntity, the same type that IUserDepositModel.getUserTotal returns.
     */
    public void userSigned(Callback<ResponseEntity<UserAccountEntity>> callback);
}
