/*
 * Loads company details and an area string through a MainModel and forwards them to the attached
 * IMainView. getCompanyDetail receives the body as a raw String, parses it with fastjson and
 * branches on category and code. One of those branches clears the stored login and sends the app
 * home without involving the view. getAreaStr passes the body string through unparsed. Both
 * requests tolerate a null mView.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.MainModel;
import com.ixtano.cargo.activity.model.impl.IMainModel;
import com.ixtano.cargo.activity.ui.impl.IMainView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter extends BasePresenter<IMainView> {
    private IMainModel mIMainModel;

    public MainPresenter() {
        super();
        mIMainModel = new MainModel();
    }

    public void getCompanyDetail() {
        mIMainModel.getCompanyDetail(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    // This untyped parse only reads category and code, which decide how results is
                    // converted.
                    ResponseEntity responseEntity = JSON.parseObject(response.body(), ResponseEntity.class);
                    if (!responseEntity.category.equals("info")) {
                        // For a non-"info" response with code "40001", the code calls userLogout
                        // on the shared UserSp and then jumpToHome with the application instance.
                        // There is no early return on mView, so this runs even when no view is
                        // attached.
                        if (responseEntity.code.equals("40001")) {
                            UserSp.sharedInstance().userLogout();
                            CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                        } else {
                            if (mView != null) {
                                // The view receives the untyped entity here, so results is not a
                                // CompanyEntity in this branch.
                                mView.responseGetCompanyDetail(responseEntity);
                            }
                        }
                    } else {
                        // Only "info" responses are parsed again through TypeReference, so that
                        // results becomes a CompanyEntity.
                        ResponseEntity<CompanyEntity> companyResponseEntity = JSON.parseObject(response.body(), new TypeReference<ResponseEntity<CompanyEntity>>(){});
                        if (mView != null) {
                            mView.responseGetCompanyDetail(companyResponseEntity);
                        }
                    }
                } else if (mView != null) {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mView != null) {
                    mView.responseGetCompanyDetail(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void getAreaStr() {
        mIMainModel.getAreaStr(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The string is delivered unparsed, and the view does the decoding.
                    mView.responseAreaStr(response.body());
                } else {
                    mView.responseAreaStr(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseAreaStr(null);
            }
        });
    }
}
