/*
 * Pays a shop from a receiving code and an amount that the user types into two text fields. Both
 * fields must be non-empty before anything is sent. The two values go as one JSON string to
 * TransferPaymentPresenter.payTransfer while a loading dialog is shown. The presenter's answer
 * comes back through responseTransferPayment, which hides the dialog and then either closes the
 * screen or shows a message.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.TransferPaymentPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.ITransferPaymentView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

/**
 * Pays a shop by its receiving code. No QR decoder is in the app, so the code on the shop's QR is
 * typed in, together with the amount.
 */
public class CheckQRCodeActivity extends BaseActivity implements ITransferPaymentView {

    /**
     * Holds the receiving code, which is sent under the key "transferId".
     */
    @BindView(R.id.check_qrcode_code_edittext)
    EditText etCode;
    /**
     * Holds the amount, sent under "total" exactly as typed; it is only checked for emptiness, not
     * parsed as a number.
     */
    @BindView(R.id.check_qrcode_total_edittext)
    EditText etTotal;

    @Override
    public BasePresenter getPresenter() {
        return new TransferPaymentPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_check_qrcode;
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
                String code = etCode.getText().toString();
                String total = etTotal.getText().toString();
                // The checks run in order, so an empty code stops here and only one toast appears
                // even when both fields are empty.
                if (StringUtil.isNullOrEmpty(code)) {
                    ToastUtil.showToast("请输入收款码");
                    return;
                }
                if (StringUtil.isNullOrEmpty(total)) {
                    ToastUtil.showToast("请输入付款金额");
                    return;
                }
                // The dialog shown here is hidden in responseTransferPayment. Both values pass
                // through JSONObject.quote, which adds the quotes and escapes special characters,
                // so the body stays valid JSON. For example, a code of 12"3 with total 25.5 gives
                // {"transferId":"12\"3","total":"25.5"}.
                showLoadingDialog();
                ((TransferPaymentPresenter) mPresenter).payTransfer("{\"transferId\":" + JSONObject.quote(code) + ",\"total\":" + JSONObject.quote(total) + "}");
                break;
        }
    }

    @Override
    public void responseTransferPayment(ResponseEntity entity) {
        hideLoadingDialog();
        // A null entity is treated as a failed request. A category of "info" counts as success and
        // closes the screen. Any other category shows the server's own message and keeps the form
        // open for another try.
        if (entity == null) {
            ToastUtil.showToast("请求错误");
        } else if ("info".equals(entity.category)) {
            ToastUtil.showToast("付款成功");
            finish();
        } else {
            ToastUtil.showToast(entity.message);
        }
    }
}
