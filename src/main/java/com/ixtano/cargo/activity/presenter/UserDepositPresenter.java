/*
 * Fetches the user's account totals and a keyword-filtered account list through one model and
 * passes each result to the view. Both requests have the same shape. On a response, the results
 * field of the body goes to the view. A missing body or a failed call gives the view null. The two
 * methods are independent, can be called in any order, and each outcome goes to its own view
 * method.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.model.UserDepositModel;
import com.ixtano.cargo.activity.model.impl.IUserDepositModel;
import com.ixtano.cargo.activity.ui.impl.IUserDepositView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDepositPresenter extends BasePresenter<IUserDepositView> {

    /**
     * One model instance serves both requests for the life of the presenter.
     */
    private IUserDepositModel mIUserDepositModel = new UserDepositModel();

    public void getUserTotal() {
        mIUserDepositModel.getUserTotal(new Callback<ResponseEntity<UserAccountEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserAccountEntity>> call, Response<ResponseEntity<UserAccountEntity>> response) {
                // A response that arrives after the view has detached is dropped.
                if (mView == null) {
                    return;
                }
                // Retrofit leaves body() null when the HTTP status is not successful or nothing
                // could be converted, so that case reaches the view as null.
                if (response.body() != null) {
                    mView.responseGetUserTotal(response.body().results);
                } else {
                    mView.responseGetUserTotal(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity<UserAccountEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // The failure path sends the same null as an empty response, so the view cannot
                // tell a network error from an unsuccessful reply.
                mView.responseGetUserTotal(null);
            }
        });
    }

    /**
     * keyword is passed through unchanged. The view receives the results list from the response
     * body, or null.
     */
    public void getAccountList(String keyword) {
        mIUserDepositModel.getAccountList(keyword, new Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Response<ResponseEntity<ResponseListEntity<AccountListEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetAccountList(response.body().results);
                } else {
                    mView.responseGetAccountList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // As with the totals, a failed call and a missing body look the same to the view.
                mView.responseGetAccountList(null);
            }
        });
    }
}
