package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserSignModel; results arrive through the callbacks.
 */
public interface IUserSignModel extends BaseModel {
    public void sign(String params, Callback<ResponseEntity> callback);
    /**
     * Takes a local image path and returns a GalleryEntity; sign takes its parameters as one
     * String.
     */
    public void uploadImage(String imagePath, Callback<ResponseEntity<GalleryEntity>> callback);
}
