/*
 * Receives two driver lists of the same UserDriverEntity type, the driver list and the
 * requested-driver list, through separate callbacks.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.UserDriverEntity;

/**
 * Callbacks of UserDriverPresenter, implemented by UserDriverActivity.
 */
public interface IUserDriverView {
    void responseGetDriverList(UserDriverEntity entity);
    void responseGetRequestDriverList(UserDriverEntity entity);
}
