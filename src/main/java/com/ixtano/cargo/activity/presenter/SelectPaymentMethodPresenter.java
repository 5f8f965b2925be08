/*
 * Starts a WeChat or an Alipay payment request for an order number and hands each outcome to the
 * attached view. Both methods work the same way. The model runs the call with a Retrofit Callback.
 * The callback does nothing when mView (inherited from BasePresenter) is null. Otherwise it passes
 * the unwrapped results field, or null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;
import com.ixtano.cargo.activity.model.SelectPaymentMethodModel;
import com.ixtano.cargo.activity.model.impl.ISelectPaymentMethodModel;
import com.ixtano.cargo.activity.ui.impl.ISelectPaymentMethodView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPaymentMethodPresenter extends BasePresenter<ISelectPaymentMethodView> {

    /**
     * Created once with the presenter and shared by both request methods, which make all of this
     * class's network calls through it.
     */
    private ISelectPaymentMethodModel mISelectPaymentMethodModel = new SelectPaymentMethodModel();

    public void requestWechatPayment(String orderNo) {
        mISelectPaymentMethodModel.requestWechatPayment(orderNo, new Callback<ResponseEntity<WechatPaymentEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<WechatPaymentEntity>> call, Response<ResponseEntity<WechatPaymentEntity>> response) {
                if (mView == null) {
                    return;
                }
                // Retrofit calls onResponse for error status codes too, and body() is null then.
                // So an HTTP error reaches responseWechat as null, just like a failed call or a
                // body whose results is null, and the view cannot tell these cases apart.
                if (response.body() != null) {
                    mView.responseWechat(response.body().results);
                } else {
                    mView.responseWechat(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<WechatPaymentEntity>> call, Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.responseWechat(null);
            }
        });
    }

    public void requestAliPayment(String orderNo) {
        mISelectPaymentMethodModel.requestAliPayment(orderNo, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The Alipay result is a plain String in results and follows the same null
                    // rules as the WeChat path.
                    mView.responseAlipay(response.body().results);
                } else {
                    mView.responseAlipay(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.responseAlipay(null);
            }
        });
    }
}
