/*
 * Turns the asynchronous results of a LoginModel into calls on the attached ILoginView for three
 * requests: logging in, sending a verification code and fetching company details. Each public
 * method hands the model a Retrofit Callback. When the call finishes, onResponse or onFailure
 * passes a result, or null, to the matching response method on mView. Results that arrive while
 * mView is null are dropped.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.LoginModel;
import com.ixtano.cargo.activity.model.impl.ILoginModel;
import com.ixtano.cargo.activity.ui.impl.ILoginView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<ILoginView> {
    private ILoginModel mILoginModel;

    public LoginPresenter() {
        super();
        mILoginModel = new LoginModel();
    }

    public void login(LoginEntity requestEntity) {
        mILoginModel.login(requestEntity, new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // This first parse has no type argument and serves only to read code; results
                    // is not yet converted to a LoginEntity.
                    ResponseEntity responseEntity = JSON.parseObject(response.body(), ResponseEntity.class);
                    // Only the code "10000" leads to a second, typed parse. Any other code sends
                    // the untyped entity to the same responseLogin method, so the view must check
                    // code before it uses results.
                    if (responseEntity.code.equals("10000")) {
                        // The anonymous TypeReference subclass keeps the generic argument at run
                        // time, so fastjson builds results as a LoginEntity instead of a generic
                        // JSON object.
                        ResponseEntity<LoginEntity> loginResponseEntity = JSON.parseObject(response.body(), new TypeReference<ResponseEntity<LoginEntity>>(){});
                        mView.responseLogin(loginResponseEntity);
                    } else {
                        mView.responseLogin(responseEntity);
                    }
                } else {
                    // Retrofit leaves body() null when the HTTP status is not successful, so a
                    // server error reaches the view the same way a transport failure does.
                    mView.responseLogin(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseLogin(null);
            }
        });
    }

    public void sendVCode(String phone) {
        mILoginModel.sendVCode(phone, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                // A missing body and any category other than "info" both give false, so the view
                // cannot tell these two cases apart.
                if (response.body() != null && response.body().category.equals("info")) {
                    mView.responseSendVCode(true);
                } else {
                    mView.responseSendVCode(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSendVCode(false);
            }
        });
    }

    public void getCompanyDetail() {
        mILoginModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {

            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetCompanyDetail(response.body().results);
                } else {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<CompanyEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseGetCompanyDetail(null);
                }
                // Unlike the early returns elsewhere, this log line runs whether or not a view is
                // attached.
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
