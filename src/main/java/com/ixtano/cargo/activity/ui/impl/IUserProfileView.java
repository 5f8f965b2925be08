/*
 * Declares the four callbacks through which a profile screen receives replies: user detail,
 * updated user, company detail and the logout result.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;

/**
 * Callbacks of UserProfilePresenter, implemented by UserProfileActivity.
 */
public interface IUserProfileView {
    void responseGetUserProfile(UserDetailEntity userDetailEntity);
    void responseUpdateUserProfile(UserEntity userDetailEntity);
    void responseGetCompanyDetail(CompanyEntity companyEntity);
    /**
     * Receives the whole reply, so its code and message are available to the screen.
     */
    void responseLogout(ResponseEntity result);
}
