/*
 * Declares the single callback through which a screen receives a reply listing account entries.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

/**
 * Callbacks of UserTotalListPresenter, implemented by UserPointListActivity.
 */
public interface IUserTotalListView {
    void responseAccountList(ResponseListEntity<AccountListEntity> responseListEntity);
}
