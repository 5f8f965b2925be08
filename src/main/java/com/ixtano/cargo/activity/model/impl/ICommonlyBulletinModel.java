/*
 * A listing query and a delete. The listing takes its filter as a JSON string and returns a paged
 * ResponseListEntity of DemandBulletinEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by CommonlyBulletinModel; results arrive through the callbacks.
 */
public interface ICommonlyBulletinModel extends BaseModel {
    public void getCommenlyOrder(String json, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
    /**
     * Delete takes a single id and answers with a raw ResponseEntity that carries no typed
     * payload.
     */
    public void commonDelete(String id, Callback<ResponseEntity> callback);
}
