/*
 * Loads and deletes saved bulletin entries. getCommenlyOrderList fetches a list wrapper of
 * DemandBulletinEntity for a string key, and deleteRoute removes one entry by id. Each hands the
 * full body, or null, to the view. Neither callback checks for the 40001 error code, and only the
 * delete failure is logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.CommonlyBulletinModel;
import com.ixtano.cargo.activity.model.impl.ICommonlyBulletinModel;
import com.ixtano.cargo.activity.ui.impl.ICommonlyBulletinView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Connects the commonly used bulletin view to its model. Callbacks skip the view once mView is
 * null.
 */
public class CommonlyBulletinPresenter extends BasePresenter<ICommonlyBulletinView>  {
    /**
     * Holds the CommonlyBulletinModel made in the constructor.
     */
    private ICommonlyBulletinModel mISelectCommenlyModel;

    public CommonlyBulletinPresenter() {
        mISelectCommenlyModel = new CommonlyBulletinModel();
    }

    /**
     * The type string goes to the model unchanged. The whole ResponseEntity, not just its rows,
     * goes to responseCommenlyOrder, so the view unwraps results itself.
     */
    public void getCommenlyOrderList(String type) {

        mISelectCommenlyModel.getCommenlyOrder(type, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseCommenlyOrder(response.body());
                } else {
                    mView.responseCommenlyOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCommenlyOrder(null);
            }
        });
    }

    /**
     * Sends orderId to the model's commonDelete. The view gets the body to inspect, or null when
     * there is none.
     */
    public void deleteRoute(String orderId) {
        mISelectCommenlyModel.commonDelete(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseDelete(response.body());
                } else {
                    mView.responseDelete(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // Unlike the other callbacks this one does not return early, so the log line below
                // still runs when no view is attached.
                if (mView != null) {
                    mView.responseDelete(null);
                }
                // This runs after the view is notified; a null message is logged as "null".
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

}
