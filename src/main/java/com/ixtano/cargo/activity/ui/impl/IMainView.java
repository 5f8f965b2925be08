package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of MainPresenter, implemented by MainActivity.
 */
public interface IMainView {
    void responseGetCompanyDetail(ResponseEntity response);
    /**
     * The area result arrives as a plain String, not as an entity.
     */
    void responseAreaStr(String result);
}
