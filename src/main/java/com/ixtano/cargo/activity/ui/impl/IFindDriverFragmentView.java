/*
 * Receives driver lists as plain List<DriverDetailEntity>, through setAdapter and through
 * loadMore.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;

import java.util.List;

/**
 * Callbacks of FindDriverFragmentPresenter, implemented by MainFindDriverFragment.
 */
public interface IFindDriverFragmentView {
    void setAdapter(List<DriverDetailEntity> newData);
    void loadMore(List<DriverDetailEntity> newData);
}
