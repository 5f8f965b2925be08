/*
 * Receives the user's bank cards as one ResponseListEntity<UserBankCardEntity> through its single
 * callback.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

/**
 * Callbacks of UserBankCardListPresenter, implemented by UserBankCardListActivity.
 */
public interface IUserBankCardListView {
    void responseGetCardList(ResponseListEntity<UserBankCardEntity> cardList);
}
