package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserTransferModel; results arrive through the callbacks.
 */
public interface IUserTransferModel extends BaseModel {
    /**
     * The phone lookup replies with a list wrapper of DriverDetailEntity, not a single user.
     */
    public void findUserByPhone(String phone, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback);
}
