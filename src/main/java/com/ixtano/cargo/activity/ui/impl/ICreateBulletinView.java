/*
 * Receives the created DemandBulletinEntity, a CarTypeEntity list for a selection together with
 * its String type, and a CompanyEntity list of sub-accounts.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;

import java.util.List;

/**
 * Callbacks of CreateBulletinPresenter.
 */
public interface ICreateBulletinView {
    void responseCreateOrder(DemandBulletinEntity order);
    void responseSelection(List<CarTypeEntity> list, String type);
    void responseSubAccount(List<CompanyEntity> list);
}
