/*
 * Delivers two untyped ResponseEntity results, one to responseCommenlyOrder and one for a delete
 * request.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

/**
 * Callbacks of CommonlyBulletinPresenter, implemented by CommonlyBulletinActivity.
 */
public interface ICommonlyBulletinView {
    void responseCommenlyOrder(ResponseEntity entity);
    void responseDelete(ResponseEntity entity);
}
