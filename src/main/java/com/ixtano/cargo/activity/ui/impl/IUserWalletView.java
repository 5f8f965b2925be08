/*
 * Declares the single callback through which a wallet screen receives user detail.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

/**
 * Callbacks of UserWalletPresenter.
 */
public interface IUserWalletView {
    void responseGetUserProfile(UserDetailEntity entity);
}
