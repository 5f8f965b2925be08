/*
 * Two paged searches that share one FindOrderFilterEntity filter and return ResponseListEntity
 * pages. They differ only in element type: DeliveryOrderEntity versus DemandBulletinEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by FindDeliveryOrderFragmentModel; results arrive through the callbacks.
 */
public interface IFindDeliveryOrderFragmentModel extends BaseModel {
    /**
     * The filter is passed as an entity here, not as the JSON string that IDeliveryOrderModel
     * takes.
     */
    public void getOrderList(int page, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback);
    public void getBulletinList(int page, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
}
