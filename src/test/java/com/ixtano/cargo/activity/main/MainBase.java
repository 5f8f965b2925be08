package com.ixtano.cargo.activity.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.AppTest;

import java.time.Duration;

/** Helpers of the main screen's tests. */
abstract class MainBase extends AppTest {

    static void idle() {
        // Runs the tasks already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    /** The list laid out on a phone-sized screen, so its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        // An unmeasured RecyclerView lays out no children. EXACTLY specs fix a 1080x1920 area so
        // the visible rows exist as child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Asks for the next page as a pull-up does; true if the screen asked the server for one, once its reply is in. */
    static boolean loadMore(BGARefreshLayout layout) {
        layout.beginLoadingMore();
        // Read right after the call: it is true only if the screen accepted the pull-up and began
        // loading.
        boolean asked = layout.isLoadingMore();
        idleUntil(() -> {
            // idleFor also advances the clock by 300 ms per poll, so tasks posted with a delay
            // run; a plain idle() would leave them waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return !layout.isLoadingMore();
        });
        return asked;
    }

    static int count(RecyclerView list) {
        // A list with no adapter yet counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The class name of the activity the screen started last (taking it), once it has started one. */
    static String started(Activity a) {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so the next call sees the activity started
        // after it.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** n new goods sources, each sent to driver d1 as a waybill (section 1), each with a status message (m1). */
    void sendWaybills(int n) {
        for (int i = 0; i < n; i++) {
            String form = post("order/create", "{\"startArea\":\"310115\",\"endArea\":\"330106\",\"contactName\":\"张伟\",\"contactPhone\":\"13800000000\","
                    + "\"weight\":\"10\",\"goodsName\":\"钢卷" + i + "\",\"goodsType\":\"钢材\",\"loadTime\":\"2026-12-20 08:00\",\"price\":\"1000\"}")
                    .getJSONObject("results").getString("id");
            // The send uses the id from this round's create reply, so every form is sent exactly
            // once.
            post("order/send", "{\"orderFormId\":\"" + form + "\",\"driverId\":\"d1\",\"unit\":\"0\",\"price\":\"1000\",\"prePay\":\"1000\"}");
        }
    }

    /** Hands the result of the screen the activity started for a result back to it. */
    static void answer(Activity from, Intent request, Activity picker) {
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The idle lets the screen's onActivityResult handling, and any reload it posts, run
        // before the caller checks.
        idle();
    }
}
