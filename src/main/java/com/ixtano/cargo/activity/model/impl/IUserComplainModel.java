package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by UserComplainModel; results arrive through the callbacks.
 */
public interface IUserComplainModel extends BaseModel {
    /**
     * The whole complaint goes as one OrderComplaintEntity; the reply has no typed payload.
     */
    public void orderComplain(OrderComplaintEntity complaintEntity, Callback<ResponseEntity> callback);
}
