/*
 * Declares the sign calls a model must offer. Each one takes a string id and hands the server's
 * reply, or the failure, to a Retrofit callback instead of returning it.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CheckSignEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IBulletinSignModel extends BaseModel {
    public void acceptance(String orderId, Callback<ResponseEntity> callback);
    public void checkSign(String orderId, Callback<ResponseEntity> callback);
    public void sumAmount(String bulletinId, Callback<ResponseEntity<CheckSignEntity>> callback);
}
