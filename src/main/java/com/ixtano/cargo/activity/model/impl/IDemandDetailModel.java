/*
 * Calls on one demand, each keyed by demandId: fetch its detail, three state-changing actions, and
 * a paged list of BulletinOrderEntity entries tied to it.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by DemandDetailModel; results arrive through the callbacks.
 */
public interface IDemandDetailModel extends BaseModel {
    public void getOrderDetail(String demandId, Callback<ResponseEntity<DemandDetailEntity>> callback);
    /**
     * ownerCancelOrder, orderStop and orderRestart share one shape: the id goes in and a raw
     * ResponseEntity with no typed payload comes out.
     */
    public void ownerCancelOrder(String demandId, Callback<ResponseEntity> callback);
    public void orderStop(String demandId, Callback<ResponseEntity> callback);
    public void orderRestart(String demandId, Callback<ResponseEntity> callback);
    /**
     * Only this call pages, and pageNo and pageSize follow the demandId.
     */
    public void getDriverList(String demandId, int pageNo, int pageSize, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback);
}
