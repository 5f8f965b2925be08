package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserUpdatePwdModel; results arrive through the callbacks.
 */
public interface IUserUpdatePwdModel extends BaseModel {
    /**
     * The password change goes as one UpdatePwdEntity; sendVCode takes a phone String and replies
     * with a String payload.
     */
    public void updatePwd(UpdatePwdEntity updatePwdEntity, Callback<ResponseEntity> callback);
    public void sendVCode(String phone,Callback<ResponseEntity<String>> callback);
}
