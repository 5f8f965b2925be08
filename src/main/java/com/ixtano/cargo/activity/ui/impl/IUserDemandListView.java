package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

/**
 * Callbacks of UserDemandListPresenter. No screen in the tree implements it.
 */
public interface IUserDemandListView {
    /**
     * Both callbacks receive the whole reply, not just the items, so code and message stay
     * readable.
     */
    void setAdapter(ResponseEntity<ResponseListEntity<DemandBulletinEntity>> response);
    void loadMore(ResponseEntity<ResponseListEntity<DemandBulletinEntity>> response);
}
