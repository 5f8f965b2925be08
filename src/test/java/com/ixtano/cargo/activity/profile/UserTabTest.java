/*
 * Checks the user tab of the main screen: every menu row starts its own activity, and the name,
 * verification status and balance shown there refresh when a push message arrives. Pushes are
 * simulated by calling the JPush receiver directly with a message-received intent whose extra
 * carries an mtype. The test changes server state first, then pushes, then idles until the tab
 * shows the new value.
 */
package com.ixtano.cargo.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.receiver.JPushReceiver;
import com.ixtano.cargo.activity.ui.activity.AboutActivity;
import com.ixtano.cargo.activity.ui.activity.FeedBackActivity;
import com.ixtano.cargo.activity.ui.activity.HelpActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.SoundSettingActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.user.UserDepositActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserDriverActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserFollowDriverActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserOrderListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserPointMenuActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserShopOrderActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserWalletActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Tab 3, the user menu. */
public class UserTabTest extends ProfileBase {

    /** A JPush message of this mtype, as the push client hands it to the app. */
    private static void push(String mtype) {
        // Only mtype varies between calls; the tests send 3 after changing the company
        // verification and 4 after moving balance into points.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"mtype\":\"" + mtype + "\",\"title\":\"企业认证\"}"));
    }

    @Test
    public void rowsOpenTheUserScreens() {
        MainActivity main = userTab("13900000001", "111111");
        // Each pair is a row id and the activity class that tapping it must start, so a new menu
        // row needs an entry here.
        Object[][] rows = {{R.id.profile_menu_delivery_order_btn, UserProfileActivity.class},
                {R.id.profile_menu_notification_btn, UserOrderListActivity.class}, {R.id.profile_menu_shop_btn, UserShopOrderActivity.class},
                {R.id.profile_menu_user_order_count_rellay, UserDepositActivity.class}, {R.id.profile_menu_help_btn, HelpActivity.class},
                {R.id.profile_menu_feedback_btn, FeedBackActivity.class}, {R.id.profile_menu_about_btn, AboutActivity.class},
                {R.id.profile_menu_user_balance_rellay, UserWalletActivity.class}, {R.id.profile_menu_user_goods_rellay, UserPointMenuActivity.class},
                {R.id.profile_menu_sound_btn, SoundSettingActivity.class}, {R.id.profile_menu_user_auth_status, VerifyUserDetail1Activity.class},
                {R.id.profile_menu_driver_btn, UserDriverActivity.class}, {R.id.profile_menu_follow_driver_btn, UserFollowDriverActivity.class}};
        // getNextStartedActivity removes the intent it returns, so each pass checks only the start
        // caused by its own click.
        for (Object[] row : rows) {
            click(main, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // This account has no verified company, so the status row keeps its unverified text even
        // after every row was tapped.
        assertEquals("未认证", text(main, R.id.profile_menu_user_auth_status));
    }

    @Test
    public void badgeAndBalanceFollowTheServerOnPushes() {
        MainActivity main = userTab("13800000000", "123456");
        // The name stays empty until the user detail reply is shown, so waiting on it lets the
        // three reads below see server data.
        idleUntil(() -> !text(main, R.id.profile_menu_user_name).isEmpty());
        assertEquals("上海恒运物流有限公司", text(main, R.id.profile_menu_user_name));
        assertEquals("已认证", text(main, R.id.profile_menu_user_auth_status));
        assertEquals("52000.00", text(main, R.id.profile_menu_user_balance));

        // Rejecting one field moves the company out of the verified state; the push that follows
        // is what makes the tab show it.
        server.rejectCompany("13800000000", "licenseFile", "执照照片模糊");
        push("3");
        // Dismisses the alert dialog the push opens, through its negative button, before waiting
        // on the tab.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> text(main, R.id.profile_menu_user_auth_status).equals("未认证"));
        // Resubmitting the company puts it under review, which the second push shows as the
        // pending status.
        post("enterprise/auth", "{\"name\":\"上海恒运物流有限公司\"}");
        push("3");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> text(main, R.id.profile_menu_user_auth_status).equals("审核中"));

        // Converting 2000 of the 52000.00 balance into points leaves 50000.00, which the mtype 4
        // push brings onto the tab.
        post("pay/balance2Points", "{\"count\":\"2000\"}");
        push("4");
        idleUntil(() -> text(main, R.id.profile_menu_user_balance).equals("50000.00"));
    }
}
