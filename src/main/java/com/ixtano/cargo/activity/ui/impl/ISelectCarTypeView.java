/*
 * Receives two separate lists, CarTypeEntity items and CarLengthEntity items, each through its own
 * callback.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;

import java.util.List;

/**
 * Callbacks of SelectCarTypePresenter, implemented by CreateSelectCarTypeActivity.
 */
public interface ISelectCarTypeView {
    void responseCarTypeList(List<CarTypeEntity> entityList);
    void responseCarLengthList(List<CarLengthEntity> entityList);
}
