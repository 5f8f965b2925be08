/*
 * Looks up drivers through the model and reports the matching list to the view. Two entry points
 * share the one model call, getDriverList. They differ only in the argument they pass, a search
 * text or a phone number, and in which view method receives the outcome, so the view can keep the
 * two lookups apart. Each failure is logged under the "response" tag before the view check, so it
 * is logged even when no view is attached.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.model.UserDriverModel;
import com.ixtano.cargo.activity.model.impl.IUserDriverModel;
import com.ixtano.cargo.activity.ui.impl.IUserDriverView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDriverPresenter extends BasePresenter<IUserDriverView> {

    private IUserDriverModel mIUserDriverModel = new UserDriverModel();

    /**
     * searchContent goes straight to the model. The view receives the results field of the body,
     * or null when the body is missing or the call fails.
     */
    public void getDriverList(String searchContent) {
        mIUserDriverModel.getDriverList(searchContent, new Callback<ResponseEntity<UserDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDriverEntity>> call, Response<ResponseEntity<UserDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                // body() is null for an unsuccessful HTTP status, and that case is reported to the
                // view as null.
                if (response.body() != null) {
                    mView.responseGetDriverList(response.body().results);
                } else {
                    mView.responseGetDriverList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDriverEntity>> call, Throwable t) {
                // t.getMessage() can return null, and Log.e throws on a null message, so the message
                // goes through String.valueOf before it is logged.
                Log.e("response",String.valueOf(t.getMessage()));
                if (mView == null) {
                    return;
                }
                mView.responseGetDriverList(null);
            }
        });
    }

    /**
     * Sends the same request as getDriverList, with the phone as the search argument. Only the
     * view callback differs, so results from the two lookups never arrive in the same view method.
     */
    public void getRequestDriverList(String phone) {
        mIUserDriverModel.getDriverList(phone, new Callback<ResponseEntity<UserDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDriverEntity>> call, Response<ResponseEntity<UserDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetRequestDriverList(response.body().results);
                } else {
                    mView.responseGetRequestDriverList(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDriverEntity>> call, Throwable t) {
                Log.e("response", String.valueOf(t.getMessage()));
                // Logging has already happened by this point, so leaving early here skips only the
                // view update.
                if (mView == null) {
                    return;
                }
                mView.responseGetRequestDriverList(null);
            }
        });
    }
}
