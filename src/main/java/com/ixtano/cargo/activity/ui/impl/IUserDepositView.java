/*
 * Receives account entries as a ResponseListEntity<AccountListEntity> and the user's totals as a
 * UserAccountEntity, each through a separate callback.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;

/**
 * Callbacks of UserDepositPresenter, implemented by UserDepositActivity.
 */
public interface IUserDepositView {
    void responseGetAccountList(ResponseListEntity<AccountListEntity> accountList);
    void responseGetUserTotal(UserAccountEntity account);
}
