/*
 * Declares two ways to fetch DeliveryOrderEntity data. One is a page and page-size call that
 * yields a single entity; the other is keyed by a url string and yields a list wrapper.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface ISelectCommenlyModel extends BaseModel {
    public void getCommenlyOrderPage(int page, int pageSize, Callback<ResponseEntity<DeliveryOrderEntity>> callback);
    public void getCommenlyOrder(String url, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback);
}
