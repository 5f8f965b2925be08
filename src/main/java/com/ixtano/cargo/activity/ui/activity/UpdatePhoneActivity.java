/*
 * Lets the signed-in user change the bound phone number: one button asks the server to text a
 * verification code to the entered number, and a commit button sends the number with that code.
 * Both requests go through the presenter as hand-built JSON strings. The presenter answers through
 * responseSendVCode and responseUpdatePhone. A successful change ends the session and sends the
 * user back to the home screen, so the new number has to be used from a fresh login.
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
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UpdatePhonePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUpdatePhoneView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

public class UpdatePhoneActivity extends BaseActivity implements IUpdatePhoneView {

    @BindView(R.id.login_user_phone)
    EditText etUserName;
    @BindView(R.id.login_user_vcode)
    EditText etVCode;
    @BindView(R.id.login_send_vcode_btn)
    TextView btnSendVCode;

    /**
     * Holds the most recently started 60-second resend countdown; a new timer replaces the
     * reference each time a code is requested.
     */
    private CountDownTimer countDownTimer;

    @Override
    public BasePresenter getPresenter() {
        return new UpdatePhonePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_update_phone;
    }

    /**
     * Routes all three bound buttons; the ids here must match the listeners the binder installs,
     * each of which calls this method.
     */
    @OnClick({R.id.back_btn, R.id.login_send_vcode_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.commit_btn:
                requestUpdatePhone();
                break;

            case R.id.login_send_vcode_btn:
                requestSendVCode();
                break;

        }
    }

    /**
     * Validates in order, phone and then code, stopping at the first empty field with a prompt
     * toast; the loading dialog is shown only once both are present, and responseUpdatePhone hides
     * it.
     */
    private void requestUpdatePhone(){
        String phone = etUserName.getText().toString();
        String vCode = etVCode.getText().toString();

        if (StringUtil.isNullOrEmpty(phone)){
            ToastUtil.showToast("请输入手机号码");
            return;
        }

        if (StringUtil.isNullOrEmpty(vCode)){
            ToastUtil.showToast("请输入手机验证码");
            return;
        }

        showLoadingDialog();

        // JSONObject.quote adds the surrounding quotes and escapes the input, so phone 123 and
        // code 456 give {"phone":"123","validateCode":"456"}.
        String request = "{\"phone\":" + JSONObject.quote(phone) + ",\"validateCode\":" + JSONObject.quote(vCode) + "}";
        ((UpdatePhonePresenter)mPresenter).updatePhone(request);
    }

    private void requestSendVCode(){
        String phone = etUserName.getText().toString();

        if (StringUtil.isNullOrEmpty(phone)){
            ToastUtil.showToast("请输入手机号码");
            return;
        }

        // The countdown starts before the request goes out and runs its full minute whatever the
        // server answers, so after an error the button stays disabled until the timer ends.
        startVCodeCountDown();
        String request = "{\"phone\":" + JSONObject.quote(phone) + "}";
        ((UpdatePhonePresenter)mPresenter).sendVCode(request);
    }

    private void startVCodeCountDown(){
        btnSendVCode.setBackgroundResource(R.drawable.gray_btn_bg);
        btnSendVCode.setEnabled(false);

        // Runs 60,000 ms in 1,000 ms steps; the button is disabled and grey until onFinish
        // restores its label, blue background and clickability.
        countDownTimer = new CountDownTimer(60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows 59.
                btnSendVCode.setText(millisUntilFinished/1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                btnSendVCode.setEnabled(true);
                btnSendVCode.setText("获取验证码");
                btnSendVCode.setBackgroundResource(R.drawable.blue_btn_bg);
            }
        }.start();
    }

    @Override
    public void responseUpdatePhone(ResponseEntity entity) {
        hideLoadingDialog();
        if (entity==null){
            ToastUtil.showToast("请求错误");
            return;
        }

        // Only a category of exactly "info" counts as success; any other category shows the
        // server's own message.
        if (entity.category.equals("info")){
            ToastUtil.showToast("修改绑定手机号成功，请重新登录");

            // The screen is closed, the stored login is cleared, and then the home screen opens
            // with argument 0.
            finish();
            UserSp.sharedInstance().userLogout();
            CommonUtil.jumpToHome(mActivity, 0);

        }else {
            ToastUtil.showToast(entity.message);
        }
    }

    @Override
    public void responseSendVCode(ResponseEntity entity) {
        hideLoadingDialog();
        if (entity==null){
            ToastUtil.showToast("请求错误");
            return;
        }

        // Success here only confirms the code was sent; the resend countdown is unaffected either
        // way.
        if (entity.category.equals("info")){
            ToastUtil.showToast("验证码已发送");
        }else {
            ToastUtil.showToast(entity.message);
        }
    }
}
