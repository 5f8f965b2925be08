package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserPointMenuModel; results arrive through the callbacks.
 */
public interface IUserPointMenuModel extends BaseModel {
    /**
     * Same profile call as IProfileMenuModel and IUserProfileModel, with the same reply type.
     */
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback);
}
