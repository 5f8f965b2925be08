/*
 * Fetches payment receipt data as raw bytes and passes the byte array to the QR code view, or null
 * when the body is missing or the call fails. The callback is typed on byte[] directly rather than
 * on a ResponseEntity, so there is no results field to unwrap.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.model.ShopQRCodeModel;
import com.ixtano.cargo.activity.model.impl.IShopQRCodeModel;
import com.ixtano.cargo.activity.ui.impl.IShopQRCodeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopQRCodePresenter extends BasePresenter<IShopQRCodeView> {
    private IShopQRCodeModel mIShopQRCodeModel = new ShopQRCodeModel();

    /**
     * No parameters are passed, so any choice of which receipt to fetch happens in the model.
     */
    public void payReceipt() {
        mIShopQRCodeModel.payReceipt(new Callback<byte[]>() {
            @Override
            public void onResponse(Call<byte[]> call, Response<byte[]> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The array is handed over as returned. An empty array is still a non-null
                    // body and is not turned into null.
                    mView.responsePayReceipt(response.body());
                } else {
                    mView.responsePayReceipt(null);
                }
            }

            @Override
            public void onFailure(Call<byte[]> call, Throwable e) {
                // Logging runs first, then the view gets its null callback.
                Log.e("response", String.valueOf(e.getMessage()));
                if (mView == null) {
                    return;
                }
                mView.responsePayReceipt(null);
            }
        });
    }
}
