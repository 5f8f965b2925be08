package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

/**
 * Callbacks of UserFollowDriverPresenter, implemented by UserFollowDriverActivity.
 */
public interface IFollowDriverView {
    /**
     * This takes the same SendOfferDriverEntity as the driver list callback of ISendOfferView.
     */
    void responseGetDriverList(SendOfferDriverEntity entity);
}
