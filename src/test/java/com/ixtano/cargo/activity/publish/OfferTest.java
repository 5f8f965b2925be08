/*
 * Exercises what follows publishing a goods source: the offer screen with the company's own
 * drivers and drivers used before, the driver search by phone, the terms screen that turns an
 * offer into a waybill, and the receipt address book it depends on. Each test publishes through
 * order/create, parses the reply into the entity the form would pass and starts the offer screen
 * with it; the terms screen is then reached from the send button of a list row. Results are
 * checked against order/detail replies, where type 0 reads a waybill and type 1 the goods source.
 */
package com.ixtano.cargo.activity.publish;

import static com.ixtano.cargo.activity.publish.PublishTest.awaitStart;
import static com.ixtano.cargo.activity.publish.PublishTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;
import com.ixtano.cargo.activity.ui.activity.EditReceiptAddressActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.SearchDriverSendOfferActivity;
import com.ixtano.cargo.activity.ui.activity.SendOfferActivity;
import com.ixtano.cargo.activity.ui.activity.TransTransactionAgreeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Offering a goods source to a driver, the terms, the driver search and the receipt addresses. */
public class OfferTest extends AppTest {

    /** A goods source the user published, as the form hands it to the offer screen. */
    private DeliveryOrderEntity publish(String phone, String password) {
        login(phone, password);
        JSONObject r = post("order/create", "{\"startArea\":\"310101\",\"endArea\":\"330106\",\"contactName\":\"张伟\",\"contactPhone\":\""
                + phone + "\",\"weight\":30,\"goodsName\":\"钢卷\",\"goodsType\":\"钢材\",\"loadTime\":\"2030-01-01 08:00:00\"}");
        // Serializing the results object and parsing it again turns the fastjson object into
        // DeliveryOrderEntity; the id that later tests compare comes from the server.
        return JSON.parseObject(r.getJSONObject("results").toJSONString(), DeliveryOrderEntity.class);
    }

    private Activity offer(DeliveryOrderEntity order) {
        // The offer screen is started directly rather than through the form, with type 0 for a
        // freshly published source.
        return start(SendOfferActivity.class, new Intent().putExtra("order", order).putExtra("type", 0));
    }

    private static View button(RecyclerView list, int position, int id) {
        // row lays the list out first, so the view holder exists and its child button can be found
        // and tapped.
        return row(list, position).itemView.findViewById(id);
    }

    /**
     * type selects whether the id names a waybill or a goods source; callers read order or drivers
     * out of the results.
     */
    private JSONObject detail(String id, String type) {
        return post("order/detail", "{\"orderId\":\"" + id + "\",\"type\":\"" + type + "\"}").getJSONObject("results");
    }

    /** The terms screen for a driver, reached by the send button of the first row of a list. */
    private Activity terms(Activity list, int listId) {
        // Only the first row is used, so the terms are always offered to the first driver of the
        // given list.
        tap(button(list.findViewById(listId), 0, R.id.send_btn));
        Activity t = follow(list);
        assertTrue(t instanceof TransTransactionAgreeActivity);
        return t;
    }

    @Test
    public void offerListsDriversOpensOneCallsOneAndSkips() {
        DeliveryOrderEntity order = publish("13800000000", "123456");
        Activity offer = offer(order);
        // The first rows of the two lists are told apart by the first text of each row.
        RecyclerView its = offer.findViewById(R.id.send_offer_driver_company_listview), old = offer.findViewById(R.id.send_offer_driver_used_listview);
        assertEquals("王建国", AppTest.texts(row(its, 0).itemView).get(0));
        assertEquals("赵永军", AppTest.texts(row(old, 0).itemView).get(0));

        // Tapping a row body opens the driver detail with the driver passed as a serializable
        // extra, checked by name.
        tap(button(its, 1, R.id.rellay_item));
        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(DriverDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("刘海波", ((DriverDetailEntity) next.getSerializableExtra("driver")).name);
        tap(button(its, 1, R.id.call_btn));
        assertEquals("tel:13600000002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Skip publishes the source to the hall with no driver and opens its detail; awaitStart is
        // needed because the start waits on the server reply.
        click(offer, R.id.skip_btn);
        awaitStart(offer);
        Activity detail = follow(offer);
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals(order.id, detail.getIntent().getStringExtra("orderId"));
        assertTrue(post("order/list", "{\"type\":\"1\"}").toJSONString().contains(order.id));   // now in the hall
    }

    @Test
    public void termsSentToADriverMakeAWaybillThatShowsTheDriver() {
        DeliveryOrderEntity order = publish("13800000000", "123456");
        Activity t = terms(offer(order), R.id.send_offer_driver_company_listview);
        idleUntil(() -> text(t, R.id.tv_receipt_address).startsWith("张伟 13800000000"));   // the default address
        // Settling by ton makes the total freight the unit price times the quantity: 150 × 30 =
        // 4500.
        click(t, R.id.settlement_by_ton);
        type(t, R.id.ton_unit_price, "150");
        type(t, R.id.ton_quantity, "30");
        type(t, R.id.prepayment_amount, "1000");
        type(t, R.id.to_tayment_amount, "500");
        type(t, R.id.earnest_money, "200");
        type(t, R.id.pay_day, "7");
        // The last payment is the remainder after prepayment and payment on arrival: 4500 − 1000 −
        // 500 = 3000; the deposit of 200 is not subtracted.
        assertEquals("3000.0", text(t, R.id.last_payment_amount));
        click(t, R.id.commit_btn11);
        awaitStart(t);
        Activity detail = follow(t);
        idleUntil(() -> text(detail, R.id.order_taking_driver_name).equals("王建国"));

        JSONObject waybill = detail(detail.getIntent().getStringExtra("orderId"), "0").getJSONObject("order");
        assertEquals(order.id, waybill.getString("orderFormId"));
        // The waybill price is the 4500 total computed above, returned with two decimals.
        assertEquals("4500.00", waybill.getString("price"));
        assertEquals(13, waybill.getIntValue("status"));
        assertEquals("6", waybill.getString("paymentMethod"));   // 预付+到付+回单付
        assertEquals(200, waybill.getDoubleValue("deposit"), 0);
        assertEquals(1, detail(order.id, "1").getJSONObject("order").getIntValue("status"));   // 已派车
    }

    @Test
    public void searchFindsADriverByPhoneCallsAndOpensTheTermsOnce() {
        DeliveryOrderEntity order = publish("13800000000", "123456");
        Activity offer = offer(order);
        click(offer, R.id.search_driver_btn);
        Activity search = follow(offer);
        assertTrue(search instanceof SearchDriverSendOfferActivity);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(offer);   // covered, as the system does
        click(search, R.id.search_driver_btn);
        // An empty phone is rejected locally with a toast; an unknown number goes to the server
        // and comes back as a not-found toast, hence the idle.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(search, R.id.search_driver_phone_edittext, "13999999999");
        click(search, R.id.search_driver_btn);
        idleUntil(() -> "未找到该司机".equals(ShadowToast.getTextOfLatestToast()));
        type(search, R.id.search_driver_phone_edittext, "13600000003");
        click(search, R.id.search_driver_btn);
        RecyclerView list = search.findViewById(R.id.search_driver_listview);
        // Waits for exactly one matching driver before reading its row.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("陈志强", AppTest.texts(row(list, 0).itemView).get(0));
        tap(button(list, 0, R.id.call_btn));
        assertEquals("tel:13600000003", shadowOf(offer).getNextStartedActivity().getDataString());
        // The dial is read from the offer screen's shadow; a second intent there would mean the
        // single tap was handled twice.
        assertNull("dialled twice", shadowOf(offer).getNextStartedActivity());

        Activity t = terms(search, R.id.search_driver_listview);
        assertEquals("13600000003", text(t, R.id.driver_phone_number));
        // After the terms screen was taken by follow, nothing more may be queued on the offer
        // screen.
        assertNull("the terms screen opened twice", shadowOf(offer).getNextStartedActivity());
    }

    @Test
    public void thePaymentMethodIndexFollowsTheAmounts() {
        DeliveryOrderEntity order = publish("13800000000", "123456");
        Activity t = terms(offer(order), R.id.send_offer_driver_company_listview);
        type(t, R.id.ton_unit_price, "0");   // no amount above 0: incomplete, nothing sent
        click(t, R.id.commit_btn11);
        // peekNextStartedActivity leaves the queue as it is, so a later follow would still find
        // any start.
        assertNull(shadowOf(t).peekNextStartedActivity());
        type(t, R.id.ton_unit_price, "1000");
        // The label follows which amounts are above zero: with only the total of 1000, all is paid
        // on receipt; adding 300 on arrival adds arrival payment; prepaying 700 with 300 on
        // arrival uses the whole 1000, so the receipt part drops out.
        assertEquals("回单付", text(t, R.id.order_payment_method));
        type(t, R.id.to_tayment_amount, "300");
        assertEquals("到付+回单付", text(t, R.id.order_payment_method));
        type(t, R.id.prepayment_amount, "700");
        assertEquals("预付+到付", text(t, R.id.order_payment_method));
        assertEquals(View.GONE, t.findViewById(R.id.relativeLayout4).getVisibility());   // no balance, no address
        type(t, R.id.prepayment_amount, "800");
        // Raising the prepayment to 800 makes 800 + 300 exceed the 1000 total, which shows the
        // warning toast and blocks the commit below.
        assertEquals("预付金或到付金设置大于运费总额！请重新设置", ShadowToast.getTextOfLatestToast());
        click(t, R.id.commit_btn11);
        assertNull(shadowOf(t).peekNextStartedActivity());
        type(t, R.id.prepayment_amount, "700");
        click(t, R.id.commit_btn11);
        awaitStart(t);
        JSONObject waybill = detail(follow(t).getIntent().getStringExtra("orderId"), "0").getJSONObject("order");
        // That combination, prepay plus arrival with nothing left, is stored as index 5 with a
        // lastPay of 0.
        assertEquals("5", waybill.getString("paymentMethod"));
        assertEquals(0, waybill.getDoubleValue("lastPay"), 0);
    }

    @Test
    public void anAddressIsRequiredWhileABalanceRemains() {
        DeliveryOrderEntity order = publish("13700000000", "777777");   // a user with no receipt address
        Activity t = terms(offer(order), R.id.send_offer_driver_company_listview);
        // A total of 6400 with 1000 prepaid leaves 5400 due on receipt, so the commit needs an
        // address.
        type(t, R.id.ton_unit_price, "6400");
        type(t, R.id.prepayment_amount, "1000");
        click(t, R.id.commit_btn11);
        assertEquals("请设置回单接收地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(t).peekNextStartedActivity());

        click(t, R.id.relativeLayout4);   // an empty book goes straight to the editor
        Activity edit = follow(t);
        assertTrue(edit instanceof EditReceiptAddressActivity);
        fill(edit, "周强", "13700000000", "清徐县工业园1号");
        click(edit, R.id.btn_save);
        idleUntil(edit::isFinishing);
        assertTrue(text(t, R.id.tv_receipt_address).startsWith("周强 13700000000"));
        click(t, R.id.commit_btn11);
        awaitStart(t);
        JSONObject d = detail(follow(t).getIntent().getStringExtra("orderId"), "0");
        // The chosen address is stored on the waybill's check object in the detail reply.
        assertEquals("周强", d.getJSONObject("check").getString("receiptContactName"));
    }

    @Test
    public void aDriverWhoHoldsTheOrderIsConfirmedBySendOrder() {
        login("13800000000", "123456");
        JSONObject d = detail("F1002", "1");   // 陈志强 has taken this goods source
        DeliveryOrderEntity order = JSON.parseObject(d.getJSONObject("order").toJSONString(), DeliveryOrderEntity.class);
        DriverDetailEntity driver = JSON.parseObject(d.getJSONArray("drivers").getJSONObject(0).toJSONString(), DriverDetailEntity.class);
        // Starts the terms screen directly with the driver listed first in the goods source
        // detail, whose orderId names the waybill that driver already holds.
        Activity t = start(TransTransactionAgreeActivity.class, new Intent().putExtra("order", order).putExtra("driver", driver).putExtra("canSetDeposit", 0));
        idleUntil(() -> text(t, R.id.tv_receipt_address).length() > 0);
        type(t, R.id.ton_unit_price, "1500");
        click(t, R.id.commit_btn11);
        awaitStart(t);
        // For such a driver the commit confirms the existing waybill instead of making a new one:
        // the detail opened carries the driver's orderId and the waybill moves on to awaiting
        // loading.
        assertEquals(driver.orderId, follow(t).getIntent().getStringExtra("orderId"));
        assertEquals("待装货", detail(driver.orderId, "0").getJSONObject("order").getString("statusStr"));
    }

    /**
     * Types the three text fields, then opens the area screen and commits it without choosing, so
     * the area is whatever that screen preselects; back returns to the editor so save can be
     * tapped.
     */
    private void fill(Activity edit, String name, String phone, String detail) {
        type(edit, R.id.et_name, name);
        type(edit, R.id.et_phone, phone);
        type(edit, R.id.et_detail, detail);
        click(edit, R.id.tv_area);
        Activity area = follow(edit);
        click(area, R.id.commit_btn);
        back(edit, area);
    }

    @Test
    public void theAddressBookAddsEditsDeletesSetsDefaultAndReturnsTheChoice() {
        DeliveryOrderEntity order = publish("13800000000", "123456");
        Activity t = terms(offer(order), R.id.send_offer_driver_company_listview);
        idleUntil(() -> text(t, R.id.tv_receipt_address).length() > 0);
        click(t, R.id.relativeLayout4);
        Activity book = follow(t);
        RecyclerView list = book.findViewById(R.id.list_recyclerview);
        // Checking default on the second row moves that address to the top once the book reloads
        // with both entries.
        tap(button(list, 1, R.id.cb_default));   // 林芳 becomes the default
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && "林芳".equals(AppTest.texts(row(list, 0).itemView).get(0)));

        click(book, R.id.btn_add);
        Activity add = follow(book);
        fill(add, "马丽", "13800000008", "江宁路88号");
        click(add, R.id.btn_save);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);   // saved, the book reloads

        tap(button(list, 0, R.id.btn_edit));
        Activity edit = follow(book);
        type(edit, R.id.et_detail, "工业园区星湖街1号");
        click(edit, R.id.btn_save);
        // The edit is confirmed through the receipt address endpoint rather than the list.
        idleUntil(() -> post("order/receipt/address", "{}").toJSONString().contains("星湖街1号"));

        tap(button(list, 2, R.id.btn_edit));
        Activity del = follow(book);
        // The name is captured before deleting so the server list can then be checked not to
        // contain it.
        String gone = text(del, R.id.et_name);
        click(del, R.id.btn_delete);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(!post("order/receipt/address", "{}").toJSONString().contains(gone));

        tap(row(list, 1).itemView);   // the choice returns to the terms screen
        assertTrue(book.isFinishing());
        // The terms screen's address must start with the first text of the chosen row, its name.
        assertTrue(text(t, R.id.tv_receipt_address).startsWith(AppTest.texts(row(list, 1).itemView).get(0)));
    }
}
