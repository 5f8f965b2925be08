/*
 * Drives a login screen with two modes, SMS verification-code login and password login. Every
 * bound tap lands in click, where the login button reads loginType to choose which request method
 * validates the fields and hands a LoginEntity to LoginPresenter. Results come back through the
 * ILoginView callbacks: responseLogin stores the returned credentials in UserSp, posts a
 * LoginEvent on EventBus and closes the screen, while the send-code callbacks start a 60-second
 * CountDownTimer that locks the send button. An SMS content observer is given handler, whose
 * MSG_RECEIVE_CODE messages put their text into the code field.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.LoginEvent;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.LoginPresenter;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.MessageContentObserver;
import com.ixtano.cargo.activity.ui.impl.ILoginView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class LoginActivity extends BaseActivity implements ILoginView {

    @BindView(R.id.et_origin_pwd)
    EditText etOriginPwd;
    @BindView(R.id.login_user_phone)
    EditText etUserName;//验证码登录
    @BindView(R.id.login_user_phone_password)
    EditText etUserName2;//密码登录
    @BindView(R.id.login_user_password)
    EditText etUserPassword;
    @BindView(R.id.login_user_vcode)
    EditText etVCode;

    @BindView(R.id.login_recommander_phone)
    EditText etRecommandPhone;


    @BindView(R.id.login_send_vcode_btn)
    public TextView btnSendVCode;

    @BindView(R.id.login_user_vcode_linlay)
    public LinearLayout linlayLoginVCode;
    @BindView(R.id.login_user_password_linlay)
    public LinearLayout linlayLoginPassword;

    @BindView(R.id.login_type_btn_vcode)
    public TextView btnLoginVCode;
    @BindView(R.id.login_type_btn_password)
    public TextView btnLoginPassword;

    @BindView(R.id.reset_password_btn)
    public TextView btnResetPwd;

    @BindView(R.id.ll_recommand)
    LinearLayout llRecommand;

    private CountDownTimer countDownTimer;
    /**
     * Only changeLoginType writes this, and bindView starts it at 1; the commit button treats any
     * value other than 1 as password login.
     */
    private int loginType;//1验证码，2密码

    private MessageContentObserver messageContentObserver;

    /**
     * Request code passed with the READ_SMS permission request in onCreate.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * The what value handler acts on; messages with any other what, or with a null obj, are
     * ignored.
     */
    public static final int MSG_RECEIVE_CODE = 1;

    @Override
    public BasePresenter getPresenter() {
        // The request methods cast mPresenter to LoginPresenter, which throws ClassCastException
        // if it holds any other presenter type.
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and above without READ_SMS granted, the method requests the permission and
        // returns before the register call below, so in that case this instance never registers
        // the observer.
        messageContentObserver = new MessageContentObserver(this, handler);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                //把要请求的权限放在一个数组中
                String[] permissions = {Manifest.permission.READ_SMS};
                //请求权限
                this.requestPermissions(permissions, REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
        }
        // The true flag also reports changes under descendant URIs of the SMS provider, not just
        // the root URI.
        this.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, messageContentObserver);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        changeLoginType(1);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(messageContentObserver);
    }

    @OnClick({R.id.back_btn, R.id.reset_password_btn, R.id.commit_btn, R.id.login_send_vcode_btn, R.id.login_type_btn_password, R.id.login_type_btn_vcode, R.id.btn_private, R.id.btn_protocol, R.id.btn_wangshan})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.reset_password_btn:
                startActivity(getIntent(ResetPasswordActivity.class));
                break;
            case R.id.commit_btn:
                // Dispatches on the mode last chosen by changeLoginType.
                if (loginType == 1) {
                    requestLoginVCode();
                } else {
                    requestLoginPassword();
                }
                break;
            case R.id.btn_private:
                Intent intent = getIntent(WebViewActivity.class);
                // The three document buttons each open WebViewActivity, differing only in the int
                // "type" extra (7, 6 and 8).
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
            case R.id.btn_protocol:
                Intent intent2 = getIntent(WebViewActivity.class);
                intent2.putExtra("type", 6);
                startActivity(intent2);
                break;
            case R.id.btn_wangshan:
                Intent intent3 = getIntent(WebViewActivity.class);
                intent3.putExtra("type", 8);
                startActivity(intent3);
                break;
            case R.id.login_send_vcode_btn:
                requestSendVCode();
                break;
            case R.id.login_type_btn_vcode:
                changeLoginType(1);
                break;
            case R.id.login_type_btn_password:
                changeLoginType(2);
                break;
        }
    }

    /**
     * Carries the phone number typed in the outgoing mode's field into the incoming mode's field,
     * so the user keeps it across switches. The active mode's tab is disabled so it can't be
     * selected again. The reset-password link is visible only in password mode.
     */
    private void changeLoginType(int loginType) {
        this.loginType = loginType;
        if (loginType == 1) {
            //点击验证码按钮
            String phonestring = etUserName2.getText().toString();
            etUserName.setText(phonestring);
            btnLoginVCode.setEnabled(false);
            btnLoginPassword.setEnabled(true);

            linlayLoginVCode.setVisibility(View.VISIBLE);
            linlayLoginPassword.setVisibility(View.GONE);
            btnResetPwd.setVisibility(View.GONE);
        } else {
            //点击密码按钮
            String phonestring = etUserName.getText().toString();
            etUserName2.setText(phonestring);

            btnLoginVCode.setEnabled(true);
            btnLoginPassword.setEnabled(false);

            linlayLoginVCode.setVisibility(View.GONE);
            linlayLoginPassword.setVisibility(View.VISIBLE);
            btnResetPwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only after a successful send. The label shows whole seconds left because
     * millisUntilFinished / 1000 truncates: 45 800 ms shows 45. onFinish re-enables the button and
     * restores its label after 60 s.
     */
    private void startVCodeCountDown() {
        btnSendVCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSendVCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                btnSendVCode.setEnabled(true);
                btnSendVCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /**
     * Phone and code are required. Password and referrer phone are optional and are checked only
     * when non-empty, so an empty field means "not set". For example, a 4-character password or a
     * 7-digit referrer is rejected, while an empty one passes.
     */
    private void requestLoginVCode() {
        String phone = etUserName.getText().toString();
        String vCode = etVCode.getText().toString();
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(vCode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (etOriginPwd.getText().toString().length() > 0 && etOriginPwd.getText().toString().length() < 6) {
            ToastUtil.showToast("密码不能少于6位");
            return;
        }
        if (etRecommandPhone.getText().toString().length() > 0 && etRecommandPhone.getText().toString().length() < 11) {
            ToastUtil.showToast("请输入正确的推荐人电话号码");
            return;
        }
        // Persists the current UserSp state before the request starts.
        UserSp.sharedInstance().saveToPreference();
        showLoadingDialog();
        LoginEntity entity = new LoginEntity();
        entity.phone = phone;
        entity.validateCode = vCode;
        // Password and referrer phone are sent as typed, including as empty strings.
        entity.password = etOriginPwd.getText().toString();
        entity.recommendPhone = etRecommandPhone.getText().toString();
        ((LoginPresenter) mPresenter).login(entity);
    }

    /**
     * Password mode only requires both fields to be non-empty and applies no length check.
     * validateCode and recommendPhone are left unset on the entity.
     */
    private void requestLoginPassword() {
        String phone = etUserName2.getText().toString();
        String password = etUserPassword.getText().toString();
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(password)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // Sets isAgree in memory only. On a successful login, responseLogin calls saveToPreference
        // on UserSp.sharedInstance().
        UserSp.sharedInstance().isAgree = true;
        showLoadingDialog();
        LoginEntity entity = new LoginEntity();
        entity.phone = phone;
        entity.password = password;
        ((LoginPresenter) mPresenter).login(entity);
    }

    /**
     * Reads the phone from the code-mode field. The button is disabled before the request so
     * repeated taps can't fire again while it is pending. The response callbacks re-enable it on
     * failure or hand it to the countdown on success.
     */
    private void requestSendVCode() {
        String phone = etUserName.getText().toString();
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        btnSendVCode.setEnabled(false);
        JSONObject body = new JSONObject();
        // The presenter receives the body already serialized to a JSON string with a single
        // "phone" key.
        body.put("phone", phone);
        ((LoginPresenter) mPresenter).sendVCode(body.toJSONString());
    }

    /**
     * 处理登录结果
     */
    @Override
    public void responseLogin(ResponseEntity response) {
        // Success needs a non-null response, non-null results and code "10000". Other codes show
        // the server's message, and a null response or null results shows a generic failure toast.
        // The loading dialog is hidden only in the failure branches, because success finishes the
        // activity.
        if (response != null && response.results != null) {
            if (response.code.equals("10000")) {
                // 登录成功后，获取登录信息，存到本地
                LoginEntity loginEntity = JSONObject.parseObject(JSONObject.toJSONString(response.results), LoginEntity.class);
                UserSp mLoginSp = UserSp.sharedInstance();
                mLoginSp.apiKey = loginEntity.apiKey;
                mLoginSp.apiSecurity = loginEntity.apiSecurity;
                mLoginSp.uid = loginEntity.uid;
                // The refresh token from the response is what gets stored as Token.
                mLoginSp.Token = loginEntity.refreshToken;
                mLoginSp.UserPhone = loginEntity.phone;
                mLoginSp.RealName = loginEntity.realName;
                mLoginSp.saveToPreference();

                //发送登录成功的信息
                LoginEvent loginItem = new LoginEvent();
                // Posted before finish so subscribers elsewhere can react to the new login.
                EventBus.getDefault().post(loginItem);

                finish();
            } else {
                ToastUtil.showToast(response.message);
                hideLoadingDialog();
            }
        } else {
            ToastUtil.showToast("登录失败");
            hideLoadingDialog();
        }
    }

    /**
     * 发送验证码结果
     */
    @Override
    public void responseSendVCode(boolean isSuccess) {
        // On failure, re-enables the button disabled in requestSendVCode. On success the button
        // stays disabled until the countdown's onFinish.
        hideLoadingDialog();
        if (!isSuccess) {
            btnSendVCode.setEnabled(true);
            ToastUtil.showToast("验证码发送失败!");
        } else {
            startVCodeCountDown();
            ToastUtil.showToast("验证码已发送");
        }
    }

    @Override
    public void responseGetVCode(boolean isSuccess, boolean isLogin) {
        hideLoadingDialog();
        if (!isSuccess) {
            btnSendVCode.setEnabled(true);
            ToastUtil.showToast("验证码发送失败!");
        } else {
            startVCodeCountDown();
            ToastUtil.showToast("验证码已发送");
        }
    }

    @Override
    public void responseGetCompanyDetail(CompanyEntity entity) {

    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity, so
     * handleMessage can update etVCode directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //在这里可以进行UI操作
            if (msg != null && msg.what == MSG_RECEIVE_CODE && msg.obj != null) {
                // The received text replaces whatever the user had typed in the code field.
                etVCode.setText(msg.obj.toString());
            }
        }
    };
}
