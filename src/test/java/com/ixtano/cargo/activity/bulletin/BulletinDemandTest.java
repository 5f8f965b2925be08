/*
 * Drives the bulletin screens against the test server: the electronic waybill and track page,
 * publishing a demand, picking and deleting frequent bulletins, and a demand's stop, restart, QR
 * and cancel. Helper screens are either followed and left with `back`, or skipped by handing
 * results straight to the activity with `receiveResult` and `onDateSet`. Dialogs are reached
 * through `ShadowDialog.getLatestDialog()`, and their clicks are followed by idling the main
 * looper so that callbacks run before the next assertion. Server state is cross-checked with
 * `post`, or by fetching pages and images from `server.baseUrl()` over HTTP.
 */
package com.ixtano.cargo.activity.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.barteksc.pdfviewer.PDFView;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.CreateBulletinActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.DemandDetailActivity;
import com.ixtano.cargo.activity.ui.dialog.SelectionDialog;
import com.ixtano.cargo.activity.ui.dialog.SubAccountDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/** The e-waybill and track, publishing a bulletin, frequent bulletins, the demand's detail and QR. */
public class BulletinDemandTest extends AppTest {

    /**
     * Depth-first over the view tree in child order, returning the first `TextView` whose text
     * contains `s` as a substring, or null when none does. A label that is a prefix of another can
     * therefore match the wrong view.
     */
    private static View find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), s);
                if (f != null) return f;
            }
        return null;
    }


    /**
     * The latest dialog must have a `commit_btn`, or this throws. Idling the main looper
     * afterwards lets the dialog's callback update the screen before the caller asserts.
     */
    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.commit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eWaybillIsTheServersPdfAndTheTrackIsItsPage() throws Exception {
        login("13800000000", "123456");
        Activity a = start(BulletinOrderDetailActivity.class, new Intent().putExtra("orderId", "BO1"));
        // Waits for the detail request to fill in the order number before any button is used.
        idleUntil(() -> text(a, R.id.delivery_order_detail_orderno).equals("BO1"));
        click(a, R.id.delivery_order_electronic_waybill_btn);
        Activity ele = follow(a);
        PDFView pdf = ele.findViewById(R.id.pdfView);
        // The viewer reports a one-page document only once the PDF from the server has loaded.
        idleUntil(() -> AppTest.texts(pdf).contains("共1页"));
        // The track button is pressed on the detail, not on the PDF screen, so `follow(a)` yields
        // the map screen.
        click(a, R.id.delivery_order_location_map);
        Activity map = follow(a);
        String url = shadowOf((WebView) map.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("owner/map/bulletinTrack/BO1"));
        // Fetches the same track path from the test server to check that it serves a page naming
        // both the order and its driver.
        try (InputStream in = new URL(server.baseUrl() + "owner/map/bulletinTrack/BO1").openStream()) {
            String page = new String(in.readAllBytes(), "UTF-8");
            assertTrue(page, page.contains("运单 BO1") && page.contains("赵永军"));
        }
    }

    @Test
    public void publishABulletinThroughItsHelperScreens() {
        login("13800000000", "123456");
        CreateBulletinActivity a = start(CreateBulletinActivity.class);
        click(a, R.id.create_order_sub_account_rellay);     // the accounts under this one
        // The sub-account dialog opens only after its list request returns, so the test waits for
        // it before confirming.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SubAccountDialog);
        confirmDialog();
        assertEquals("恒运物流太原分部", text(a, R.id.create_order_sub_account));
        // Each pair holds a selector and the row to click. The selector only chooses which area is
        // built below: 300 for the start and 400 for the end.
        for (int[] pick : new int[][]{{300, R.id.create_order_starting_area_rellay}, {400, R.id.create_order_ending_area_rellay}}) {
            click(a, pick[1]);
            // The picker launched by the click is never run; its intent is answered directly with
            // `RESULT_OK` and an area extra.
            Intent req = shadowOf(a).getNextStartedActivity();
            AreaTreeEntity area = new AreaTreeEntity();
            area.areaCode = pick[0] == 300 ? 140100 : 310115;
            area.fullAddress = pick[0] == 300 ? "山西省 太原市" : "上海市 浦东新区";
            area.address = pick[0] == 300 ? "清徐县煤场" : "外高桥电厂";
            shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("area", area));
        }
        click(a, R.id.create_order_owner_detail_rellay);
        Activity owner = follow(a);
        type(owner, R.id.create_order_owner_name, "张伟");
        type(owner, R.id.create_order_owner_phone, "13800000000");
        type(owner, R.id.create_order_starting_tag, "清徐煤场");
        click(owner, R.id.commit_btn);
        // `back` returns from the owner screen to the form, carrying what was committed there.
        back(a, owner);
        click(a, R.id.create_order_revceiver_detail_rellay);
        Activity receiver = follow(a);
        type(receiver, R.id.create_order_receiver_name, "电厂收货处");
        type(receiver, R.id.create_order_receiver_phone, "13500000011");
        type(receiver, R.id.create_order_starting_tag, "外高桥电厂");
        click(receiver, R.id.commit_btn);
        back(a, receiver);
        click(a, R.id.create_order_settlement_standard_rellay);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectionDialog);
        // The settlement choices appear as text in the dialog's view tree before one is confirmed.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "按装货重量结算") != null);
        confirmDialog();                                    // the wheel shows the names, first picked
        assertEquals("按装货重量结算", text(a, R.id.create_order_settlement_standard));
        click(a, R.id.create_order_fixed_fee_rellay);
        // The fee screen starts only after an asynchronous step, so the test waits for the started
        // intent before following it.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity fees = follow(a);
        // The fee label and its input share a parent row, so the input is found from the label's
        // parent. The seeded default is 50.0.
        TextView info = ((View) find(fees.getWindow().getDecorView(), "信息费").getParent()).findViewById(R.id.et_value);
        assertEquals("50.0", info.getText().toString());
        info.setText("80");
        click(fees, R.id.commit_btn);
        back(a, fees);
        assertEquals("信息费80元", text(a, R.id.create_order_fixed_fee));     // blank fees are not sent
        type(a, R.id.create_order_cargo_name, "动力煤");
        type(a, R.id.create_order_sum_weight, "200");
        type(a, R.id.create_order_price, "205");
        // Sets the loading date directly, one day ahead (86,400,000 ms is 24 hours), skipping the
        // picker dialog; the view argument is unused, so null is passed.
        a.onDateSet(null, System.currentTimeMillis() + 86_400_000L);
        click(a, R.id.commit_btn);
        idleUntil(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        login("13800000001", "123456");                     // published for the sub-account picked
        // The first row of the sub-account's list with status 1 is taken to be the demand just
        // published.
        JSONArray rows = post("bulletinOrder/myDemandList", "{\"status\":1}").getJSONObject("results").getJSONArray("rows");
        JSONObject dm = rows.getJSONObject(0);
        assertEquals("动力煤", dm.getString("goodsName"));
        assertEquals(200.0, dm.getDoubleValue("residueWeight"), 0.001);
        assertEquals("按装货重量结算", dm.getString("settlementStandardStr"));
        // Only the filled fee is sent, under its label, with the value typed as a string.
        assertEquals("{\"信息费\":\"80\"}", dm.getString("fixFee"));
        assertEquals("电厂收货处", dm.getString("receiveName"));
    }

    @Test
    public void frequentBulletinsFillTheFormAndCanBeDeleted() {
        login("13800000000", "123456");
        CreateBulletinActivity a = start(CreateBulletinActivity.class);
        click(a, R.id.select_commonly_btn);
        Activity commonly = follow(a);
        // The frequent list loads asynchronously, so the test waits until the seeded entry is
        // drawn.
        idleUntil(() -> find(commonly.getWindow().getDecorView(), "清徐煤场") != null);
        View row = find(commonly.getWindow().getDecorView(), "清徐煤场");
        while (row.getId() != R.id.rellay_item) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        back(a, commonly);
        assertEquals("动力煤", text(a, R.id.create_order_cargo_name));
        // The weight comes back from the frequent bulletin as a decimal, so it shows as 300.0
        // rather than the 300 that would be typed.
        assertEquals("300.0", text(a, R.id.create_order_sum_weight));
        assertEquals("按吨扣损", text(a, R.id.create_order_lost_weight_rule));

        click(a, R.id.select_commonly_btn);
        Activity again = follow(a);
        idleUntil(() -> again.findViewById(R.id.delete_btn) != null);
        again.findViewById(R.id.delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete button disappearing means no row is left, so the seed list held a single
        // frequent bulletin.
        idleUntil(() -> again.findViewById(R.id.delete_btn) == null);
        assertEquals(0, post("bulletinOrder/commonly", "{}").getJSONObject("results").getJSONArray("rows").size());
    }

    @Test
    public void demandStopsRestartsShowsItsCodeAndIsCancelledWithItsReasonOnceItsOrdersAreDone() throws Exception {
        login("13800000000", "123456");
        Activity a = start(DemandDetailActivity.class, new Intent().putExtra("orderId", "B3001"));
        // The demand is opened by id B3001 but shows its own order number, ZD3001.
        idleUntil(() -> text(a, R.id.delivery_order_detail_orderno).equals("ZD3001"));
        assertEquals("238.0吨", text(a, R.id.delivery_order_detail_reweight));   // 300 less the 32 and 30 hauled
        assertEquals(View.VISIBLE, a.findViewById(R.id.order_stop_btn).getVisibility());
        click(a, R.id.order_stop_btn);
        idleUntil(() -> a.findViewById(R.id.order_restart_btn).getVisibility() == View.VISIBLE);
        assertEquals("已停止", ShadowToast.getTextOfLatestToast());
        // A stopped demand drops out of the server's bulletin list.
        assertEquals(0, post("bulletinOrder/list", "{}").getJSONObject("results").getJSONArray("rows").size());
        click(a, R.id.order_restart_btn);
        idleUntil(() -> a.findViewById(R.id.order_stop_btn).getVisibility() == View.VISIBLE);
        click(a, R.id.cancel_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.cancel_reason_edittext)).setText("不再需要");
        d.findViewById(R.id.ok_btn).performClick();
        // Cancelling is refused while its orders BO1 and BO2 are unfinished.
        idleUntil(() -> "还有未完成的运单，不能取消招单".equals(ShadowToast.getTextOfLatestToast()));

        click(a, R.id.scan_btn);
        Activity qr = follow(a);
        assertEquals("￥210.0元/吨", text(qr, R.id.delivery_order_detail_price));
        // The receipt endpoint serves the QR as an image 128 pixels wide; `ImageIO` reads it
        // without Android.
        try (InputStream in = new URL(server.baseUrl() + "owner/bulletinOrder/receipt?id=B3001").openStream()) {
            java.awt.image.BufferedImage png = javax.imageio.ImageIO.read(in);
            assertEquals(128, png.getWidth());
        }
        // Cancelling both open orders on the server lifts the refusal seen above.
        for (String bo : new String[]{"BO1", "BO2"}) post("bulletinOrder/orderCancel", "{\"orderId\":\"" + bo + "\"}");
        click(a, R.id.cancel_btn);
        d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.cancel_reason_edittext)).setText("不再需要");
        d.findViewById(R.id.ok_btn).performClick();
        // The successful cancel shows the typed reason as the cancel remark.
        idleUntil(() -> text(a, R.id.delivery_order_detail_cancelremark).equals("不再需要"));
    }
}
