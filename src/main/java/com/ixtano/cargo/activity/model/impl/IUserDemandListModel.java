/*
 * One paged list of DemandBulletinEntity, narrowed by a key string.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserDemandListModel; results arrive through the callbacks.
 */
public interface IUserDemandListModel extends BaseModel {
    /**
     * pageNumber and pageSize come before key, and the result is a ResponseListEntity inside a
     * ResponseEntity.
     */
    public void getBulletinList(int pageNumber, int pageSize, String key, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
}
