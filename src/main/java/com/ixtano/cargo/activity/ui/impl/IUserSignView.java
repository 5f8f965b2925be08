package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of UserSignPresenter. No screen in the tree implements it.
 */
public interface IUserSignView {
    /**
     * Takes a raw ResponseEntity, so its results arrive without a type.
     */
    void responseSign(ResponseEntity response);
}
