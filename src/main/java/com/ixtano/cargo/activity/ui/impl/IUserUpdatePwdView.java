/*
 * Declares a callback for the password update reply and a boolean one for the code request.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of UserUpdatePwdPresenter.
 */
public interface IUserUpdatePwdView {
    void responseUpdatePwd(ResponseEntity response);
    void responseSendVCode(boolean isSuccess);
}
