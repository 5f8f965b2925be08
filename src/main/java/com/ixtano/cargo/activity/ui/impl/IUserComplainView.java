/*
 * View callback through which the presenter returns the complaint result.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of UserComplainPresenter.
 */
public interface IUserComplainView {
    void responseOrderComplain(ResponseEntity responseEntity);
}
