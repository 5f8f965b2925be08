/*
 * Declares two set/load-more pairs. setAdapter and loadMore take a bare
 * ResponseListEntity<DeliveryOrderEntity>, while setAdapter2 and loadMore2 take
 * DemandBulletinEntity pages still inside their ResponseEntity envelope, so the implementer
 * unwraps those itself.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

/**
 * Callbacks of FindDeliveryOrderFragmentPresenter. No screen in the tree implements it.
 */
public interface IFindDeliveryOrderFragmentView {
    void setAdapter(ResponseListEntity<DeliveryOrderEntity> list);
    void loadMore(ResponseListEntity<DeliveryOrderEntity> list);
    void setAdapter2(ResponseEntity<ResponseListEntity<DemandBulletinEntity>> response);
    void loadMore2(ResponseEntity<ResponseListEntity<DemandBulletinEntity>> response);
}
