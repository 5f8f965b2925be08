/*
 * Lists the model calls used while creating a bulletin: submitting the order, loading
 * CarTypeEntity choices for a string key, and listing sub-account companies. All of them answer
 * asynchronously through Retrofit callbacks.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import java.util.List;

import retrofit2.Callback;

/*
 *创建订单界面
 */
public interface ICreateBulletinModel extends BaseModel {
    public void createOrder(String orderCreate, Callback<ResponseEntity<DemandBulletinEntity>> callback);
    /**
     * The presenter sends the route string back to the view along with the list, so replies for
     * different keys can be told apart.
     */
    public void getSelection(String route, Callback<ResponseEntity<List<CarTypeEntity>>> callback);
    public void getSubAccount(Callback<ResponseEntity<ResponseListEntity<CompanyEntity>>> callback);
}
