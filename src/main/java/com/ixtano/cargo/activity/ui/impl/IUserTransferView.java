package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

/**
 * Callbacks of UserTransferPresenter. No screen in the tree implements it.
 */
public interface IUserTransferView {
    /**
     * Receives the bare list wrapper of DriverDetailEntity, without a reply code.
     */
    void responseFindDriver(ResponseListEntity<DriverDetailEntity> list);
}
