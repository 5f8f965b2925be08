/*
 * Verifies a bank card number and adds a bank card through the bind-bank model, reporting each
 * result to its own view method. Verification hands the view the VerifyBankCardEntity from
 * results. Adding hands over the whole raw ResponseEntity. The two calls share no state here, so
 * nothing makes addBankCard wait for a successful verifyBankCard.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.model.UserBindBankModel;
import com.ixtano.cargo.activity.model.impl.IUserBindBankModel;
import com.ixtano.cargo.activity.ui.impl.IUserBindBankCardView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBindBankCardPresenter extends BasePresenter<IUserBindBankCardView> {

    private IUserBindBankModel mIUserBindBankModel = new UserBindBankModel();

    /**
     * number is passed unchanged, with no trimming or digit check here.
     */
    public void verifyBankCard(String number) {
        mIUserBindBankModel.verifyBankCard(number, new Callback<ResponseEntity<VerifyBankCardEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<VerifyBankCardEntity>> call, Response<ResponseEntity<VerifyBankCardEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // A null body, a failed call and a body whose results is null all reach the
                    // view as null.
                    mView.responseVerifyBankCard(response.body().results);
                } else {
                    mView.responseVerifyBankCard(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<VerifyBankCardEntity>> call, Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.responseVerifyBankCard(null);
            }
        });
    }

    public void addBankCard(String number) {
        // The raw ResponseEntity type means the view gets the body without a typed results value.
        mIUserBindBankModel.addBankCard(number, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseAddBankCard(response.body());
                } else {
                    mView.responseAddBankCard(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable e) {
                // The failure is not logged and reaches the view only as null.
                if (mView == null) {
                    return;
                }
                mView.responseAddBankCard(null);
            }
        });
    }
}
