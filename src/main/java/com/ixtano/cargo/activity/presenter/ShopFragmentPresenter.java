/*
 * Requests image data for the shop screen's scroll view and passes the whole
 * ResponseEntity<String> to the view. The view gets null when the body is missing or the call
 * fails, and gets nothing when mView is null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.ShopFragmentModel;
import com.ixtano.cargo.activity.model.impl.IShopFragmentModel;
import com.ixtano.cargo.activity.ui.impl.IShopFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopFragmentPresenter extends BasePresenter<IShopFragmentView> {

    private IShopFragmentModel mIShopFragmentModel = new ShopFragmentModel();

    public void getShopScrollviewImage() {
        mIShopFragmentModel.getShopScrollviewImage(new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The full body is passed, not just its results field, so the view takes the
                    // string out itself.
                    mView.responseGetImageList(response.body());
                } else {
                    mView.responseGetImageList(null);
                }
            }

            // A failed call gives the view null, the same value as a reply without a body, and is
            // not logged here.
            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.responseGetImageList(null);
            }
        });
    }
}
