/*
 * Sends a transfer payment for a given total and passes the raw ResponseEntity to the view, or
 * null when the body is missing or the call fails.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.TransferPaymentModel;
import com.ixtano.cargo.activity.model.impl.ITransferPaymentModel;
import com.ixtano.cargo.activity.ui.impl.ITransferPaymentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPaymentPresenter extends BasePresenter<ITransferPaymentView> {

    private ITransferPaymentModel mITransferPaymentModel = new TransferPaymentModel();

    /**
     * total is a String and is forwarded unparsed, with no format or range check made here.
     */
    public void payTransfer(String total) {
        // The raw ResponseEntity type is used, so results has no declared type and the view gets
        // the whole body.
        mITransferPaymentModel.payTransfer(total, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseTransferPayment(response.body());
                } else {
                    mView.responseTransferPayment(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.responseTransferPayment(null);
            }
        });
    }
}
