/*
 * Receives shop search pages as ResponseListEntity<ShopDetailEntity>, through setAdapter and
 * loadMore, both with the same page type.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;

/**
 * Callbacks of SearchShopPresenter.
 */
public interface ISearchShopView {
    void setAdapter(ResponseListEntity<ShopDetailEntity> list);
    void loadMore(ResponseListEntity<ShopDetailEntity> list);
}
