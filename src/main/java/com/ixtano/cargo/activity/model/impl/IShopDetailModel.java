package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by ShopDetailModel; results arrive through the callbacks.
 */
public interface IShopDetailModel extends BaseModel {
    /**
     * No paging arguments; all products of the shop come back in one list wrapper.
     */
    public void getProductList(String shopId, Callback<ResponseEntity<ResponseListEntity<ShopProductEntity>>> callback);
}
