/*
 * Two argument-free lookups: one for car lengths and one for car types.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import java.util.List;

import retrofit2.Callback;

/**
 * Retrofit-backed calls implemented by SelectCarTypeModel; results arrive through the callbacks.
 */
public interface ISelectCarTypeModel extends BaseModel {
    /**
     * Both return a bare List inside the ResponseEntity rather than a paged ResponseListEntity, so
     * there is no page number to pass.
     */
    public void getCarLengthList(Callback<ResponseEntity<List<CarLengthEntity>>> callback);
    public void getCarTypeList(Callback<ResponseEntity<List<CarTypeEntity>>> callback);
}
