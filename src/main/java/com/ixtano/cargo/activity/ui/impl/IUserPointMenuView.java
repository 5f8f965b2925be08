package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

/**
 * Callbacks of UserPointMenuPresenter, implemented by UserPointMenuActivity.
 */
public interface IUserPointMenuView {
    /**
     * Same signature as responseGetUserProfile in IUserProfileView and IUserWalletView.
     */
    void responseGetUserProfile(UserDetailEntity userDetail);
}
