/*
 * Reads the user's detail and the company's detail, updates the profile, and logs out.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserProfileModel; results arrive through the callbacks.
 */
public interface IUserProfileModel extends BaseModel {
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback);
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback);
    /**
     * The profile fields go in as one params string, and the reply carries a UserEntity.
     */
    public void updateUserProfile(String params, Callback<ResponseEntity<UserEntity>> callback);
    /**
     * Takes no argument and answers with a raw ResponseEntity that has no typed payload.
     */
    public void logout(Callback<ResponseEntity> callback);
}
