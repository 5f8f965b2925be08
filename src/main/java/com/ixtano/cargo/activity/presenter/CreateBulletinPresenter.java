/*
 * Runs the create-bulletin requests: submitting the order, loading CarTypeEntity choices for a
 * key, and loading sub-account companies. Each callback forwards the unwrapped results, or null on
 * an empty body or failure, to the view. Only createOrder checks for the error code 40001. It does
 * so before looking at mView, so the logout and jump home happen even with no view attached.
 * getSelection and getSubAccount log failure messages under the tag "response".
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.CreateBulletinModel;
import com.ixtano.cargo.activity.model.impl.ICreateBulletinModel;
import com.ixtano.cargo.activity.ui.impl.ICreateBulletinView;
import com.ixtano.cargo.activity.util.CommonUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 *创建订单界面
 */
public class CreateBulletinPresenter extends BasePresenter<ICreateBulletinView>  {
    /**
     * Holds the CreateBulletinModel created in the constructor; it is used by all three requests.
     */
    private ICreateBulletinModel mICreateOrderModel;

    public CreateBulletinPresenter() {
        mICreateOrderModel = new CreateBulletinModel();
    }

    /**
     * The order string goes to the model as-is. The view receives only body.results, a
     * DemandBulletinEntity that may be null.
     */
    public void createOrder(String order) {
        mICreateOrderModel.createOrder(order, new Callback<ResponseEntity<DemandBulletinEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DemandBulletinEntity>> call, Response<ResponseEntity<DemandBulletinEntity>> response) {
                if (response.body() != null) {
                    // When category is "error" and code is "40001", the stored user is logged out
                    // and the app jumps home using the application instance, not the view. The
                    // view hears nothing of the reply in that case.
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else if (mView != null) {
                        mView.responseCreateOrder(response.body().results);
                    }
                } else if (mView != null) {
                    // An empty body reaches the view as null only while a view is attached;
                    // otherwise the reply is dropped.
                    mView.responseCreateOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<DemandBulletinEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCreateOrder(null);
            }
        });
    }

    /**
     * type is final so the callback can send it back with the list. For example, a reply to
     * getSelection("x") reaches responseSelection(list, "x").
     */
    public void getSelection(final String type) {

        mICreateOrderModel.getSelection(type, new Callback<ResponseEntity<List<CarTypeEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<CarTypeEntity>>> call, Response<ResponseEntity<List<CarTypeEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseSelection(response.body().results, type);
                } else {
                    mView.responseSelection(null, type);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<List<CarTypeEntity>>> call, Throwable t) {
                // The view is told first when present, and the failure is logged either way.
                if (mView != null) {
                    mView.responseSelection(null, type);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Passes only the rows of the list. A body without results is reported to the view as null.
     */
    public void getSubAccount() {
        mICreateOrderModel.getSubAccount(new Callback<ResponseEntity<ResponseListEntity<CompanyEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<CompanyEntity>>> call, Response<ResponseEntity<ResponseListEntity<CompanyEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null && response.body().results != null) {
                    // Only a body with results carries the rows.
                    mView.responseSubAccount(response.body().results.rows);
                } else {
                    mView.responseSubAccount(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<CompanyEntity>>> call, Throwable t) {
                // As in getSelection, the failure is logged even when no view is attached.
                if (mView != null) {
                    mView.responseSubAccount(null);
                }
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

}
