/*
 * Robolectric tests that log in as an owner, open a waybill's detail screen, press one of its
 * buttons and check the screen that opens, then check the toast or the test server's stored state.
 * from() is the path every test takes. sign() adds a wait until the sign screen has loaded its
 * time gap from the server. pickTime and press drive the date-time picker dialog. order() reads
 * the waybill back from the server to confirm what a screen sent.
 */
package com.ixtano.cargo.activity.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.RatingBar;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.barteksc.pdfviewer.PDFView;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.ElectronicOrderFromDetailActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.OrderMapWebActivity;
import com.ixtano.cargo.activity.ui.activity.OrderSignDetailActivity;
import com.ixtano.cargo.activity.ui.activity.UserComplainActivity;
import com.ixtano.cargo.activity.ui.activity.UserSignActivity;
import com.jzxiang.pickerview.TimePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** From the waybill detail: confirm receipt and rate, the photos, the electronic waybill, the track, a complaint. */
public class WaybillStepsTest extends AppTest {

    @Before
    public void owner() {
        // Runs before each test, so every test acts as this owner account.
        login("13800000000", "123456");
    }

    /** Opens the waybill's detail and follows the given button to the screen it starts. */
    Activity from(String orderId, int button) {
        Activity a = start(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        // Waiting until the detail shows the order number makes sure the button is pressed only
        // after the detail has loaded.
        idleUntil(() -> text(a, R.id.delivery_order_detail_orderno).equals(orderId));
        click(a, button);
        return follow(a);
    }

    JSONObject order(String id) {
        // Posts an order/detail request with type "0" and returns results.order, so assertions can
        // check state on the server rather than on the screen.
        return post("order/detail", "{\"orderId\":\"" + id + "\",\"type\":\"0\"}").getJSONObject("results").getJSONObject("order");
    }

    /** Opens the time picker of a row and picks a time with its confirm button. */
    public static void pickTime(Activity a, int row, long millis) {
        click(a, row);
        String tag = row == R.id.create_order_unload_date_rellay ? "1" : "0";   // the load date's picker is "0"
        press((TimePickerDialog) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag), millis);
    }

    /** Sets the open picker's date and time to millis (to the minute) and presses its confirm button. */
    public static void press(TimePickerDialog picker, long millis) {
        AlertDialog d = (AlertDialog) picker.getDialog();
        // The picker's custom view is assumed to hold a DatePicker at child 0 and a TimePicker at
        // child 1 inside its first child.
        ViewGroup content = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.custom)).getChildAt(0);
        // Calendar uses the default time zone, so the fields set below are local date and time,
        // and seconds are dropped.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        ((DatePicker) content.getChildAt(0)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        TimePicker time = (TimePicker) content.getChildAt(1);
        time.setHour(c.get(Calendar.HOUR_OF_DAY));
        time.setMinute(c.get(Calendar.MINUTE));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the confirm listener run before the caller checks its
        // effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    Activity sign() {
        // On waybill W2003 the success button is expected to open UserSignActivity.
        Activity a = from("W2003", R.id.order_successed_btn);
        assertTrue(a instanceof UserSignActivity);
        idleUntil(() -> {
            try {
                // timeDiff is read by reflection until it holds the server's value, so the later
                // time checks use that gap rather than an unloaded one.
                java.lang.reflect.Field f = UserSignActivity.class.getDeclaredField("timeDiff");
                f.setAccessible(true);
                return f.getInt(a) == 30;     // system/content/get/loadUnloadTimeDif.json
            } catch (ReflectiveOperationException e) {
                // A missing or unreadable field fails the test at once instead of waiting.
                throw new AssertionError(e);
            }
        });
        return a;
    }

    @Test
    public void confirmingReceiptWithTimesAndARatingSignsTheWaybill() {
        Activity a = sign();
        long now = System.currentTimeMillis();
        // Load is five hours ago and unload one hour ago: a four-hour gap, well over the 30-minute
        // minimum.
        pickTime(a, R.id.create_order_load_date_rellay, now - 5 * 3_600_000L);
        pickTime(a, R.id.create_order_unload_date_rellay, now - 3_600_000L);
        ((RatingBar) a.findViewById(R.id.user_sign_review_driver_rating)).setRating(4);
        type(a, R.id.feedback_edittext, "准时送达");
        click(a, R.id.commit_btn);
        idleUntil(a::isFinishing);
        assertEquals("收货成功！", ShadowToast.getTextOfLatestToast());
        JSONObject o = order("W2003");
        assertEquals(51, o.getIntValue("status"));    // the on-arrival pay is still due
        assertEquals("准时送达", o.getString("content"));
        assertEquals(4.0, o.getDoubleValue("evalDriver"), 0);
    }

    @Test
    public void anUnloadTimeWithinTheServersGapIsRefused() {
        Activity a = sign();
        // With load at five hours ago, unload 20 minutes later falls inside the 30-minute gap and
        // must be refused.
        long load = System.currentTimeMillis() - 5 * 3_600_000L;
        pickTime(a, R.id.create_order_load_date_rellay, load);
        pickTime(a, R.id.create_order_unload_date_rellay, load + 20 * 60_000L);
        assertEquals("卸货时间必须在装货时间之后，且间隔大于30分钟", ShadowToast.getTextOfLatestToast());
        // The empty unload field shows that the refused time was never written.
        assertEquals("", text(a, R.id.create_order_unload_date));
    }

    @Test
    public void signDetailShowsTheDriversFourPhotos() {
        server.driverStep("W2001");   // delivered, with the receipt and unload photos
        Activity a = from("W2001", R.id.delivery_order_user_sign_btn);
        assertTrue(a instanceof OrderSignDetailActivity);
        // A non-null controller on each of the four views means an image was assigned to every
        // slot.
        for (int id : new int[]{R.id.user_sign_card1_image, R.id.user_sign_card2_image, R.id.user_sign_card3_image, R.id.user_sign_card4_image})
            assertTrue(((SimpleDraweeView) a.findViewById(id)).getController() != null);
        // The receipt path must point at the test server's owner/files endpoint.
        assertTrue(order("W2001").getString("receiptPathUrl").startsWith(server.baseUrl() + "owner/files/"));
    }

    @Test
    public void electronicWaybillIsDownloadedIntoThePdfView() {
        Activity a = from("W2001", R.id.delivery_order_electronic_waybill_btn);
        assertTrue(a instanceof ElectronicOrderFromDetailActivity);
        PDFView pdf = a.findViewById(R.id.pdfView);
        // The PDF counts as downloaded and rendered once its page count text appears.
        idleUntil(() -> AppTest.texts(pdf).contains("共1页"));
    }

    @Test
    public void trackPageLoadsTheWaybillsTrackAddress() throws Exception {
        Activity a = from("W2001", R.id.delivery_order_location_map);
        assertTrue(a instanceof OrderMapWebActivity);
        String url = shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/owner/map/track/W2001"));
        // The page is fetched again from the test server using the path after "owner/", and its
        // body must contain the expected status and driver text.
        String page = new String(new java.net.URL(server.baseUrl() + url.substring(url.indexOf("owner/"))).openStream().readAllBytes(), "UTF-8");
        assertTrue(page, page.contains("运输中") && page.contains("王建国"));
    }

    @Test
    public void complaintIsFiledForTheOrder() {
        Activity a = from("W2001", R.id.complain_btn);
        assertTrue(a instanceof UserComplainActivity);
        type(a, R.id.user_complain_edittext, "司机私自加价");
        click(a, R.id.commit_btn);
        idleUntil(a::isFinishing);
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());
        // The recorded complaint bodies must hold both this order id and the typed text; on
        // failure they are printed as the message.
        assertTrue(server.complaints(), server.complaints().contains("\"orderId\":\"W2001\"") && server.complaints().contains("司机私自加价"));
    }

    @Test
    public void aComplaintThatCannotBeSentKeepsTheScreenOpenAndSaysSo() {
        Activity a = from("W2001", R.id.complain_btn);
        type(a, R.id.user_complain_edittext, "司机私自加价");
        // Stopping the server before commit makes the request fail, so the activity's
        // null-response branch shows the error toast and keeps the screen open.
        server.stop();
        click(a, R.id.commit_btn);
        idleUntil(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
