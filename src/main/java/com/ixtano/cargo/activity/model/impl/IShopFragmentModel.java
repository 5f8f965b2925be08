package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by ShopFragmentModel; results arrive through the callbacks.
 */
public interface IShopFragmentModel extends BaseModel {
    /**
     * The images arrive as one String payload, not a list.
     */
    public void getShopScrollviewImage(Callback<ResponseEntity<String>> callback);
}
