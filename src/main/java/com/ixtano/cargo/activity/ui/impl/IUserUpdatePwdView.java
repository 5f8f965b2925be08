package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of UserUpdatePwdPresenter. No screen in the tree implements it.
 */
public interface IUserUpdatePwdView {
    void responseUpdatePwd(ResponseEntity response);
    void responseSendVCode(boolean isSuccess);
}
