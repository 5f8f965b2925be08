/*
 * Drives a driver's bulletin order screens against the test server, mainly seed order BO1 awaiting
 * receipt review and BO2 in transit. `detail` opens an order screen and waits until it shows the
 * order's number. `order` reads the same order back from the server so that UI actions can be
 * checked against stored status, weights and prices. `clickText` and `find` locate rows by their
 * visible text when a row has no fixed id.
 */
package com.ixtano.cargo.activity.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinSignActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.DemandDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.UserDemandListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import de.greenrobot.event.EventBus;

/** A driver's bulletin order (seed BO1 of bulletin B3001: receipt awaiting review). */
public class BulletinOrderTest extends AppTest {

    /** The order detail as the push of type 7 opens it. */
    private Activity detail(String orderId) {
        Activity a = start(BulletinOrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        // The screen shows the id once its detail request has returned, so callers can assert on
        // loaded fields straight away.
        idleUntil(() -> text(a, R.id.delivery_order_detail_orderno).equals(orderId));
        return a;
    }

    private JSONObject order(String id) {
        // Returns the `order` object nested in the response's `results`.
        return post("bulletinOrder/orderDetail", "{\"orderId\":\"" + id + "\"}").getJSONObject("results").getJSONObject("order");
    }

    /** Clicks the view showing this text, or its nearest clickable parent. */
    private static void clickText(View root, String s) {
        View v = find(root, s);
        // Fails with the missing text instead of a null pointer on the next line.
        assertTrue("no view shows " + s, v != null);
        while (!v.isClickable()) v = (View) v.getParent();
        // Climbs to the nearest clickable ancestor because the matched text view itself does not
        // take the tap.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order for the first `TextView` whose text contains `s`; returns
     * null when none does.
     */
    private static View find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), s);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void detailReachedFromTheDemandsDriversShowsStatusWeightsAndCallsTheDriver() {
        login("13800000000", "123456");
        Activity list = start(UserDemandListActivity.class);
        DemandBulletinEntity demand = new DemandBulletinEntity();
        demand.id = "B3001";
        // The list screen reacts to this entity by opening the demand detail for its id, which
        // `follow(list)` then picks up.
        EventBus.getDefault().post(demand);                 // a demand row tapped
        Activity demandDetail = follow(list);
        idleUntil(() -> find(demandDetail.getWindow().getDecorView(), "赵永军") != null);
        // Tapping the driver's name in the demand detail opens that driver's order, BO1.
        clickText(demandDetail.getWindow().getDecorView(), "赵永军");
        Activity a = follow(demandDetail);
        idleUntil(() -> text(a, R.id.delivery_order_detail_orderno).equals("BO1"));
        assertEquals("回单待审核", text(a, R.id.delivery_order_tips_text));
        assertEquals(View.VISIBLE, a.findViewById(R.id.order_acceptance_btn).getVisibility());
        assertEquals("动力煤(原煤)32.0吨", text(a, R.id.delivery_order_detail_weight));
        assertEquals("信息费50元", text(a, R.id.delivery_order_detail_fixedfee));
        assertEquals("按装货重量结算", text(a, R.id.delivery_order_detail_settlement));
        // The vehicle section fills in after the order fields, so the test waits for its plate
        // before using its call button.
        idleUntil(() -> find(a.getWindow().getDecorView(), "晋A90876") != null);
        a.findViewById(R.id.find_driver_list_call_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call button starts a dial intent for the driver's phone.
        assertEquals("tel:13600000004", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void cancelSendsTheReasonAndShowsCancelled() {
        login("13800000000", "123456");
        Activity a = detail("BO2");
        assertEquals("运输中", text(a, R.id.delivery_order_tips_text));
        click(a, R.id.cancel_btn);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.cancel_reason_edittext)).setText("司机\"临时\"有事");
        d.findViewById(R.id.ok_btn).performClick();
        idleUntil(() -> text(a, R.id.delivery_order_tips_text).equals("已取消"));
        assertEquals("取消运单成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("司机\"临时\"有事", text(a, R.id.delivery_order_detail_cancelremark));
        // Once cancelled, the cancel button is hidden so the order cannot be cancelled twice.
        assertEquals(View.GONE, a.findViewById(R.id.cancel_btn).getVisibility());
    }

    @Test
    public void receiptReviewRecalculatesFromTheWeightsAndFeesAndSettles() {
        login("13800000000", "123456");
        Activity a = detail("BO1");
        click(a, R.id.order_acceptance_btn);
        Activity sign = follow(a);
        assertTrue(sign instanceof BulletinSignActivity);
        // the first sumAmount goes with no weights: the server takes the driver's 32 t / 31.8 t
        idleUntil(() -> text(sign, R.id.et_real_amount).equals("6670.00"));
        type(sign, R.id.et_deliver_weight, "30");
        type(sign, R.id.et_discharge_weight, "29.1");
        // The road-toll row has no fixed id, so its input is reached from the label's parent row.
        TextView road = ((View) find(sign.getWindow().getDecorView(), "路桥费扣款").getParent()).findViewById(R.id.et_value);
        road.setText("100");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));   // the 1 s debounce
        // 30 t x 210 = 6300; loss (30-29.1-0.2) x 300 = 210; fixed 50; road 100; odd to the yuan
        idleUntil(() -> text(sign, R.id.et_real_amount).equals("5940.00"));
        // The total is freight less loss, 6300 − 210 = 6090; the real amount then subtracts the
        // fixed 50 and road 100, giving 5940.
        assertEquals("￥6090.00", text(sign, R.id.tv_sum_amount));
        // Only the road deduction counts as an unfixed fee; the fixed 50 does not.
        assertEquals("100.00", text(sign, R.id.tv_sum_unfix_fee));
        type(sign, R.id.et_real_amount, "5900");                    // the real freight agreed
        click(sign, R.id.commit_btn);
        idleUntil(sign::isFinishing);
        assertEquals("确认验收成功,运单已完成", ShadowToast.getTextOfLatestToast());
        JSONObject o = order("BO1");
        // After acceptance, status 4 is the awaiting-payment state that the payment test also
        // starts from.
        assertEquals(4, o.getIntValue("status"));
        assertEquals(5900.0, o.getDoubleValue("sumPrice"), 0.001);
        // The stored real weight is the unloading weight typed in, 29.1, not the loading weight.
        assertEquals(29.1, o.getDoubleValue("realWeight"), 0.001);
        Activity settled = detail("BO1");
        assertEquals("5900.0", text(settled, R.id.delivery_order_detail_realprice));
        assertEquals("-210.0", text(settled, R.id.delivery_order_detail_amount4));   // the loss in cents
    }

    @Test
    public void aRejectedReceiptGoesBackToTheDriver() {
        login("13800000000", "123456");
        Activity a = detail("BO1");
        click(a, R.id.order_acceptance_btn);
        Activity sign = follow(a);
        click(sign, R.id.cancel_btn);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.cancel_reason_edittext)).setText("回单\"模糊\"");
        d.findViewById(R.id.ok_btn).performClick();
        idleUntil(sign::isFinishing);
        assertEquals("拒绝回执单成功,请等待司机重新上传", ShadowToast.getTextOfLatestToast());
        Activity again = detail("BO1");
        assertEquals("回单待已拒绝，等待司机重新上传", text(again, R.id.delivery_order_tips_text));
        assertEquals("回单\"模糊\"", text(again, R.id.delivery_order_detail_rejectremark));
        // After rejection, acceptance is no longer offered until the driver uploads again.
        assertEquals(View.GONE, again.findViewById(R.id.order_acceptance_btn).getVisibility());
    }

    @Test
    public void paymentIsRefusedUntilPaidAndThenShowsPaid() {
        login("13800000000", "123456");
        // Accepts the receipt on the server with the driver's own weights, moving BO1 to awaiting
        // payment without going through the sign screen.
        post("bulletinOrder/checkSign", "{\"orderId\":\"BO1\",\"weight\":\"32\",\"realWeight\":\"31.8\"}");
        Activity a = detail("BO1");
        assertEquals("待支付", text(a, R.id.delivery_order_tips_text));
        // 32 × 210 = 6720, with no loss since 32 − 31.8 − 0.2 = 0, less the fixed 50 gives 6670.
        assertEquals("6670.0", text(a, R.id.delivery_order_detail_realprice));
        click(a, R.id.order_payment_btn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming payment is refused until the server records it as paid, and the status stays
        // at 4.
        idleUntil(() -> "付款未到账，请完成付款后再确认".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, order("BO1").getIntValue("status"));

        // Marks BO1 as paid on the server, so the same confirmation now succeeds.
        server.markPaid("BO1");
        click(a, R.id.order_payment_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> text(a, R.id.delivery_order_tips_text).equals("已支付"));
        assertEquals(View.GONE, a.findViewById(R.id.order_payment_btn).getVisibility());
        // Status 5 is the paid state, and the pay button is hidden.
        assertEquals(5, order("BO1").getIntValue("status"));
    }
}
