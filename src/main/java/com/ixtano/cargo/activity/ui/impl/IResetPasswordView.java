package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of ResetPasswordPresenter, implemented by ResetPasswordActivity.
 */
public interface IResetPasswordView {
    /**
     * Sending a code reports only a boolean, while a reset reports a full ResponseEntity.
     */
    void responseSendVCode(boolean isOK);
    void responseResetPassword(ResponseEntity entity);
}
