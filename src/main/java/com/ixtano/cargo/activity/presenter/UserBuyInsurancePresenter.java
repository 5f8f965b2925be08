/*
 * Submits an insurance purchase request built by the caller and passes the whole raw
 * ResponseEntity to the view. The view gets null when the body is missing or the call fails. A
 * failure is logged before the mView check, so it is logged even when no view is set.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.BuyInsuranceModel;
import com.ixtano.cargo.activity.model.impl.IBuyInsuranceModel;
import com.ixtano.cargo.activity.ui.impl.IUserBuyInsuranceView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBuyInsurancePresenter extends BasePresenter<IUserBuyInsuranceView> {

    private IBuyInsuranceModel mIBuyInsuranceModel = new BuyInsuranceModel();

    /**
     * req goes to the model as is, and the presenter neither checks nor changes it.
     */
    public void buyInsurance(BuyInsuranceEntity req) {
        mIBuyInsuranceModel.buyInsurance(req, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The full body goes to the view, so the view reads any status or results from
                    // it.
                    mView.responseBuyInsurance(response.body());
                } else {
                    mView.responseBuyInsurance(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // Logging runs before notifying the view, so the message is logged as a string
                // that is never null and the view always gets its null callback.
                Log.e("response", String.valueOf(t.getMessage()));
                if (mView == null) {
                    return;
                }
                mView.responseBuyInsurance(null);
            }
        });
    }
}
