package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;

/**
 * Callbacks of ShopDetailPresenter. No screen in the tree implements it.
 */
public interface IShopDetailView {
    /**
     * Products arrive as one ResponseListEntity page.
     */
    void responseGetProductList(ResponseListEntity<ShopProductEntity> list);
}
