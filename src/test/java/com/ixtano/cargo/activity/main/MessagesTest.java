/*
 * Tests the message center and the notification lists against the test server. center() starts
 * MessageCenterActivity and waits for its reply. notifications() starts UserNotificationActivity
 * with an intent whose type extra is m1, m2, m3 or absent, and waits for both page-1 requests.
 * titles() collects the distinct row titles. The tests cover the latest message and unread dot per
 * kind, credits from a top-up and a withdrawal, paging by twenty, and a list of all kinds when no
 * type is given.
 */
package com.ixtano.cargo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.eventbus.MessageEvent;
import com.ixtano.cargo.activity.ui.activity.user.MessageCenterActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The message center and the notification lists. */
public class MessagesTest extends MainBase {

    private MessageCenterActivity center() {
        MessageCenterActivity c = start(MessageCenterActivity.class);
        idleUntil(() -> !text(c, R.id.tv_content3).equals("暂无消息"));   // the layout's text until the reply; each user here has a notice
        return c;
    }

    private RecyclerView notifications(Intent intent, int rows) {
        Activity n = start(UserNotificationActivity.class, intent);
        RecyclerView list = n.findViewById(R.id.user_notification_listview);
        // onCreate asks for page 1 twice (initOrderList and the refresh it begins): both answered before a pull-up
        idleUntil(() -> count(list) == rows && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        return list;
    }

    /** The titles of the rows laid out. */
    private static Set<String> titles(RecyclerView list) {
        Set<String> out = new HashSet<>();
        // Rows must be laid out to exist as children; the Set folds twenty rows of one kind into
        // one title.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.notification_list_title)).getText().toString());
        return out;
    }

    @Test
    public void theCenterShowsUnreadDotsAndTheLatestOfEachKindAndOpensItsList() {
        login("13800000000", "123456");
        MessageCenterActivity c = center();
        assertEquals("司机陈志强已接单，请确认运单", text(c, R.id.tv_content1));
        assertEquals("保证金退回3000.00元已入账", text(c, R.id.tv_content2));
        assertEquals("平台将于本周六凌晨2:00-4:00进行系统维护", text(c, R.id.tv_content3));
        assertEquals(View.VISIBLE, c.findViewById(R.id.v_dot1).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.v_dot2).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.v_dot3).getVisibility());
        // The charge-in and notice buttons start lists for m2 and m3; the order button's list is
        // followed so its rows can load.
        click(c, R.id.btn_chargein_message);
        assertEquals("m2", shadowOf(c).getNextStartedActivity().getStringExtra("type"));
        click(c, R.id.btn_notify_message);
        assertEquals("m3", shadowOf(c).getNextStartedActivity().getStringExtra("type"));
        click(c, R.id.btn_order_message);
        Activity list = follow(c);
        assertEquals("m1", list.getIntent().getStringExtra("type"));
        idleUntil(() -> count(list.findViewById(R.id.user_notification_listview)) == 2);
        // Opening kind m1's list marks it read, and on this event the center asks again, so only
        // dot1 goes while dot3 stays.
        EventBus.getDefault().post(new MessageEvent());               // read now: the dot goes
        idleUntil(() -> c.findViewById(R.id.v_dot1).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, c.findViewById(R.id.v_dot3).getVisibility());
    }

    @Test
    public void aCreditedTopUpAndAPaidWithdrawalLeaveCreditMessagesTheLaterShownFirst() {
        login("13800000000", "123456");
        // A paid top-up and a paid withdrawal both credit kind m2, within one second, and the
        // center still shows the withdrawal as the latest.
        post("pay/create", "{\"type\":3,\"amount\":\"500\"}");
        server.markPaid(server.lastOrderNo("13800000000"));
        server.markPaid("6222021234567890123");
        post("pay/withdraw", "{\"count\":\"200\",\"bankId\":\"6222021234567890123\"}");    // in the same second
        MessageCenterActivity c = center();
        assertEquals("提现200.00元已转入尾号0123的银行卡", text(c, R.id.tv_content2));
        assertEquals(View.VISIBLE, c.findViewById(R.id.v_dot2).getVisibility());
        notifications(new Intent().putExtra("type", "m2"), 3);          // the seed's, the top-up's and the withdrawal's
    }

    @Test
    public void kindsWithoutMessagesSayThereAreNone() {
        login("13900000001", "111111");
        MessageCenterActivity c = center();
        // This user has only the welcome notice, so the other two kinds show the placeholder.
        assertEquals("暂无消息", text(c, R.id.tv_content1));
        assertEquals("暂无消息", text(c, R.id.tv_content2));
        assertEquals("欢迎使用货主端，发布货源前请先完成企业认证", text(c, R.id.tv_content3));
    }

    @Test
    public void aKindsListPagesByTwentyUntilAShortPage() {
        login("13800000000", "123456");
        sendWaybills(21);                                              // 2 + 21 status messages
        // The first page is 20 rows, all of one kind, so titles has a single entry.
        RecyclerView list = notifications(new Intent().putExtra("type", "m1"), 20);
        assertEquals(Set.of("运单状态"), titles(list));
        BGARefreshLayout layout = ((Activity) list.getContext()).findViewById(R.id.user_notification_refreshlayout);
        // The second page brings the remaining 3; being shorter than 20, it ends paging, so the
        // next pull-up asks for nothing.
        assertTrue(loadMore(layout));
        assertEquals(23, count(list));
        assertFalse(loadMore(layout));
    }

    @Test
    public void listsAreTitledByKindAndAPushWithoutAKindListsThemAll() {
        login("13800000000", "123456");
        assertEquals(Set.of("通知消息"), titles(notifications(new Intent().putExtra("type", "m3"), 2)));
        // Without a type extra, the list holds all five messages of the three kinds.
        assertEquals(Set.of("运单状态", "入账消息", "通知消息"), titles(notifications(new Intent(), 5)));
    }
}
