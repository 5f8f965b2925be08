package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by VerifyUserDetail2Model; results arrive through the callbacks.
 */
public interface IVerifyUserDetail2Model extends BaseModel {
    public void uploadImage(String imagePath, Callback<ResponseEntity<GalleryEntity>> callback);
    /**
     * Same two calls and types as IVerifyUserDetail1Model.
     */
    public void requestCommitVerify(String params,Callback<ResponseEntity> callback);
}
