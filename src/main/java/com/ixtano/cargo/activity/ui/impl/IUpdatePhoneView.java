package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of UpdatePhonePresenter, implemented by UpdatePhoneActivity.
 */
public interface IUpdatePhoneView {
    void responseUpdatePhone(ResponseEntity entity);
    /**
     * Unlike ILoginView and IResetPasswordView, code sending here reports a full ResponseEntity,
     * not a boolean.
     */
    void responseSendVCode(ResponseEntity entity);
}
