/*
 * Robolectric tests of OrderDetailActivity, run as the owner logged in before each test, covering
 * waybills (ids starting "W", opened with type 0) and goods sources (ids starting "F", type 1).
 * Each test opens a detail through detail(), drives its buttons and dialogs through click, cancel
 * or pay, and then reads the order back with order() to check what the server now holds. The tests
 * lean on the server's fixture state, which server.driverStep and server.markPaid change in the
 * middle of a test. dialog() and outcome() find the dialogs the screen opened from Robolectric's
 * ShadowDialog record.
 */
package com.ixtano.cargo.activity.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.TransTransactionAgreeActivity;
import com.ixtano.cargo.activity.ui.dialog.PaymentFailDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentPriceDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The waybill / goods-source detail, its buttons per status, choosing and confirming a driver, cancelling, paying. */
public class OrderDetailTest extends AppTest {

    @Before
    public void owner() {
        login("13800000000", "123456");
    }

    /** OrderDetailActivity as the lists open it, once order/detail has answered. */
    Activity detail(String id, int type) {
        Activity a = start(OrderDetailActivity.class, new Intent().putExtra("orderId", id).putExtra("type", type));
        // Callers read other fields right after this returns, so they assume those fields are
        // filled no later than the price.
        idleUntil(() -> text(a, R.id.delivery_order_detail_price).length() > 0);
        return a;
    }

    JSONObject order(String id, int type) {
        // The body is built by concatenation, so the id must hold no quote or backslash; the type
        // goes as a string, e.g. order("W2006", 0) posts {"orderId":"W2006","type":"0"}. If
        // "results" is absent, getJSONObject gives null and the next call throws a
        // NullPointerException.
        return post("order/detail", "{\"orderId\":\"" + id + "\",\"type\":\"" + type + "\"}").getJSONObject("results").getJSONObject("order");
    }

    /** The action buttons shown and, after "|", the document buttons enabled. */
    static String buttons(Activity a) {
        // The order of the id arrays fixes the order of the words, which is what the expected
        // strings in eachStatusShowsItsButtonsAndInsuranceNever rely on.
        List<String> shown = new ArrayList<>(), enabled = new ArrayList<>();
        // Only VISIBLE counts, so INVISIBLE and GONE buttons are both left out.
        for (int id : new int[]{R.id.select_other_driver_btn, R.id.owner_cancel_order_btn, R.id.complain_btn, R.id.buy_insurance_btn,
                R.id.order_confirm_btn, R.id.order_successed_btn, R.id.order_payment_btn})
            if (a.findViewById(id).getVisibility() == View.VISIBLE) shown.add(text(a, id));
        // These are checked for enabled, not visible, so a hidden but enabled button still counts.
        for (int id : new int[]{R.id.delivery_order_electronic_waybill_btn, R.id.delivery_order_location_map, R.id.delivery_order_user_sign_btn})
            if (a.findViewById(id).isEnabled()) enabled.add(text(a, id));
        // The separator is always there: with nothing enabled the result ends in "| ", as in "撤销运单
        // 投诉 | ", and with nothing at all it is " | ", as for F1001.
        return String.join(" ", shown) + " | " + String.join(" ", enabled);
    }

    static <T extends Dialog> T dialog(Class<T> cls) {
        // Only the latest dialog is checked, so an older dialog of the same class that something
        // newer has covered does not match; this also makes the cast on the next line always
        // succeed.
        idleUntil(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void waybillAndGoodsSourceDetailShowRouteCargoPriceDriverAndReceipt() {
        Activity w = detail("W2001", 0);
        List<String> t = texts(w.getWindow().getDecorView());
        // contains compares whole texts, so each string must equal the full text of one view.
        for (String s : new String[]{"运单详情", "运输中", "W2001", "浦东新区", "上海市", "西湖区", "浙江省", "172km", "高栏", "9.6米", "钢材",
                "4500.00", "138****0000", "孙立", "135****0001", "王建国", "上海市 浦东新区张杨路1200号恒运大厦8楼"})
            assertTrue(s + " in " + t, t.contains(s));
        Activity f = detail("F1002", 1);
        t = texts(f.getWindow().getDecorView());
        for (String s : new String[]{"货源详情", "面议", "日用品", "钱明", "陈志强", "平板/13米 载重32吨"})
            assertTrue(s + " in " + t, t.contains(s));
        // A goods source has no driver yet, so the driver panel must be gone.
        assertEquals(View.GONE, f.findViewById(R.id.delivery_order_detail_driver_detail_rellay).getVisibility());
    }

    @Test
    public void choosingADriverWhoTookTheGoodsSourceConfirmsHisWaybill() {
        Activity f = detail("F1002", 1);
        RecyclerView list = f.findViewById(R.id.driver_listview);
        list.getChildAt(0).findViewById(R.id.select_driver_btn).performClick();
        Activity agree = follow(f);
        assertTrue(agree instanceof TransTransactionAgreeActivity);
        assertTrue(!agree.findViewById(R.id.earnest_money).isEnabled());
        type(agree, R.id.ton_unit_price, "1500");
        idleUntil(() -> text(agree, R.id.tv_receipt_address).contains("恒运大厦"));
        click(agree, R.id.commit_btn11);
        // follow is called next, so this waits until an activity start is queued.
        idleUntil(() -> shadowNext(agree) != null);
        Activity w = follow(agree);
        // Choosing the driver creates waybill W2005 and moves the goods source F1002 to status 1.
        idleUntil(() -> text(w, R.id.delivery_order_detail_orderno).equals("W2005"));
        assertEquals("待装货", text(w, R.id.delivery_order_tips_text));
        assertEquals(1, order("F1002", 1).getIntValue("status"));
    }

    /**
     * peekNextStartedActivity leaves the intent in place, so a later follow can still take it.
     */
    static Intent shadowNext(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity();
    }

    @Test
    public void confirmingTheDriversAcceptanceMovesTheWaybillToLoading() {
        // Moves W2006 to the driver-accepted state that the tips text then shows.
        server.driverStep("W2006");
        Activity w = detail("W2006", 0);
        assertEquals("司机已接单，待确认", text(w, R.id.delivery_order_tips_text));
        click(w, R.id.order_confirm_btn);
        Activity agree = follow(w);
        assertEquals("500.0", text(agree, R.id.earnest_money));
        type(agree, R.id.ton_unit_price, "9800");
        type(agree, R.id.prepayment_amount, "3000");
        // The commit is held back until the receipt address is filled in.
        idleUntil(() -> text(agree, R.id.tv_receipt_address).contains("恒运大厦"));
        click(agree, R.id.commit_btn11);
        idleUntil(agree::isFinishing);
        JSONObject o = order("W2006", 0);
        assertEquals(3, o.getIntValue("status"));
        assertEquals(3000.0, o.getDoubleValue("prePay"), 0);
    }

    void cancel(Activity a, String reason) {
        click(a, R.id.owner_cancel_order_btn);
        UserCancelDeliveryOrderDialog d = dialog(UserCancelDeliveryOrderDialog.class);
        ((TextView) d.findViewById(R.id.cancel_reason_edittext)).setText(reason);
        d.findViewById(R.id.ok_btn).performClick();
        idleUntil(a::isFinishing);
    }

    @Test
    public void cancellingAWaybillSendsTheReason() {
        // The quote and the backslash check that the reason comes back unchanged after JSON
        // escaping.
        cancel(detail("W2006", 0), "货物\"延期\"\\发货");
        JSONObject o = order("W2006", 0);
        assertEquals("已取消", o.getString("statusStr"));
        assertEquals("货物\"延期\"\\发货", o.getString("cancelRemark"));
    }

    @Test
    public void aCancelTheServerRefusesKeepsTheDetailOpenAndSaysWhy() {
        Activity w = detail("W2006", 0);
        // The order is cancelled behind the open screen, so the screen's own cancel is refused.
        post("order/cancel", "{\"orderId\":\"W2006\",\"type\":0,\"remark\":\"\"}");   // cancelled meanwhile
        click(w, R.id.owner_cancel_order_btn);
        dialog(UserCancelDeliveryOrderDialog.class).findViewById(R.id.ok_btn).performClick();
        idleUntil(() -> "运单当前状态不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(w.isFinishing());
    }

    @Test
    public void anEmptyReasonStillCancelsAGoodsSource() {
        cancel(detail("F1002", 1), "");
        // -1 is a cancelled goods source.
        assertEquals(-1, order("F1002", 1).getIntValue("status"));
    }

    Dialog pay(Activity w) {
        click(w, R.id.order_payment_btn);
        PaymentPriceDialog p = dialog(PaymentPriceDialog.class);
        ((TextView) p.findViewById(R.id.login_user_vcode)).setText(server.lastSmsCode("13800000000"));
        // Dialogs shown before the commit are counted so that outcome() skips them, including a
        // fail dialog from an earlier pay() on the same screen.
        int before = ShadowDialog.getShownDialogs().size();
        p.findViewById(R.id.commit_btn).performClick();
        idleUntil(() -> outcome(before) != null);
        return outcome(before);
    }

    /** The payment's outcome dialog, among those shown after the first {@code before}. */
    static Dialog outcome(int before) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The scan is in the order the dialogs were shown, so it returns the first outcome; when
        // before equals the size, the sublist is empty and the result is null.
        for (Dialog d : shown.subList(before, shown.size()))
            if (d instanceof PaymentFailDialog || d instanceof PaymentSuccessDialog) return d;
        return null;
    }

    @Test
    public void payingThePrepayIsRefusedUntilPaidThenTheWaybillMoves() {
        Activity w = detail("W2002", 0);
        click(w, R.id.order_payment_btn);
        PaymentPriceDialog p = dialog(PaymentPriceDialog.class);
        assertEquals("您将向司机 刘海波 支付预付运费", ((TextView) p.findViewById(R.id.dialog_payment_price_driver)).getText().toString());
        assertEquals("￥808.00", ((TextView) p.findViewById(R.id.dialog_payment_price_price3)).getText().toString());
        // Closing the preview lets pay() open a fresh price dialog.
        p.dismiss();
        Dialog fail = pay(w);
        assertTrue(fail instanceof PaymentFailDialog);
        assertEquals("付款未到账，请完成付款后再确认", ((TextView) fail.findViewById(R.id.payment_fail_text)).getText().toString());
        // 41 is the waybill's status before payment; the refused payment leaves it there.
        assertEquals(41, order("W2002", 0).getIntValue("status"));
        server.markPaid("W2002");
        // The second pay() counts again, so the fail dialog above is not returned.
        assertTrue(pay(w) instanceof PaymentSuccessDialog);
        idleUntil(() -> text(w, R.id.delivery_order_tips_text).equals("运输中"));
        assertEquals(View.GONE, w.findViewById(R.id.order_payment_btn).getVisibility());
    }

    @Test
    public void eachStatusShowsItsButtonsAndInsuranceNever() {
        // No expected string holds the insurance button's text, so buy_insurance_btn must stay
        // hidden in every status.
        String[][] cases = {{"W2006", "撤销运单 投诉 | "}, {"W2005", "撤销运单 投诉 确认运单 | "},
                {"W2002", "撤销运单 投诉 付款 | "}, {"W2001", "撤销运单 投诉 | 电子运单 定位地图"},
                {"W2003", "撤销运单 投诉 签收 | 定位地图 签单明细"},
                {"W2004", "投诉 | 电子运单 定位地图 签单明细"}, {"F1002", "重选车辆 撤销运单 | "}, {"F1001", " | "}};
        // The id is the assertion message, which names the failing case.
        for (String[] c : cases) assertEquals(c[0], c[1], buttons(detail(c[0], c[0].startsWith("F") ? 1 : 0)));
        post("order/cancel", "{\"orderId\":\"W2003\",\"type\":0,\"remark\":\"\"}");
        // Once cancelled, W2003 keeps only the complain button and enables no document button.
        assertEquals("投诉 | ", buttons(detail("W2003", 0)));
    }
}
