/*
 * Loads the user's bank card list and submits withdrawal requests through a withdrawal model,
 * forwarding each result to the attached view. Both methods follow one pattern. The model runs the
 * call, and the callback first checks for a view. It then passes on the body, or its results, on
 * success, and null when the body is missing or the call fails. Nothing is delivered, and nothing
 * is logged, when no view is attached.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.model.UserWithDrawModel;
import com.ixtano.cargo.activity.model.impl.IUserWithDrawModel;
import com.ixtano.cargo.activity.ui.impl.IUserWithDrawView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserWithDrawPresenter extends BasePresenter<IUserWithDrawView> {


    private IUserWithDrawModel mIUserWithDrawModel;

    public UserWithDrawPresenter() {
        mIUserWithDrawModel = new UserWithDrawModel();
    }

    /**
     * The view receives the body's results field, the list wrapper of cards, rather than the whole
     * response envelope.
     */
    public void getBankCardList() {
        mIUserWithDrawModel.getBankCardList(new retrofit2.Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call, Response<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetCardList(response.body().results);
                } else {
                    mView.responseGetCardList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetCardList(null);
            }
        });
    }

    /**
     * The amount is handed to the model as given, with no parsing or checks here. Unlike
     * getBankCardList, the view receives the whole response entity rather than its results field,
     * or null on an empty body or a failed call.
     */
    public void withDraw(String amount){
        mIUserWithDrawModel.withDraw(amount, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body()!=null){
                    mView.responseWithDraw(response.body());
                }else {
                    mView.responseWithDraw(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseWithDraw(null);
            }
        });
    }
}
