/*
 * Drives the main screen's second tab in Robolectric against the test server. openHall logs in,
 * opens tab 1, waits for the user's own six goods sources, and then switches the same list to the
 * hall. goods(n) waits until the refresh layout is idle and the adapter holds n rows, lays the
 * list out, and reads each row's goods_type text. The tests check the hall's rows and its gated
 * row and call taps, a reload on the publish event, area filters picked on wheels, the sort
 * dialog, and the filter screen's chips. All helpers share main and list, so openHall must run
 * before goods, empty or area.
 */
package com.ixtano.cargo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The goods-source hall, its filters and its sort. */
public class GoodsHallTest extends MainBase {

    /**
     * Set by openHall; every helper and test reads the screen from here.
     */
    private MainActivity main;
    /**
     * One RecyclerView holds both listings: the user's own sources first, then the hall after
     * btn_goods_station.
     */
    private RecyclerView list;

    /** Tab 1 with my six goods sources (type 0), then the hall itself (type 1). */
    private void openHall() {
        login("13800000000", "123456");
        main = start(MainActivity.class);
        click(main, R.id.main_tab_btn2);
        // Because the same view serves both listings, it is looked up once, before the switch.
        list = main.findViewById(R.id.find_delivery_list_listview2);
        // Waiting for the six own rows first means that first reply is in, so later counts come
        // from the hall's reply.
        goods(6);
        click(main, R.id.btn_goods_station);
    }

    /** Whether the hall shows 暂无货源 (tab 0 has a view of the same id). */
    private boolean empty() {
        // Going up to the refresh layout's parent limits the tv_empty lookup to the hall, since
        // tab 0 has a view with the same id that main.findViewById could return.
        View hall = (View) main.findViewById(R.id.find_delivery_list_refreshlayout2).getParent();
        return hall.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE;
    }

    /** The goods of the rows, once a reply has brought this many. */
    private List<String> goods(int n) {
        BGARefreshLayout layout = main.findViewById(R.id.find_delivery_list_refreshlayout2);
        // The count alone is already 0 before any reply, so goods(0) also waits for the empty
        // view; for n above 0, the idle refresh status and the matching count are enough.
        idleUntil(() -> layout.getCurrentRefreshStatus() != BGARefreshLayout.RefreshStatus.REFRESHING && count(list) == n
                && (n > 0 || empty()));
        // Rows only exist as child views after measure and layout.
        laidOut(list);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so the list holds just the rows that fit the 1080x1920
        // frame.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.goods_type)).getText().toString());
        return out;
    }

    @Test
    public void myGoodsSourcesThenTheHallWhoseRowAndCallGoThroughTheGate() {
        openHall();
        assertEquals(Arrays.asList("日用品(洗衣液)", "原煤(动力煤)", "焦炭(冶金焦)"), goods(3));
        assertFalse(main.findViewById(R.id.btn_goods_station).isEnabled());
        // The second row's detail intent carries its order id and type 1, marking a hall row; the
        // start comes after the gate's check, so the test polls for it.
        tap(list.getChildAt(1).findViewById(R.id.really_item));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("F1101", detail.getStringExtra("orderId"));
        assertEquals(1, detail.getIntExtra("type", 0));
        // The call button on the same row starts a dial intent whose data is a tel: URI of the
        // row's contact phone.
        tap(list.getChildAt(1).findViewById(R.id.delivery_order_call_btn));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("tel:13700000000", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPublishedGoodsSourceShowsOnThePublishEvent() {
        openHall();
        // The three hall rows are waited for first, so the later count of four can only come from
        // the reload.
        goods(3);
        // The order is created and then confirmed with status 0 before the screen hears of it.
        String id = post("order/create", "{\"startArea\":\"310115\",\"endArea\":\"330106\",\"contactName\":\"张伟\",\"contactPhone\":\"13800000000\","
                + "\"weight\":\"12\",\"goodsName\":\"铝锭\",\"goodsType\":\"其他\",\"loadTime\":\"2026-12-20 08:00\",\"price\":\"3000\"}")
                .getJSONObject("results").getString("id");
        post("order/confirm", "{\"orderFormId\":\"" + id + "\",\"status\":0}");
        // The screen listens for this string event on EventBus and reloads; the new source comes
        // first.
        EventBus.getDefault().post("publish_goods_success");
        assertEquals("其他(铝锭)", goods(4).get(0));
    }

    /** Picks an area in SelectAreaActivity, a name on each wheel (none: 全国), from this filter button and hands it back to the hall. */
    private void area(int button, String... names) {
        click(main, button);
        // The request is peeked, not taken, before follow opens the picker, so answer can hand the
        // picker's result back under it.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SelectAreaActivity area = (SelectAreaActivity) follow(main);
        // names[0] goes on main_wheelview and names[1] on sub_wheelview, so at most two names fit.
        int[] wheels = {R.id.main_wheelview, R.id.sub_wheelview};
        for (int w = 0; w < names.length; w++) {
            WheelView<AreaTreeEntity> wheel = area.findViewById(wheels[w]);
            // The check runs before each setSelection, so the loop stops at the first match. For a
            // name at index 3, indices 0 to 3 are selected and the check at i=4 ends the loop.
            for (int i = 0; i < 50 && !names[w].equals(wheel.getSelectionItem().areaName); i++) wheel.setSelection(i);
        }
        // With no names, the country text picks 全国; otherwise commit_btn confirms the wheels.
        click(area, names.length == 0 ? R.id.select_area_country_text : R.id.commit_btn);
        answer(main, request, area);
    }

    @Test
    public void areasFromTheWheelsOrNationwideAndTheSortFromTheServersRules() {
        openHall();
        goods(3);
        // A start area of 山西省 leaves only the coal row, and the button shows the picked name.
        area(R.id.find_delivery_filter_type_btn1, "山西省");
        assertEquals(Arrays.asList("原煤(动力煤)"), goods(1));
        assertEquals("山西省", text(main, R.id.find_delivery_filter_type_btn1));
        // No names means nationwide, which brings all three rows back.
        area(R.id.find_delivery_filter_type_btn1);
        assertEquals(3, goods(3).size());
        assertEquals("全国", text(main, R.id.find_delivery_filter_type_btn1));

        click(main, R.id.find_delivery_filter_type_btn3);
        RecyclerView rules = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.list));
        assertEquals(Arrays.asList("默认排序", "最新发布", "运费最高", "距离最近"), texts(rules));
        // Index 2 is 运费最高: the button shows the short label 运费, and the rows come back in the
        // server's order for that rule.
        tap(rules.getChildAt(2));
        assertEquals("运费", text(main, R.id.find_delivery_filter_type_btn3));
        assertEquals(Arrays.asList("焦炭(冶金焦)", "原煤(动力煤)", "日用品(洗衣液)"), goods(3));
        // The sort stays in force while the end area narrows the rows to two.
        area(R.id.find_delivery_filter_type_btn2, "江苏省", "南京市");
        assertEquals(Arrays.asList("焦炭(冶金焦)", "日用品(洗衣液)"), goods(2));
        assertEquals("南京市", text(main, R.id.find_delivery_filter_type_btn2));
    }

    @Test
    public void theFilterScreenGivesChipsTheServerFiltersByAndClearUndoesThem() {
        openHall();
        goods(3);
        click(main, R.id.find_delivery_filter_type_btn4);
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SelectCarTypeActivity filter = (SelectCarTypeActivity) follow(main);
        RecyclerView types = filter.findViewById(R.id.select_goods_type_listview);
        // The goods types load after the screen opens, so the test waits for the adapter to fill.
        idleUntil(() -> count(types) > 0);
        assertEquals(Arrays.asList("不限", "原煤", "精煤", "焦炭", "块煤", "末煤"), texts(laidOut(types)));
        // Index 0 is 不限, so taps on 1 and 3 pick 原煤 and 焦炭.
        tap(types.getChildAt(1));
        tap(types.getChildAt(3));
        // A lower price bound of 6000 becomes the chip 6000以上.
        type(filter, R.id.et_price1, "6000");
        click(filter, R.id.commit_btn);
        answer(main, request, filter);
        LinearLayout chips = main.findViewById(R.id.ll_filters);
        // texts gives each chip's label followed by its ×, so three chips yield six strings.
        assertEquals(Arrays.asList("原煤", "×", "焦炭", "×", "6000以上", "×"), texts(chips));
        assertEquals(Arrays.asList("原煤(动力煤)", "焦炭(冶金焦)"), goods(2));

        // Removing a chip shifts the rest left, so child 1 is first 焦炭's chip and then the price
        // chip.
        tap(chips.getChildAt(1).findViewById(R.id.btn_delete));     // 焦炭 off
        assertEquals(Arrays.asList("原煤(动力煤)"), goods(1));
        tap(chips.getChildAt(1).findViewById(R.id.btn_delete));     // price off
        click(main, R.id.find_delivery_filter_type_btn4);
        request = shadowOf(main).peekNextStartedActivityForResult().intent;
        filter = (SelectCarTypeActivity) follow(main);
        // The keyword joins the 原煤 chip that is still set, and no row matches both.
        type(filter, R.id.et_keywords, "冶金");
        click(filter, R.id.commit_btn);
        answer(main, request, filter);
        goods(0);                                                   // 原煤 and 冶金: nothing
        // Clear drops every filter, restores all three rows and hides the chip container.
        click(main, R.id.btn_clear);
        assertEquals(3, goods(3).size());
        assertEquals(View.GONE, main.findViewById(R.id.ll_filters_conatiner).getVisibility());
    }
}
