/*
 * Receives a raw login response, a company's detail, and two verification-code outcomes reduced to
 * booleans. The get-code outcome also carries an isLogin flag.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of LoginPresenter, implemented by LoginActivity.
 */
public interface ILoginView {
    void responseLogin(ResponseEntity response);
    void responseSendVCode(boolean isSuccess);
    void responseGetVCode(boolean isSuccess, boolean isLogin);
    void responseGetCompanyDetail(CompanyEntity entity);
}
