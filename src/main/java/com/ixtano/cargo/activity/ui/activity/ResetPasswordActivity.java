/*
 * Resets a password by phone and SMS code. One button requests a code for the entered phone and
 * locks that button for 60 seconds, and the commit button sends phone and code to
 * ResetPasswordPresenter. The presenter answers through responseSendVCode and
 * responseResetPassword, which both dismiss the loading dialog and report the outcome with a
 * toast. A successful reset also closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ResetPasswordPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IResetPasswordView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity implements IResetPasswordView {

    @BindView(R.id.login_user_phone)
    EditText etUserName;

    @BindView(R.id.login_user_vcode)
    EditText etVCode;

    @BindView(R.id.login_send_vcode_btn)
    TextView btnSendVCode;

    /**
     * Holds the running countdown; a new one is created on each send request.
     */
    private CountDownTimer countDownTimer;

    @Override
    public BasePresenter getPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_reset_password;
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.login_send_vcode_btn})
    public void click(View v) {
        switch (v.getId()) {
            // Each id bound by the click annotation maps to one action, and any other id does
            // nothing.
            case R.id.commit_btn:
                requestResetPassword();
                break;
            case R.id.login_send_vcode_btn:
                requestSendVCode();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @Override
    public void responseSendVCode(boolean isOK) {
        hideLoadingDialog();
        if (!isOK) {
            ToastUtil.showToast("验证码发送失败!");
        } else {
            ToastUtil.showToast("验证码已发送");
        }
    }

    @Override
    public void responseResetPassword(ResponseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtil.showToast("请求错误");
        } else {
            // Only category "info" counts as success. Any other category shows the server's own
            // message and keeps the screen open.
            if (entity.category.equals("info")) {
                ToastUtil.showToast("密码重置成功,新密码会以短信形式发送到您的手机");
                finish();
            } else {
                ToastUtil.showToast(entity.message);
            }
        }
    }

    private void requestSendVCode() {
        String phone = etUserName.getText().toString();
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        // The countdown starts before the request is sent and runs its full minute whether or not
        // sending succeeds. JSONObject.quote adds quotes and escapes to the phone, so phone 123
        // gives {"phone":"123"}.
        startVCodeCountDown();
        ((ResetPasswordPresenter) mPresenter).sendVCode("{\"phone\":" + JSONObject.quote(phone) + "}");
    }

    private void startVCodeCountDown() {
        btnSendVCode.setBackgroundResource(R.drawable.gray_btn_bg);
        btnSendVCode.setEnabled(false);
        // Counts down 60 000 ms in 1 000 ms steps. The button stays disabled and gray until
        // onFinish restores its text, background and enabled state.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42 300 ms remaining shows as 42.
                btnSendVCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                btnSendVCode.setEnabled(true);
                btnSendVCode.setText("获取验证码");
                btnSendVCode.setBackgroundResource(R.drawable.blue_btn_bg);
            }
        }.start();
    }

    private void requestResetPassword() {
        String phone = etUserName.getText().toString();
        String vcode = etVCode.getText().toString();
        // The phone is checked before the code, so with both empty only the phone prompt shows. No
        // dialog is shown until both checks pass.
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(vcode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        showLoadingDialog();
        LoginEntity entity = new LoginEntity();
        entity.phone = phone;
        entity.validateCode = vcode;
        ((ResetPasswordPresenter) mPresenter).resetPassword(entity);
    }
}
