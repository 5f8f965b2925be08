/*
 * Delivers three sign-flow results: an acceptance response together with an int status, a
 * sign-check response, and a CheckSignEntity for the summed amount.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CheckSignEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of BulletinSignPresenter, implemented by BulletinSignActivity.
 */
public interface IBulletinSignView {
    void responseAcceptance(ResponseEntity responseEntity, int status);
    void responseCheckSign(ResponseEntity responseEntity);
    void responseSumAmount(CheckSignEntity checkEntitty);
}
