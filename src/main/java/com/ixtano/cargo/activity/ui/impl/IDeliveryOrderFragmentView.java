/*
 * Declares two pairs of list callbacks. setAdapter and loadMore take a UserOrderEntity, while
 * setAdapter2 and loadMore2 take DemandBulletinEntity pages wrapped as
 * ResponseEntity<ResponseListEntity>. It also declares one callback for a CompanyEntity and one
 * for a UserMessageCountEntitiy response.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

/**
 * Callbacks of DeliveryOrderFragmentPresenter. No screen in the tree implements it.
 */
public interface IDeliveryOrderFragmentView {
    void setAdapter(UserOrderEntity entity);
    void loadMore(UserOrderEntity entity);
    /**
     * Unlike the first pair's bare entity, the argument of this 2-suffixed pair keeps its response
     * envelope, so the implementer unwraps the page itself.
     */
    void setAdapter2(ResponseEntity<ResponseListEntity<DemandBulletinEntity>> response);
    void loadMore2(ResponseEntity<ResponseListEntity<DemandBulletinEntity>> response);
    void responseGetCompanyDetail(CompanyEntity entity);
    void responseGetMessageCount(ResponseEntity<UserMessageCountEntitiy> response);
}
