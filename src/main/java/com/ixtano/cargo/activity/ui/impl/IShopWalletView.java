package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

/**
 * Callbacks of ShopWalletPresenter. No screen in the tree implements it.
 */
public interface IShopWalletView {
    /**
     * This takes the same UserDetailEntity as the profile callback of IProfileMenuView.
     */
    void responseGetUserProfile(UserDetailEntity entity);
}
