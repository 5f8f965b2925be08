package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by FollowDriverModel; results arrive through the callbacks.
 */
public interface IFollowDriverModel extends BaseModel {
    /**
     * No paging arguments; the whole list comes back in one SendOfferDriverEntity.
     */
    public void getFollowDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback);
}
