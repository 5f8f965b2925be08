/*
 * Handles two point-transfer requests: one transfers a given amount, and the other fetches the
 * transfer proportion. Both go through the same model with raw ResponseEntity callbacks. Each
 * reports to its own view method with the whole body, or with null on a missing body or failure.
 * Nothing here orders the two calls, so if both run their replies can arrive in either order.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.TransferPointModel;
import com.ixtano.cargo.activity.model.impl.ITransferPointModel;
import com.ixtano.cargo.activity.ui.impl.ITransferPointView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPointPresenter extends BasePresenter<ITransferPointView> {

    private ITransferPointModel mITransferPointModel = new TransferPointModel();

    /**
     * amount is forwarded as a String without parsing or checking here.
     */
    public void transfer(String amount) {
        mITransferPointModel.transferPoint(amount, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseTransferPoint(response.body());
                } else {
                    mView.responseTransferPoint(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.responseTransferPoint(null);
            }
        });
    }

    /**
     * Takes no input. Its reply goes to responseTransferProportion rather than
     * responseTransferPoint, so the view can tell the two requests apart.
     */
    public void transferProportion() {
        mITransferPointModel.transferProportion(new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseTransferProportion(response.body());
                } else {
                    mView.responseTransferProportion(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable e) {
                // Failures are not logged here, and the view sees only null.
                if (mView == null) {
                    return;
                }
                mView.responseTransferProportion(null);
            }
        });
    }
}
