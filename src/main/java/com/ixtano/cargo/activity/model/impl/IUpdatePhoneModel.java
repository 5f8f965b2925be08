package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UpdatePhoneModel; results arrive through the callbacks.
 */
public interface IUpdatePhoneModel extends BaseModel {
    /**
     * Takes only the captcha, with no phone number argument.
     */
    public void updatePhone(String captcha, Callback<ResponseEntity> callback);
    public void sendVCode(String mobile, Callback<ResponseEntity<String>> callback);
}
