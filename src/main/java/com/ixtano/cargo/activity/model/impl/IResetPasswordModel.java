package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by ResetPasswordModel; results arrive through the callbacks.
 */
public interface IResetPasswordModel extends BaseModel {
    public void sendVCode(String phone, Callback<ResponseEntity<String>> callback);
    /**
     * The reset data travels in LoginEntity, the login type, rather than an entity of its own.
     */
    public void resetPassword(LoginEntity loginEntity, Callback<ResponseEntity> callback);
}
