/*
 * Fetches a bank card list as a ResponseListEntity of UserBankCardEntity and passes its results to
 * the list view. The view gets null when the body is missing or the call fails. Nothing is passed
 * when mView is null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.model.UserBankCardListModel;
import com.ixtano.cargo.activity.model.impl.IUserBankCardListModel;
import com.ixtano.cargo.activity.ui.impl.IUserBankCardListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBankCardListPresenter extends BasePresenter<IUserBankCardListView> {

    private IUserBankCardListModel mIUserBankCardListModel = new UserBankCardListModel();

    public void getBankCardList() {
        // Takes no arguments, and failures in this presenter are not logged.
        mIUserBankCardListModel.getBankCardList(new Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call, Response<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // results is the list wrapper, not a bare list. A null here can mean a missing
                    // body, a null results field, or a failed call.
                    mView.responseGetCardList(response.body().results);
                } else {
                    mView.responseGetCardList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call, Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.responseGetCardList(null);
            }
        });
    }
}
