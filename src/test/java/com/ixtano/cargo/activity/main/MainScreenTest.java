/*
 * Runs the main screen against the test server: each test logs in and starts MainActivity through
 * main(), which waits until tab 0's section title has been replaced by the server's. The publish
 * tab goes through a gate that checks the session and the company verification state, so tests
 * change that state on the server with post, approveCompany or rejectCompany between clicks and
 * check which dialog or activity follows. Other tests compare my waybill sections and paging, the
 * unread badge and the wallet tab with what the server returns. The waiting is done by MainBase's
 * started, loadMore, count and laidOut.
 */
package com.ixtano.cargo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.CreateOrderActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.SplashActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail2Activity;
import com.ixtano.cargo.activity.ui.activity.payment.RechargeActivity;
import com.ixtano.cargo.activity.ui.activity.user.MessageCenterActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserBankCardListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserTotalListActivity;
import com.ixtano.cargo.activity.ui.dialog.ConfirmVerifyDialog;
import com.ixtano.cargo.activity.ui.dialog.VerifyCallServiceDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's gate and tabs, my waybills, the unread badge, the wallet. */
public class MainScreenTest extends MainBase {

    /** The main screen once tab 0 shows the server's section titles. */
    private MainActivity main() {
        MainActivity main = start(MainActivity.class);
        // 进行中 is the text until the reply; the server's titles carry a count, such as 进行中(22).
        idleUntil(() -> !text(main, R.id.order_section1).equals("进行中"));
        return main;
    }

    @Test
    public void theGateSendsToVerificationThenToTheServiceLineThenLetsAnApprovedCompanyPublish() {
        // This user has no company verification, so the gate shows ConfirmVerifyDialog, and its ok
        // leads to the first verification step.
        login("13900000001", "111111");
        MainActivity main = main();
        click(main, R.id.main_tab_create_order);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmVerifyDialog);
        tap(ShadowDialog.getLatestDialog(), R.id.ok_btn);
        assertEquals(VerifyUserDetail1Activity.class.getName(), started(main));

        // Once a verification is submitted but not decided, the gate shows VerifyCallServiceDialog
        // instead, and its ok dials the service line.
        post("enterprise/auth", "{\"name\":\"杭州李氏商贸有限公司\",\"idCard\":\"330106199001011234\"}");
        click(main, R.id.main_tab_create_order);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VerifyCallServiceDialog);
        tap(ShadowDialog.getLatestDialog(), R.id.ok_btn);
        assertEquals("tel:555010", shadowOf(main).getNextStartedActivity().getDataString());

        // After approval, the same button goes straight to CreateOrderActivity.
        server.approveCompany("13900000001");
        click(main, R.id.main_tab_create_order);
        assertEquals(CreateOrderActivity.class.getName(), started(main));
    }

    @Test
    public void aRejectedLicenceLeadsToTheCompanyStepWithTheCompany() {
        login("13800000000", "123456");
        MainActivity main = main();
        // A rejected licence number makes the dialog's ok open step 2 with the company id c1 and
        // type 2.
        server.rejectCompany("13800000000", "licenseNo", "执照号与照片不符");
        click(main, R.id.main_tab_create_order);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmVerifyDialog);
        tap(ShadowDialog.getLatestDialog(), R.id.ok_btn);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VerifyUserDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("id"));
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void anEndedSessionLogsOutAtTheGate() {
        login("13800000000", "123456");
        MainActivity main = main();
        // The server session ends, so the next gate check clears the stored apiKey. The splash
        // start is read from the application's shadow because it is not recorded on the activity.
        post("account/logout", "{}");
        click(main, R.id.main_tab_create_order);
        idleUntil(() -> UserSp.sharedInstance().apiKey.isEmpty());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void myWaybillsBySectionAndARowOpensItsDetailThroughTheGate() {
        login("13800000000", "123456");
        MainActivity main = main();
        // The expected titles are fetched from the same endpoint the screen uses, so no counts are
        // hardcoded.
        JSONObject tabs = post("order/myOrderList", "{\"status\":\"1\"}").getJSONObject("results").getJSONObject("tabs");
        assertEquals(tabs.getString("processing"), text(main, R.id.order_section1));
        assertEquals(tabs.getString("waitpay"), text(main, R.id.order_section2));
        assertEquals(tabs.getString("completed"), text(main, R.id.order_section3));
        RecyclerView list = main.findViewById(R.id.delivery_order_list_listview);
        assertEquals(4, count(list));
        // The second section holds one waybill, W2002, which shows as No:W2002 in its row.
        click(main, R.id.order_section2);
        idleUntil(() -> count(list) == 1);
        assertTrue(texts(laidOut(list)).contains("No:W2002"));
        tap(list.getChildAt(0).findViewById(R.id.really_item));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("W2002", detail.getStringExtra("orderId"));
        // Type 0 marks one of my waybills, where the hall gives 1; the default of -1 makes a
        // missing extra fail.
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void myWaybillsPageByTwentyUntilAnEmptyPageAndPullingStartsOver() {
        login("13800000000", "123456");
        // With the seeded four, section 1 holds 21 waybills: a first page of 20, then 1, then an
        // empty page.
        sendWaybills(17);
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.delivery_order_list_listview);
        BGARefreshLayout layout = main.findViewById(R.id.delivery_order_list_refreshlayout);
        assertEquals(20, count(list));
        // The second page brings the one remaining row.
        assertTrue(loadMore(layout));
        assertEquals(21, count(list));
        assertTrue(loadMore(layout));       // the empty page past the end
        assertEquals(21, count(list));
        assertFalse(loadMore(layout));      // nothing more is asked for
        sendWaybills(1);
        // A pull-down starts over from page one. The section title, which now counts 22, shows the
        // reply is in, and the list drops back to 20 rows.
        layout.beginRefreshing();
        idleUntil(() -> text(main, R.id.order_section1).equals("进行中(22)"));
        assertEquals(20, count(list));
    }

    @Test
    public void theUnreadBadgeFollowsTheServerAndTheMessageButtonOpensTheCenter() {
        login("13800000000", "123456");
        MainActivity main = main();
        View dot = main.findViewById(R.id.main_message_red_icon);
        // The seeded unread messages show the dot once the count arrives.
        idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        post("message/list", "{\"infoType\":\"null\"}");       // every message read
        // Leaving tab 1 and coming back is what makes the badge update in these steps, as the wait
        // on the dot shows.
        click(main, R.id.main_tab_btn2);
        click(main, R.id.main_tab_btn1);
        idleUntil(() -> dot.getVisibility() == View.GONE);
        sendWaybills(1);                                           // a new status message
        click(main, R.id.main_tab_btn2);
        click(main, R.id.main_tab_btn1);
        idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        // The dot is hidden at the tap itself, before the center starts.
        click(main, R.id.user_message_btn);
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals(MessageCenterActivity.class.getName(), started(main));
    }

    @Test
    public void theWalletTabShowsTheServersFiguresAndItsButtonsLeadOn() {
        login("13800000000", "123456");
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.main_content_viewpager);
        click(main, R.id.main_tab_btn3);
        // Tab 3's button selects page index 2; the selected tab's button is disabled and the
        // others are enabled.
        assertEquals(2, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.main_tab_btn3).isEnabled());
        assertTrue(main.findViewById(R.id.main_tab_btn1).isEnabled());
        JSONObject w = post("user/wallet", "{}").getJSONObject("results");
        // 0.00 is shown until the wallet reply. The figures then show as String.valueOf of a
        // double, so a balance of 3000 appears as 3000.0.
        idleUntil(() -> !text(main, R.id.tv_balance).equals("0.00"));
        assertEquals(String.valueOf(w.getDoubleValue("balance")), text(main, R.id.tv_balance));
        assertEquals(String.valueOf(w.getDoubleValue("paidMonth")), text(main, R.id.tv_month_payed));
        assertEquals(String.valueOf(w.getDoubleValue("pending")), text(main, R.id.tv_pending_pay));
        click(main, R.id.btn_charge_in);
        Intent recharge = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge screen is started with a member extra.
        assertTrue(recharge.hasExtra("member"));
        click(main, R.id.rl_bill_detail);
        assertEquals(UserTotalListActivity.class.getName(), started(main));
        click(main, R.id.rl_bank_card);
        assertEquals(UserBankCardListActivity.class.getName(), started(main));
        click(main, R.id.rl_order_list);                 // tab 0 by the tab event
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.main_tab_btn1).isEnabled());
        assertTrue(main.findViewById(R.id.main_tab_btn3).isEnabled());
    }
}
