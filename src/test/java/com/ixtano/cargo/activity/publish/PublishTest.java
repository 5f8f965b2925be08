/*
 * Fills the publish form through each of its pickers and checks what the server stores for the
 * goods source, along with the rules that stop an incomplete form. Places go through the map and
 * place search screens, car type through a list screen, cargo type and similar fields through
 * wheel dialogs, and dates through time picker fragments; frequent orders fill the form from a
 * saved list. The static row and awaitStart helpers are shared with the offer tests.
 */
package com.ixtano.cargo.activity.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ixtano.cargo.activity.waybill.WaybillStepsTest.pickTime;
import static com.ixtano.cargo.activity.waybill.WaybillStepsTest.press;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.activity.CreateOrderActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.SendOfferActivity;
import com.jzxiang.pickerview.TimePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a goods source: the form, its pickers and rules. */
public class PublishTest extends AppTest {
    /**
     * One day in milliseconds, added to the current time so the picked load and unload times lie
     * in the future.
     */
    private static final long DAY = 86_400_000L;


    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Waits until the adapter holds the position, then measures and lays the list out on a
        // 1080 by 10000 area so a view holder for that position is bound; without the layout,
        // findViewHolderForAdapterPosition returns null.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private Activity form() {
        login("13800000000", "123456");
        return start(CreateOrderActivity.class);
    }

    /** A place found by name in the place search, committed on the map screen. */
    private void place(Activity form, int field, String keyword) {
        click(form, field);
        Activity map = follow(form);
        // The map screen's edit button opens the place search; the first result is picked and the
        // district label must be filled before the map is committed.
        click(map, R.id.btn_edit);
        Activity search = follow(map);
        type(search, R.id.et_search, keyword);
        ListView list = search.findViewById(R.id.lv_content);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        back(map, search);
        idleUntil(() -> text(map, R.id.tv_district).length() > 0);
        click(map, R.id.commit_btn);
        back(form, map);
    }

    /**
     * Opens the wheel dialog behind the field, selects an index and commits; idling the main
     * looper lets the form apply the choice before the next step.
     */
    private static void wheel(Activity form, int field, int index) {
        click(form, field);
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelView<?>) d.findViewById(R.id.child_wheelview)).setSelection(index);
        d.findViewById(R.id.commit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TimePickerDialog picker(Activity form, String tag) {
        // The pickers are fragments on the support fragment manager, found by tag; tag 0 is used
        // below for the load date.
        return (TimePickerDialog) ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The frequent order at this row of the list fills the form. */
    private void frequent(Activity form, int position) {
        click(form, R.id.select_commonly_btn);
        Activity list = follow(form);
        // Taps the row body of the chosen saved order, then returns to the form.
        row(list.findViewById(R.id.commenly_order_list_listview), position).itemView.findViewById(R.id.rellay_item).performClick();
        back(form, list);
    }

    private JSONArray myForms() {
        // status 0 lists the user's own goods sources; the rows sit under results.items.
        return post("order/form/mylist", "{\"status\":0}").getJSONObject("results").getJSONObject("items").getJSONArray("rows");
    }

    /** Waits for the reply that makes this screen start another. */
    static void awaitStart(Activity from) {
        // Peeking leaves the intent queued, so follow can still take it afterwards.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    @Test
    public void publishStoresTheGoodsSourceAndGoesOnToOffer() {
        Activity form = form();
        place(form, R.id.create_order_starting_area, "隆兴寺");
        place(form, R.id.create_order_ending_area, "西湖");
        click(form, R.id.create_order_car_type_rellay);
        Activity car = follow(form);
        // Row 1 of the shape list and row 3 of the length list give the shape and length checked
        // below.
        row(car.findViewById(R.id.select_car_type_listview), 1).itemView.findViewById(R.id.rellay_item).performClick();
        row(car.findViewById(R.id.select_car_length_listview), 3).itemView.findViewById(R.id.rellay_item).performClick();
        click(car, R.id.commit_btn);
        back(form, car);
        wheel(form, R.id.create_order_cargo_type_rellay, 3);
        wheel(form, R.id.create_order_load_type_rellay, 1);
        wheel(form, R.id.create_order_is_dengerous_rellay, 0);
        wheel(form, R.id.create_order_payment_method_rellay, 1);
        // Saving the route makes the source a frequent order, which shows as isCommonly 1.
        click(form, R.id.create_order_save_route);
        // The unload time is one day after the load time, so the stored unloadTime sorts after
        // loadTime.
        pickTime(form, R.id.create_order_cargo_date_rellay, System.currentTimeMillis() + DAY);
        pickTime(form, R.id.create_order_unload_date_rellay, System.currentTimeMillis() + 2 * DAY);
        type(form, R.id.create_order_cargo_name, "钢卷");
        type(form, R.id.create_order_cargo_weight, "25");
        type(form, R.id.create_order_price, "4800");
        type(form, R.id.create_order_deposit, "300");
        type(form, R.id.create_order_load_name, "张伟");
        type(form, R.id.create_order_unload_name, "李娜");
        type(form, R.id.create_order_unload_phone, "13900000000");
        assertEquals("河北省 石家庄市 正定县", text(form, R.id.create_order_starting_area));
        assertEquals("高栏 9.6米", text(form, R.id.create_order_car_type));

        click(form, R.id.search_driver_btn);
        awaitStart(form);
        Activity offer = follow(form);
        assertTrue(offer instanceof SendOfferActivity);
        assertEquals("河北省", text(offer, R.id.delivery_order_detail_starting_point_area));   // the server names the code
        assertEquals("正定县", text(offer, R.id.delivery_order_starting_point_city));
        JSONObject f = myForms().getJSONObject(0);
        assertEquals("钢卷", f.getString("goodsName"));
        assertEquals("李娜", f.getString("receiveName"));
        assertEquals("13900000000", f.getString("receivePhone"));
        assertEquals("河北省石家庄市正定县隆兴寺", f.getString("startAddress"));   // the place's address, its name aside
        // Area codes are checked as well as names, since the offer screen shows names the server
        // derived from them.
        assertEquals(130123, f.getJSONObject("startArea").getIntValue("areaCode"));
        assertEquals(330106, f.getJSONObject("endArea").getIntValue("areaCode"));
        assertEquals("高栏", f.getString("carShape"));
        assertEquals("9.6米", f.getString("carLength"));
        assertEquals("钢材", f.getString("goodsType"));   // the wheels show the server's lists
        assertEquals("一装多卸", f.getString("loadMethod"));
        assertEquals("4800.00", f.getString("price"));
        assertEquals(300, f.getDoubleValue("deposit"), 0);
        assertEquals(1, f.getIntValue("isDangerous"));
        assertEquals("4", f.getString("paymentMethod"));   // 预付+回单付
        assertEquals(1, f.getIntValue("isCommonly"));
        // A string comparison orders these times because they share a fixed-width, year-first
        // format.
        assertTrue(f.getString("unloadTime").compareTo(f.getString("loadTime")) > 0);
    }

    @Test
    public void skipPublishesToTheHallAndOpensTheDetail() {
        Activity form = form();
        // The first frequent order fills the form; only the load date and price are set afresh.
        frequent(form, 0);
        pickTime(form, R.id.create_order_cargo_date_rellay, System.currentTimeMillis() + DAY);
        type(form, R.id.create_order_price, "面议");
        click(form, R.id.skip_btn);
        awaitStart(form);
        Activity detail = follow(form);
        assertTrue(detail instanceof OrderDetailActivity);
        assertTrue(form.isFinishing());
        String id = detail.getIntent().getStringExtra("orderId");
        JSONArray hall = post("order/list", "{\"type\":\"1\"}").getJSONObject("results").getJSONArray("rows");
        JSONObject published = null;
        // Searches the whole hall for the new id, since the hall holds other sources too.
        for (int i = 0; i < hall.size(); i++) if (id.equals(hall.getJSONObject(i).getString("id"))) published = hall.getJSONObject(i);
        assertNotNull(published);
        assertEquals("面议", published.getString("price"));   // "面议" is sent as 0
        assertEquals("螺纹钢", published.getString("goodsName"));
    }

    @Test
    public void aFrequentOrderFillsTheForm() {
        Activity form = form();
        frequent(form, 1);
        assertEquals("瓷砖", text(form, R.id.create_order_cargo_name));
        assertEquals("浦东新区川沙路500号", text(form, R.id.create_order_starting_address));
        assertEquals("高栏9.6米", text(form, R.id.create_order_car_type));
        assertEquals("1800.00", text(form, R.id.create_order_price));
    }

    @Test
    public void theFrequentListKeepsTheRoutesOfTheAreaPicked() {
        Activity form = form();
        click(form, R.id.select_commonly_btn);
        Activity list = follow(form);
        RecyclerView rv = list.findViewById(R.id.commenly_order_list_listview);
        row(rv, 1);                                                 // both saved routes, to 西湖区 and to 杭州市
        click(list, R.id.find_delivery_order_filter_type_btn2);
        AreaTreeEntity area = new AreaTreeEntity();
        area.areaCode = 330106;
        area.areaName = "西湖区";
        // Returns the area picker's result as chosen, with the area as a serializable extra; only
        // the route ending in that area remains.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("area", area));
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rv, 0).itemView).contains("钢材     螺纹钢"));
    }

    @Test
    public void anEmptyRequiredFieldStopsThePublish() {
        Activity form = form();
        frequent(form, 0);
        // The count of stored forms before the failed attempts; it must be unchanged at the end,
        // and no screen may have been started.
        int before = myForms().size();
        click(form, R.id.search_driver_btn);
        assertEquals("请设置发车时间", ShadowToast.getTextOfLatestToast());
        assertNotNull(picker(form, "0"));   // the load-date picker opens by itself
        press(picker(form, "0"), System.currentTimeMillis() + DAY);
        type(form, R.id.create_order_cargo_name, "");
        click(form, R.id.search_driver_btn);
        assertEquals("请填写货物描述", ShadowToast.getTextOfLatestToast());
        type(form, R.id.create_order_cargo_name, "螺纹钢");
        // A seven-digit contact phone fails the phone check.
        type(form, R.id.create_order_load_phone, "1380000");
        click(form, R.id.search_driver_btn);
        assertEquals("请填写正确的联系人电话", ShadowToast.getTextOfLatestToast());
        type(form, R.id.create_order_load_phone, "13800000000");
        // A lone dot is not a number, so the weight check fails.
        type(form, R.id.create_order_cargo_weight, ".");
        click(form, R.id.search_driver_btn);
        assertEquals("请填写正确的数字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, myForms().size());
        assertTrue(shadowOf(form).peekNextStartedActivity() == null);
    }
}
