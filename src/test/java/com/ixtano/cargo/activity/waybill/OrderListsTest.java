/*
 * Robolectric tests of the owner's list screens: the waybill list reached from a MainActivity
 * page, the goods-source list opened from it, and the accepted-order list. Each test waits for a
 * given row count through rows(), sometimes after switching a tab, and then taps a row through
 * open() to reach OrderDetailActivity. open() waits for the detail's price text before it returns.
 */
package com.ixtano.cargo.activity.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.UserDemandListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserAcceptOrderActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserOrderListActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** My waybills (four tabs), my goods sources, accepted orders; a row opens the detail. */
public class OrderListsTest extends AppTest {

    @Before
    public void owner() {
        login("13800000000", "123456");
    }

    /** The texts of the rows on screen once the list holds n rows. */
    static List<String> rows(Activity a, int n) {
        RecyclerView list = a.findViewById(R.id.delivery_order_list_listview);
        // The item count must equal n exactly, and at least one row must be laid out; reading
        // before then would return an empty or outdated list.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so in a long list fewer than n rows may come back; each
        // row's texts are joined with spaces.
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", texts(list.getChildAt(i))));
        return out;
    }

    /** Taps row i and returns the detail it opens, once loaded. */
    Activity open(Activity a, int i) {
        ((RecyclerView) a.findViewById(R.id.delivery_order_list_listview)).getChildAt(i).findViewById(R.id.rellay_item).performClick();
        // follow takes the activity the tap started; the next line checks that it is the detail.
        Activity d = follow(a);
        assertTrue(d instanceof OrderDetailActivity);
        idleUntil(() -> text(d, R.id.delivery_order_detail_price).length() > 0);
        return d;
    }

    @Test
    public void myWaybillsFromTheProfileTabFilterByTabAndOpenTheDetail() {
        Activity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.main_content_viewpager)).setCurrentItem(3);
        click(main, R.id.profile_menu_notification_btn);
        Activity a = follow(main);
        assertTrue(a instanceof UserOrderListActivity);
        // The first tab lists all six waybills.
        rows(a, 6);
        click(a, R.id.user_delivery_order_tab4);       // 待支付: status 2
        assertTrue(rows(a, 1).get(0).contains("苏州市"));
        click(a, R.id.user_delivery_order_tab3);       // 已完成: status 3
        // Waiting for the single row keeps open() from tapping a row left over from the previous
        // tab.
        rows(a, 1);
        Activity d = open(a, 0);
        assertEquals("W2004", text(d, R.id.delivery_order_detail_orderno));
        assertEquals("已完成", text(d, R.id.delivery_order_tips_text));
    }

    @Test
    public void myGoodsSourcesFilterByStatusAndOpenAsGoodsSource() {
        Activity list = start(UserOrderListActivity.class);
        click(list, R.id.my_demand_list_btn);
        Activity a = follow(list);
        assertTrue(a instanceof UserDemandListActivity);
        assertTrue(rows(a, 1).get(0).contains("南京市"));    // F1002, still looking for a car
        click(a, R.id.user_delivery_order_tab2);           // status 1: a car was sent
        // F1002 is still uncancelled here; it is cancelled only after this tab has loaded.
        rows(a, 4);
        // The cancel gives the status -1 tab exactly one row.
        post("order/cancel", "{\"orderId\":\"F1002\",\"type\":1,\"remark\":\"\"}");
        click(a, R.id.user_delivery_order_tab4);           // status -1
        rows(a, 1);
        Activity d = open(a, 0);
        assertEquals("货源详情", text(d, R.id.nav_title));
        assertTrue(texts(d.getWindow().getDecorView()).contains("钱明"));
    }

    @Test
    public void acceptedOrdersListAllWaybillsAndOpenTheDetail() {
        Activity a = start(UserAcceptOrderActivity.class);
        // Row 0 of the six waybills opens as a waybill, not as a goods source.
        rows(a, 6);
        Activity d = open(a, 0);
        assertEquals("运单详情", text(d, R.id.nav_title));
    }
}
