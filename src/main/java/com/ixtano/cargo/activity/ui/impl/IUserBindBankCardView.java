/*
 * Receives the raw ResponseEntity of adding a bank card, and a typed VerifyBankCardEntity as the
 * result of verifying one.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;

/**
 * Callbacks of UserBindBankCardPresenter, implemented by UserBindBankCardActivity.
 */
public interface IUserBindBankCardView {
    void responseAddBankCard(ResponseEntity response);
    void responseVerifyBankCard(VerifyBankCardEntity verifyBankCardEntity);
}
