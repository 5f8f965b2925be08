/*
 * Declares callbacks for the two replies a withdrawal screen waits on: its bank card list and the
 * withdrawal result.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

/**
 * Callbacks of UserWithDrawPresenter, implemented by UserWithDrawActivity.
 */
public interface IUserWithDrawView {
    void responseGetCardList(ResponseListEntity<UserBankCardEntity> responseListEntity);
    void responseWithDraw(ResponseEntity responseEntity);
}
