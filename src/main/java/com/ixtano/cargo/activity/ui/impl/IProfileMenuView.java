/*
 * Receives the user's profile as UserDetailEntity and the company detail as CompanyEntity, both as
 * bare entities rather than ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

/**
 * Callbacks of ProfileMenuPresenter, implemented by ProfileMenuActivity.
 */
public interface IProfileMenuView {
    void responseGetUserProfile(UserDetailEntity entity);
    void responseGetCompanyDetail(CompanyEntity response);
}
