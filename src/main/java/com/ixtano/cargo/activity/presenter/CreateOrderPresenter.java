/*
 * Submits a delivery order and reports the resulting DeliveryOrderEntity, or null, to the
 * create-order view. A body with category "error" and code "40001" logs the user out and jumps
 * home instead. That check runs before mView is looked at, so it happens with no view attached.
 * The flow matches CreateBulletinPresenter.createOrder but yields a DeliveryOrderEntity and logs
 * nothing on failure.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.CreateOrderModel;
import com.ixtano.cargo.activity.model.impl.ICreateOrderModel;
import com.ixtano.cargo.activity.ui.impl.ICreateOrderActivityView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 *创建订单界面
 */
public class CreateOrderPresenter extends  BasePresenter<ICreateOrderActivityView>  {
    /**
     * Holds the CreateOrderModel made in the constructor.
     */
    private ICreateOrderModel mICreateOrderModel;

    public CreateOrderPresenter() {
        mICreateOrderModel = new CreateOrderModel();
    }

    /**
     * The order string goes to the model unchanged; only body.results reaches the view.
     */
    public void createOrder(String order) {
        mICreateOrderModel.createOrder(order, new Callback<ResponseEntity<DeliveryOrderEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DeliveryOrderEntity>> call, Response<ResponseEntity<DeliveryOrderEntity>> response) {
                if (response.body() != null) {
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else if (mView != null) {
                        mView.responseCreateOrder(response.body().results);
                    }
                } else if (mView != null) {
                    mView.responseCreateOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<DeliveryOrderEntity>> call, Throwable t) {
                // A failure and an empty body both reach the view as null, and only while a view
                // is attached.
                if (mView != null) {
                    mView.responseCreateOrder(null);
                }
            }
        });
    }
}
