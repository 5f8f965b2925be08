/*
 * Collects an amount and a payment channel, asks the presenter to create the payment, and hands
 * the answer to WeChat or Alipay. Every request carries the type from the intent. The radio button
 * decides which presenter call runs, and so whether responseWechat or responseAlipay follows. Both
 * response paths close the loading dialog that opened when the request was sent.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SelectPaymentMethodPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.ISelectPaymentMethodView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.Map;

/**
 * Tops up by WeChat or Alipay: the int "type" extra says what is topped up (2 points, 3 deposit).
 * The server creates the payment; it is then handed to WeChat or Alipay, and the screen
 * closes with RESULT_OK so the caller reloads its figures.
 */
public class SelectPaymentMethodActivity extends BaseActivity implements ISelectPaymentMethodView {

    @BindView(R.id.select_payment_amount_edittext)
    EditText etAmount;
    @BindView(R.id.select_payment_wechat)
    RadioButton rbWechat;

    private int type;

    @Override
    public BasePresenter getPresenter() {
        return new SelectPaymentMethodPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_payment_method;
    }

    @Override
    public void getIntentValue() {
        // type is 0 when the extra is missing and is sent to the server unchanged.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestPayment();
                break;
        }
    }

    private void requestPayment() {
        String amount = etAmount.getText().toString();
        // An empty box stops here with a prompt, before the loading dialog opens. Any other text
        // is sent as typed.
        if (StringUtil.isNullOrEmpty(amount)) {
            ToastUtil.showToast("请输入金额");
            return;
        }
        showLoadingDialog();
        // quote wraps the amount in quotes and escapes it, so it goes out as a JSON string. For
        // example, type 3, amount 50 and Alipay give {"type":3,"amount":"50","payType":"alipay"}.
        String body = "{\"type\":" + type + ",\"amount\":" + JSONObject.quote(amount) + ",\"payType\":";
        if (rbWechat.isChecked()) {
            ((SelectPaymentMethodPresenter) mPresenter).requestWechatPayment(body + "\"wechat\"}");
        } else {
            ((SelectPaymentMethodPresenter) mPresenter).requestAliPayment(body + "\"alipay\"}");
        }
    }

    @Override
    public void responseWechat(WechatPaymentEntity entity) {
        hideLoadingDialog();
        // A null entity means the server sent back no WeChat order, and the screen stays open for
        // another try.
        if (entity == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, entity.appId);
        // The app is registered with the WeChat SDK under the server's appId before the request is
        // sent.
        api.registerApp(entity.appId);
        PayReq req = new PayReq();
        req.appId = entity.appId;
        req.partnerId = entity.partnerId;
        req.prepayId = entity.prepayId;
        req.packageValue = entity.packageValue;
        req.nonceStr = entity.nonceStr;
        req.timeStamp = entity.timeStamp;
        req.sign = entity.sign;
        // sendReq only hands the signed order to WeChat. The screen closes right after, without
        // waiting for the payment outcome.
        api.sendReq(req);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The Alipay order is paid in Alipay's pay call, off the main thread as the SDK wants; on the main thread the
     * screen closes with RESULT_OK when resultStatus is 9000 (paid), as the WeChat path does, and toasts otherwise.
     */
    @Override
    public void responseAlipay(final String orderInfo) {
        hideLoadingDialog();
        if (orderInfo == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                final Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // A missing resultStatus gives null, which also ends in the toast.
                        if ("9000".equals(result.get("resultStatus"))) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showToast("支付未完成");
                        }
                    }
                });
            }
        }).start();
    }
}
