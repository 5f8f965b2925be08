/*
 * Fetches the product list for one shop id and delivers it to the shop detail view as a
 * ResponseListEntity of ShopProductEntity. When mView is null the reply is ignored. Otherwise the
 * view gets the results field on success, or null when the body is missing or the call fails.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.model.ShopDetailModel;
import com.ixtano.cargo.activity.model.impl.IShopDetailModel;
import com.ixtano.cargo.activity.ui.impl.IShopDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDetailPresenter extends BasePresenter<IShopDetailView> {

    private IShopDetailModel mIShopDetailModel = new ShopDetailModel();

    /**
     * shopId is forwarded unchanged, with no check here for null or empty ids.
     */
    public void getProductList(String shopId) {
        mIShopDetailModel.getProductList(shopId, new Callback<ResponseEntity<ResponseListEntity<ShopProductEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<ShopProductEntity>>> call, Response<ResponseEntity<ResponseListEntity<ShopProductEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // results here is the list wrapper, not a bare list, so the view reads the
                    // products out of the ResponseListEntity itself.
                    mView.responseGetProductList(response.body().results);
                } else {
                    mView.responseGetProductList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<ShopProductEntity>>> call, Throwable e) {
                // The view is notified before logging; a null message is logged as "null".
                if (mView != null) {
                    mView.responseGetProductList(null);
                }
                Log.e("response", String.valueOf(e.getMessage()));
            }
        });
    }
}
