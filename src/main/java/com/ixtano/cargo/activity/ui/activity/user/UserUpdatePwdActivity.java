/*
 * Changes the password in two steps. The phone field is prefilled from the stored user phone. The
 * send-code button checks the phone, locks itself for 60 seconds and asks the presenter to send a
 * code; the answer arrives in responseSendVCode. The commit button requires phone, code and new
 * password to be non-empty, shows the loading dialog and passes an UpdatePwdEntity to the
 * presenter, which answers through responseUpdatePwd.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserUpdatePwdPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserUpdatePwdView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

/**
 * Changes the login password: an SMS code is sent to the phone, then phone, code and the new
 * password are submitted together.
 */
public class UserUpdatePwdActivity extends BaseActivity implements IUserUpdatePwdView {

    @BindView(R.id.login_user_phone)
    EditText etUserName;
    @BindView(R.id.login_user_vcode)
    EditText etVCode;
    @BindView(R.id.login_user_password)
    EditText etPassword;
    @BindView(R.id.login_send_vcode_btn)
    TextView btnSendVCode;

    @Override
    public BasePresenter getPresenter() {
        return new UserUpdatePwdPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_update_pwd;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        etUserName.setText(UserSp.sharedInstance().UserPhone);
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.login_send_vcode_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                requestUpdatePwd();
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
    public void responseSendVCode(boolean isOK) {
        hideLoadingDialog();
        if (!isOK) {
            ToastUtil.showToast("验证码发送失败!");
        } else {
            ToastUtil.showToast("验证码已发送");
        }
    }

    @Override
    public void responseUpdatePwd(ResponseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtil.showToast("请求错误");
        } else if (entity.category.equals("info")) {
            ToastUtil.showToast("密码修改成功");
            finish();
        } else {
            ToastUtil.showToast(entity.message);
        }
    }

    private void requestSendVCode() {
        String phone = etUserName.getText().toString();
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        // The countdown starts before the request goes out and is not stopped if sending fails, so
        // the button stays locked for the full minute either way. The phone is escaped and quoted
        // by JSONObject.quote, so 13800000000 becomes {"phone":"13800000000"}.
        startVCodeCountDown();
        ((UserUpdatePwdPresenter) mPresenter).sendVCode("{\"phone\":" + JSONObject.quote(phone) + "}");
    }

    private void startVCodeCountDown() {
        btnSendVCode.setBackgroundResource(R.drawable.gray_btn_bg);
        btnSendVCode.setEnabled(false);
        // The timer runs 60 seconds with 1-second ticks. millisUntilFinished / 1000 truncates, so
        // 59400 ms left shows "59s后重新发送". onFinish re-enables the button and restores its text and
        // blue background.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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

    private void requestUpdatePwd() {
        String phone = etUserName.getText().toString();
        String vcode = etVCode.getText().toString();
        String password = etPassword.getText().toString();
        // Checks run in field order and stop at the first empty field, so one tap shows at most
        // one toast.
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(vcode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (StringUtil.isNullOrEmpty(password)) {
            ToastUtil.showToast("请输入新密码");
            return;
        }
        // The dialog appears only after all three checks pass, so a failed check never leaves it
        // open.
        showLoadingDialog();
        UpdatePwdEntity entity = new UpdatePwdEntity();
        entity.phone = phone;
        entity.validateCode = vcode;
        entity.password = password;
        ((UserUpdatePwdPresenter) mPresenter).updatePwd(entity);
    }
}
