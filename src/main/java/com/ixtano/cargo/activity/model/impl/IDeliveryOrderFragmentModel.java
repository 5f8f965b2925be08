/*
 * Three calls feed one screen: two paged lists and a message count, and none of them takes a
 * filter or an id.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by DeliveryOrderFragmentModel; results arrive through the callbacks.
 */
public interface IDeliveryOrderFragmentModel extends BaseModel {
    /**
     * Here the order list arrives as a single UserOrderEntity, while the bulletin list below is a
     * ResponseListEntity of DemandBulletinEntity.
     */
    public void getOrderList(int pageNo,int pageSize,Callback<ResponseEntity<UserOrderEntity>> callback);
    public void getBulletinList(int pageNo, int pageSize, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
    /**
     * Takes no arguments at all, so nothing from the caller narrows whose count comes back.
     */
    public void getMessageCount(Callback<ResponseEntity<UserMessageCountEntitiy>> callback);
}
