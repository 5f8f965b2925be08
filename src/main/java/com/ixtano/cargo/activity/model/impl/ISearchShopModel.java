/*
 * A single paged search that returns ShopDetailEntity pages.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by SearchShopModel; results arrive through the callbacks.
 */
public interface ISearchShopModel extends BaseModel {
    /**
     * The filter travels as a ShopFilterEntity after page and pageSize, and results come back as a
     * ResponseListEntity inside a ResponseEntity.
     */
    public void getShopList(int page, int pageSize, ShopFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> callback);
}
