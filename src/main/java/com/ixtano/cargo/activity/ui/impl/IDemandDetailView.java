/*
 * Receives a demand's detail, raw ResponseEntity results of cancel, stop and restart requests, and
 * a set/load-more pair for BulletinOrderEntity pages.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

/**
 * Callbacks of DemandDetailPresenter.
 */
public interface IDemandDetailView {
    void responseOrderDetail(DemandDetailEntity entity);
    void responseCancelOrder(ResponseEntity response);
    void responseStopOrder(ResponseEntity response);
    void responseRestartOrder(ResponseEntity response);
    /**
     * setAdapter and loadMore share one argument type, so only the method that is called tells the
     * implementer how to treat the page.
     */
    void setAdapter(ResponseEntity<ResponseListEntity<BulletinOrderEntity>> response);
    void loadMore(ResponseEntity<ResponseListEntity<BulletinOrderEntity>> response);
}
