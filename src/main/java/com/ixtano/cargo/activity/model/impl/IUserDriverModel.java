package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserDriverModel; results arrive through the callbacks.
 */
public interface IUserDriverModel extends BaseModel {
    /**
     * Filters by key only, with no paging; one UserDriverEntity holds the result.
     */
    public void getDriverList(String key, Callback<ResponseEntity<UserDriverEntity>> callback);
}
