/*
 * Requests the account list for a given type through the model and passes the results field of the
 * response to the view. It passes null when the body is missing or the call fails, and drops the
 * outcome when no view is attached.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserTotalModel;
import com.ixtano.cargo.activity.model.impl.IUserTotalModel;
import com.ixtano.cargo.activity.ui.impl.IUserTotalListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserTotalListPresenter extends BasePresenter<IUserTotalListView> {

    private IUserTotalModel mIUserTotalModel = new UserTotalModel();

    /**
     * type is passed through to the model unchanged.
     */
    public void accountList(String type) {
        mIUserTotalModel.accountList(type, new Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Response<ResponseEntity<ResponseListEntity<AccountListEntity>>> response) {
                if (mView == null) {
                    return;
                }
                // body() is null on an unsuccessful HTTP status, and that case is reported to the
                // view as null.
                if (response.body() != null) {
                    mView.responseAccountList(response.body().results);
                } else {
                    mView.responseAccountList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A failed call reaches the view as the same null as a missing body.
                mView.responseAccountList(null);
            }
        });
    }
}
