/*
 * Drives the company's driver screens against the test server: a driver's detail, the verified and
 * pending tabs of "my drivers" with approve and reject, the followed-driver list, and the
 * send-order button. Screens are reached through the main screen's user tab by `fromUserTab`. List
 * rows are tapped after `laidOut` has given the `RecyclerView` a size, so its children exist.
 * Outcomes are checked against the server's bound-driver lists through `bound`.
 */
package com.ixtano.cargo.activity.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.TransTransactionAgreeActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserDriverActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserFollowDriverActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Driver detail, my drivers (verified and pending, approve or reject), followed drivers. */
public class DriverJobsTest extends AppTest {

    /** Logs in as the seed company and taps a row of the user tab. */
    private Activity fromUserTab(int row) {
        login("13800000000", "123456");
        // Logs in before starting the main screen, so the user tab opens with a session.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_btn4);
        click(main, row);
        return follow(main);
    }

    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Waits for the list's adapter to be set, which happens once its data has loaded.
        idleUntil(() -> rv.getAdapter() != null);
        // Measures and lays out at a fixed 1080 × 4000 so that the `RecyclerView` creates row
        // views that `getChildAt` can return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Taps row i of a driver list, which opens the driver's detail. */
    private Activity open(Activity list, int id, int i) {
        // Index i refers to a laid-out child, so it must be one of the rows that fit in the
        // 4000-pixel height.
        laidOut(list, id).getChildAt(i).findViewById(R.id.rellay_item).performClick();
        return follow(list);
    }


    private List<Object> bound(int status) {
        List<Object> names = new java.util.ArrayList<>();
        // Collects driver names from `results.data` of `driver/mylist`; status 1 is the verified
        // list and status 0 the pending list, as the tests use them.
        for (Object d : post("driver/mylist", "{\"status\":" + status + "}").getJSONObject("results").getJSONArray("data"))
            names.add(((com.alibaba.fastjson.JSONObject) d).getString("name"));
        return names;
    }

    @Test
    public void driverDetailShowsTheProfileAndCalls() {
        Activity drivers = fromUserTab(R.id.profile_menu_driver_btn);
        Activity detail = open(drivers, R.id.user_driver_listview, 0);
        assertTrue(detail instanceof DriverDetailActivity);
        assertEquals("王建国", text(detail, R.id.driver_detail_name));
        // The phone is shown masked; the full number appears only in the dial intent below.
        assertEquals("136****0001", text(detail, R.id.driver_detail_phone));
        assertEquals(4, ((RatingBar) detail.findViewById(R.id.driver_detail_ratingbar)).getRating(), 0);   // 9 of 10, halved as elsewhere
        assertEquals("沪A12345", text(detail, R.id.driver_detail_cars_number));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.driver_detail_route_listview)).getAdapter().getItemCount());
        // AMap's reverse geocoding has no answer here: the stored address stays.
        assertEquals("上海市浦东新区外高桥", text(detail, R.id.driver_detail_address));
        // This bottom area stays hidden when the detail is opened from the driver list.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_rellay2).getVisibility());
        click(detail, R.id.driver_detail_call_btn);
        assertEquals("tel:13600000001", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void pendingDriverIsApprovedAndTheListReloads() {
        Activity drivers = fromUserTab(R.id.profile_menu_driver_btn);
        assertTrue(drivers instanceof UserDriverActivity);
        // Both verified drivers appear among the row texts of the first tab.
        assertTrue(texts(laidOut(drivers, R.id.user_driver_listview)).containsAll(List.of("王建国", "刘海波")));
        // The badge counts pending drivers, one in the seed data.
        idleUntil(() -> text(drivers, R.id.user_driver_verifyed_count).equals("1"));
        // The second tab shows pending drivers; the test waits until its single row is bound
        // before opening it.
        click(drivers, R.id.user_delivery_order_tab2);
        idleUntil(() -> ((RecyclerView) drivers.findViewById(R.id.user_driver_listview)).getAdapter().getItemCount() == 1);
        Activity detail = open(drivers, R.id.user_driver_listview, 0);
        assertEquals("赵永军", text(detail, R.id.driver_detail_name));
        click(detail, R.id.driver_detail_verify_btn);
        back(drivers, detail);
        // The badge hides once no pending driver is left.
        idleUntil(() -> drivers.findViewById(R.id.user_driver_verifyed_count).getVisibility() == View.GONE);
        assertTrue(bound(1).contains("赵永军"));
    }

    @Test
    public void followedDriversAreListedAndOpen() {
        Activity follow = fromUserTab(R.id.profile_menu_follow_driver_btn);
        assertTrue(follow instanceof UserFollowDriverActivity);
        // Each followed-driver row shows exactly these four texts, in this order.
        assertEquals(List.of("陈志强", "平板/13米 载重32吨", "电话：13600000003", "当前位置:浙江省杭州市西湖区"), texts(laidOut(follow, R.id.user_follow_driver)));
        Activity detail = open(follow, R.id.user_follow_driver, 0);
        assertEquals("陈志强", text(detail, R.id.driver_detail_name));
        // This bottom area also stays hidden when the detail is opened from followed drivers.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_rellay2).getVisibility());
    }

    @Test
    public void rejectedDriverLeavesBothListsAndARepeatedAnswerIsRefused() {
        Activity drivers = fromUserTab(R.id.profile_menu_driver_btn);
        click(drivers, R.id.user_delivery_order_tab2);
        idleUntil(() -> ((RecyclerView) drivers.findViewById(R.id.user_driver_listview)).getAdapter().getItemCount() == 1);
        Activity detail = open(drivers, R.id.user_driver_listview, 0);
        // A second detail for the same pending driver is kept open to answer again after the first
        // has rejected.
        Activity again = open(drivers, R.id.user_driver_listview, 0);
        click(detail, R.id.driver_detail_not_verify_btn);
        back(drivers, detail);
        idleUntil(() -> ((RecyclerView) drivers.findViewById(R.id.user_driver_listview)).getAdapter().getItemCount() == 0);
        // Rejecting empties the pending list and adds nothing to the verified list.
        assertTrue(bound(0).isEmpty());
        assertFalse(bound(1).contains("赵永军"));
        click(again, R.id.driver_detail_verify_btn);
        // The stale screen's approval is refused with a toast because no application is pending
        // any more.
        idleUntil(() -> "该司机没有待审核的申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void sendOrderIsOfferedForAGoodsSourceOnly() {
        login("13800000000", "123456");
        // Uses the first followed driver from `driver/list` as the driver shown on the detail.
        DriverDetailEntity driver = JSON.parseObject(post("driver/list", "").getJSONObject("results").getJSONArray("follow").getString(0), DriverDetailEntity.class);
        for (String id : new String[]{"W2001", "F1002"}) {
            // Orders whose ids start with F are fetched as type 1 and the others as type 0,
            // matching the two kinds of order.
            DeliveryOrderEntity order = JSON.parseObject(post("order/detail", "{\"orderId\":\"" + id + "\",\"type\":\"" + (id.startsWith("F") ? 1 : 0) + "\"}")
                    .getJSONObject("results").getString("order"), DeliveryOrderEntity.class);
            Activity detail = start(DriverDetailActivity.class, new Intent().putExtra("order", order).putExtra("driver", driver));
            // The send-order button is shown only for the F order and hidden for W2001.
            assertEquals(id.startsWith("F") ? View.VISIBLE : View.GONE, detail.findViewById(R.id.driver_detail_send_order_btn).getVisibility());
            if (id.startsWith("F")) {
                click(detail, R.id.driver_detail_send_order_btn);
                Intent agree = shadowOf(detail).getNextStartedActivity();
                assertEquals(TransTransactionAgreeActivity.class.getName(), agree.getComponent().getClassName());
                // The agreement screen receives the same order that the detail was opened with.
                assertEquals("F1002", ((DeliveryOrderEntity) agree.getSerializableExtra("order")).id);
            }
        }
    }
}
