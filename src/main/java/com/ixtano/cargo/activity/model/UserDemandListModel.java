/*
 * Pages through the user's own demand bulletins by key, using BulletinApiService rather than
 * ApiService. Each page is delivered as a list envelope of DemandBulletinEntity.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IUserDemandListModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserDemandListModel implements IUserDemandListModel {

    @Override
    public void getBulletinList(int pageNumber, int pageSize, String key, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.freight.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        // The arguments are reordered for myDemandList, with key first and then pageNumber and
        // pageSize. For example, page 2 of size 10 with key "a" becomes myDemandList("a", 2, 10).
        builder.build()
                .create(BulletinApiService.class)
                .myDemandList(key, pageNumber, pageSize)
                .enqueue(callback);
    }


}
