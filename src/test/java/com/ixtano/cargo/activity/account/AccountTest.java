/*
 * Runs the account screens under Robolectric against the in-process test `server`, with login
 * state kept in the shared `UserSp` and `SystemSp` singletons. Each test either reaches the login
 * screen through the splash or logs in directly with `login`. It then drives views by id with
 * `click` and `type` and waits on toasts or finishing screens with `idleUntil`. Finally it checks
 * the outcome on the server with `post` or `serverLogin`. SMS codes are read back with
 * `server.lastSmsCode` only after the sent-code toast, because the code exists only once the send
 * request has reached the server.
 */
package com.ixtano.cargo.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.ResetPasswordActivity;
import com.ixtano.cargo.activity.ui.activity.SplashActivity;
import com.ixtano.cargo.activity.ui.activity.UpdatePhoneActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserUpdatePwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in by password or SMS code, reset/change password, change phone, log out, agreements. */
public class AccountTest extends AppTest {

    /** The login screen as the launcher opens it after the guide was seen. */
    private Activity loginScreen() {
        // Marks the guide as seen and persists it before the splash starts, so the splash routes
        // to the login screen rather than the guide.
        SystemSp.sharedInstance().isFirstLoad = false;
        SystemSp.sharedInstance().saveToPreference();
        return follow(start(SplashActivity.class));
    }

    private static void toast(String text) {
        // Waits for an exact match with the newest toast only; `text.equals(...)` also copes with
        // no toast yet, since `equals(null)` is false.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private boolean serverLogin(String phone, String pwd) {
        // Phone and password are spliced into the JSON unescaped, so they must not contain quotes;
        // "10000" is the success code, as opposed to "40001" for a dead session below.
        return "10000".equals(post("account/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + pwd + "\"}").getString("code"));
    }

    /** Gets a code on a screen with the shared ids and types it in. */
    private void typeCode(Activity a, String phone) {
        // Sends first and waits for the sent-code toast, then reads the code; reading
        // `lastSmsCode` earlier could return an older code or none. This works on every screen
        // that reuses these ids: login, reset, phone change and password change.
        click(a, R.id.login_send_vcode_btn);
        toast("验证码已发送");
        type(a, R.id.login_user_vcode, server.lastSmsCode(phone));
    }

    @Test
    public void passwordLoginRefusedThenReachesMain() {
        Activity login = loginScreen();
        // The password form has its own phone field (`login_user_phone_password`), separate from
        // the SMS form's `login_user_phone`.
        click(login, R.id.login_type_btn_password);
        type(login, R.id.login_user_phone_password, "13800000000");
        type(login, R.id.login_user_password, "654321");
        click(login, R.id.commit_btn);
        toast("密码错误");
        // A refused password keeps the login screen open, so the same screen is reused for the
        // second try.
        assertFalse(login.isFinishing());
        type(login, R.id.login_user_password, "123456");
        click(login, R.id.commit_btn);
        idleUntil(login::isFinishing);
        assertEquals("13800000000", UserSp.sharedInstance().UserPhone);
        // The stored session must authorize a real request, not just mark the user as logged in.
        assertEquals("10000", post("user/detail", "").getString("code"));
        // With a session stored, the splash routes to the main screen instead of login.
        assertTrue(follow(start(SplashActivity.class)) instanceof MainActivity);
    }

    @Test
    public void smsCodeLoginStartsCountdownAndStoresApiKey() {
        Activity login = loginScreen();
        click(login, R.id.login_send_vcode_btn);
        // Checked without idling, so the empty-phone check must run on the click itself and must
        // leave the send button usable.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.login_send_vcode_btn).isEnabled());
        type(login, R.id.login_user_phone, "13700000000");
        typeCode(login, "13700000000");
        // After a successful send, the button is disabled and shows a countdown: digits followed
        // by the seconds suffix.
        assertFalse(login.findViewById(R.id.login_send_vcode_btn).isEnabled());
        assertTrue(text(login, R.id.login_send_vcode_btn).matches("\\d+s后重新发送"));
        click(login, R.id.commit_btn);
        idleUntil(login::isFinishing);
        assertFalse(UserSp.sharedInstance().apiKey.isEmpty());
        // The real name comes from the server's profile for this phone, which shows the login also
        // fetched the user's details.
        assertEquals("周强", UserSp.sharedInstance().RealName);
        assertTrue(follow(start(SplashActivity.class)) instanceof MainActivity);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Activity login = loginScreen();
        type(login, R.id.login_user_phone, "13700000000");
        click(login, R.id.login_send_vcode_btn);
        toast("验证码已发送");
        // Types a code guaranteed to differ from the one sent: 111111 if the server sent 000000,
        // and 000000 otherwise.
        type(login, R.id.login_user_vcode, "000000".equals(server.lastSmsCode("13700000000")) ? "111111" : "000000");
        click(login, R.id.commit_btn);
        toast("验证码错误");
        assertFalse(login.isFinishing());
        assertFalse(UserSp.sharedInstance().isUserLogin());
    }

    @Test
    public void resetPasswordSendsANewOneBySms() {
        Activity login = loginScreen();
        // The reset entry is used from the password form, so that form is opened first.
        click(login, R.id.login_type_btn_password);
        Activity reset = follow(clickAndGet(login, R.id.reset_password_btn));
        assertTrue(reset instanceof ResetPasswordActivity);
        type(reset, R.id.login_user_phone, "13900000001");
        typeCode(reset, "13900000001");
        click(reset, R.id.commit_btn);
        toast("密码重置成功,新密码会以短信形式发送到您的手机");
        assertTrue(reset.isFinishing());
        // The old password stops working. The new one is whatever the server sent by SMS, which
        // `lastSmsCode` returns because the reset SMS came after the verification code.
        assertFalse(serverLogin("13900000001", "111111"));
        assertTrue(serverLogin("13900000001", server.lastSmsCode("13900000001")));
    }

    @Test
    public void changeBoundPhoneLogsOutAndGoesHome() {
        login("13900000001", "111111");
        Activity profile = start(UserProfileActivity.class);
        // The profile row with this id opens the phone-change screen.
        Activity update = follow(clickAndGet(profile, R.id.user_profile_user_address_rellay));
        assertTrue(update instanceof UpdatePhoneActivity);
        type(update, R.id.login_user_phone, "13911112222");
        typeCode(update, "13911112222");
        click(update, R.id.commit_btn);
        toast("修改绑定手机号成功，请重新登录");
        assertFalse(UserSp.sharedInstance().isUserLogin());
        // The screen itself starts the splash as the next activity after the forced logout.
        assertEquals(SplashActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        // The account moves to the new phone and keeps its password; the old phone no longer logs
        // in.
        assertTrue(serverLogin("13911112222", "111111"));
        assertFalse(serverLogin("13900000001", "111111"));
    }

    @Test
    public void changePasswordFromProfile() {
        login("13800000000", "123456");
        Activity profile = start(UserProfileActivity.class);
        Activity pwd = follow(clickAndGet(profile, R.id.user_profile_update_pwd));
        assertTrue(pwd instanceof UserUpdatePwdActivity);
        // The phone comes prefilled from the logged-in user, so `typeCode` only sends and types
        // the code here.
        assertEquals("13800000000", text(pwd, R.id.login_user_phone));
        typeCode(pwd, "13800000000");
        type(pwd, R.id.login_user_password, "abcdef");
        click(pwd, R.id.commit_btn);
        toast("密码修改成功");
        assertTrue(pwd.isFinishing());
        assertTrue(serverLogin("13800000000", "abcdef"));
        assertFalse(serverLogin("13800000000", "123456"));
    }

    @Test
    public void logoutClearsUserSpAndGoesBackToLogin() {
        login("13800000000", "123456");
        // The key is kept so that, after logout, it can be put back to prove the server has
        // invalidated it.
        String key = UserSp.sharedInstance().apiKey;
        Activity profile = start(UserProfileActivity.class);
        // Waits until the profile has shown the phone, so its own load has finished before logout
        // is pressed.
        idleUntil(() -> !"".equals(text(profile, R.id.user_profile_user_phone)));
        click(profile, R.id.logout_btn);
        idleUntil(() -> !UserSp.sharedInstance().isUserLogin());
        assertEquals("", UserSp.sharedInstance().UserPhone);
        // Logout reaches the login screen through one intermediate screen, hence two `follow`
        // hops.
        assertTrue(follow(follow(profile)) instanceof LoginActivity);
        UserSp.sharedInstance().apiKey = key;
        // The restored old key is now rejected by the server with the dead-session code.
        assertEquals("40001", post("user/detail", "").getString("code"));
    }

    @Test
    public void deadSessionLogsOut() {
        login("13800000000", "123456");
        // The server session is ended while `UserSp` still holds its key, so the next request the
        // app makes meets a dead session.
        post("account/logout", "");                     // the session ends elsewhere
        Activity profile = start(UserProfileActivity.class);
        // The profile's first request meets the dead session; its escaped text is the toast the
        // app shows for that case.
        toast("\u60a8\u7684\u8d26\u6237\u5728\u5176\u4ed6\u8bbe\u5907\u5546\u6ce8\u9500\u767b\u5f55");
        assertFalse(UserSp.sharedInstance().isUserLogin());
        // The home intent is started from the application context, so it is read from the
        // application's shadow rather than from the profile.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        // The default of -1 makes a missing `type` extra fail the check.
        assertEquals(0, home.getIntExtra("type", -1));

        login("13800000000", "123456");                 // logout button on a dead session (40001) logs out too
        post("account/logout", "");
        click(profile, R.id.logout_btn);
        idleUntil(() -> !UserSp.sharedInstance().isUserLogin());
    }

    @Test
    public void agreementButtonsOpenTheirPages() {
        Activity login = loginScreen();
        // Titles and page file names are indexed in step with `buttons`, so entry i of each
        // describes the same agreement.
        String[][] pages = {{"用户协议", "protocol.html"}, {"隐私政策", "private.html"}, {"服务规则", "rule.html"}};
        int[] buttons = {R.id.btn_protocol, R.id.btn_private, R.id.btn_wangshan};
        for (int i = 0; i < buttons.length; i++) {
            Activity web = follow(clickAndGet(login, buttons[i]));
            assertTrue(web instanceof WebViewActivity);
            assertEquals(pages[i][0], text(web, R.id.title));
            // Only the end of the URL is checked, so the base address of the pages does not
            // matter.
            assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().endsWith(pages[i][1]));
        }
    }

    /**
     * Returns the same activity so that `follow(...)` can be chained straight after the click.
     */
    private static Activity clickAndGet(Activity a, int id) {
        click(a, id);
        return a;
    }
}
