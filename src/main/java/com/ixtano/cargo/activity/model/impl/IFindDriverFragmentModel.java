/*
 * One paged search that returns DriverDetailEntity pages, filtered by the same
 * FindOrderFilterEntity type the order searches use.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by FindDriverFragmentModel; results arrive through the callbacks.
 */
public interface IFindDriverFragmentModel extends BaseModel {
    /**
     * page and pageSize come before the filter, matching the order-search signatures in
     * IFindDeliveryOrderFragmentModel.
     */
    public void getDriverList(int page, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback);
}
