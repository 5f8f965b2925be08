/*
 * Bridges a bulletin detail view and its model. Each public method starts one asynchronous model
 * call and, when Retrofit answers, forwards the result or null to the matching view method. Every
 * callback first returns if mView is null, so a reply that arrives once mView is cleared never
 * reaches a view. Only the detail load looks for an error reply with code 40001. In that case it
 * logs the stored user out and jumps home instead of updating the view.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.BulletinDetailModel;
import com.ixtano.cargo.activity.model.impl.IBulletinDetailModel;
import com.ixtano.cargo.activity.ui.impl.IBulletinDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulletinDetailPresenter extends BasePresenter<IBulletinDetailView>  {
    /**
     * Holds the BulletinDetailModel built in the constructor; all three requests go through it.
     */
    private IBulletinDetailModel mIDeliveryOrderDetailModel;

    public BulletinDetailPresenter() {
        mIDeliveryOrderDetailModel = new BulletinDetailModel();
    }

    /**
     * Passes only body.results to responseOrderDetail. A missing body or a failed call gives the
     * view null, so the view must accept null.
     */
    public void getOrderDetail(String orderId) {
        mIDeliveryOrderDetailModel.getOrderDetail(orderId, new Callback<ResponseEntity<BulletinDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<BulletinDetailEntity>> call, Response<ResponseEntity<BulletinDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The mView check above runs first, so this logout only happens while a view
                    // is attached. CreateBulletinPresenter.createOrder does the reverse and tests
                    // the code before looking at mView.
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else {
                        // results is passed on as-is and may itself be null.
                        mView.responseOrderDetail(response.body().results);
                    }
                } else {
                    mView.responseOrderDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<BulletinDetailEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A network or conversion failure looks the same to the view as a response with no
                // body.
                mView.responseOrderDetail(null);
            }
        });

    }

    /**
     * Hands the whole ResponseEntity to the view, so the view reads the outcome from it; no 40001
     * check is made here.
     */
    public void ownerCancelOrder(String orderId) {
        mIDeliveryOrderDetailModel.ownerCancelOrder(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseCancelOrder(response.body());
                } else {
                    mView.responseCancelOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCancelOrder(null);
            }
        });

    }

    /**
     * Follows the same pattern as ownerCancelOrder for payment: the full body, or null, goes to
     * responsePayment.
     */
    public void orderPayment(String orderId) {
        mIDeliveryOrderDetailModel.orderPayment(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responsePayment(response.body());
                } else {
                    mView.responsePayment(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responsePayment(null);
            }
        });

    }

}
