package com.ixtano.cargo.activity.model.impl;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by ShopQRCodeModel; results arrive through the callbacks.
 */
public interface IShopQRCodeModel extends BaseModel {
    /**
     * The reply is typed as raw bytes, not wrapped in ResponseEntity.
     */
    public void payReceipt(Callback<byte[]> callback);
}
