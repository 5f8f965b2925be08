/*
 * Three calls: login with a LoginEntity, sending a verification code to a phone number, and
 * fetching a CompanyEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by LoginModel; results arrive through the callbacks.
 */
public interface ILoginModel extends BaseModel {
    /**
     * The login callback receives a plain String rather than a ResponseEntity, so the caller gets
     * the raw body with no envelope.
     */
    public void login(LoginEntity loginEntity, Callback<String> callback);
    public void sendVCode(String phone, Callback<ResponseEntity<String>> callback);
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback);
}
