package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of UserBuyInsurancePresenter, implemented by UserBuyInsuranceActivity.
 */
public interface IUserBuyInsuranceView {
    /**
     * Takes a raw ResponseEntity, so its results reach the implementer untyped.
     */
    void responseBuyInsurance(ResponseEntity entity);
}
