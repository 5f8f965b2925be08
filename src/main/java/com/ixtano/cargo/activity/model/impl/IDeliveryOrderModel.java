/*
 * Two paged lists, each taking pageNo, pageSize and a JSON filter string, in that order.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by DeliveryOrderModel; results arrive through the callbacks.
 */
public interface IDeliveryOrderModel extends BaseModel {
    /**
     * Same paging-plus-JSON shape as getBulletinList, but the result is one UserOrderEntity, while
     * the bulletin list is a ResponseListEntity of BulletinOrderEntity.
     */
    public void getOrderList(int pageNo, int pageSize, String json, Callback<ResponseEntity<UserOrderEntity>> callback);
    public void getBulletinList(int pageNo, int pageSize, String json, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback);
}
