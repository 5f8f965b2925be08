package com.ixtano.cargo.activity.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the wallet tests share: a main tab's row, a list's texts, handing a result back, leaving the card number field. */
abstract class WalletBase extends AppTest {

    /** Logs in, opens a tab of the main screen (btn: main_tab_btn3 wallet, main_tab_btn4 user) and taps a row there. */
    Activity fromTab(String phone, String pwd, int tabBtn, int row) {
        login(phone, pwd);
        MainActivity main = start(MainActivity.class);
        click(main, tabBtn);
        // Waits for the tab's requests to be answered before its row is tapped.
        loaded();
        click(main, row);
        return follow(main);
    }

    /** Waits until the screen's loading dialog is gone: its requests have been answered. */
    static void loaded() {
        // Also true when no dialog was ever shown.
        idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The texts of a list's rows, once its adapter is set. */
    static List<String> rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        idleUntil(() -> rv.getAdapter() != null);
        // Exact 1080 × 4000 measuring, then layout, so the rows exist as children to read texts
        // from.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return texts(rv);
    }

    /** Types a card number and taps outside the field, which takes the focus from it. */
    static void leaveCardNumber(Activity bind, String number) {
        View field = bind.findViewById(R.id.user_bind_bank_number);
        type(bind, R.id.user_bind_bank_number, number);
        // The field must hold focus for the touch to take it away.
        assertTrue(field.requestFocus());
        shadowOf(bind).setCurrentFocus(field);
        long t = SystemClock.uptimeMillis();
        // A touch at y 3000 falls outside the field; `loaded` then waits for the bank lookup that
        // leaving the field starts.
        bind.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 3000, 0));
        loaded();
    }

    double account(String key) {
        return post("user/total", "").getJSONObject("results").getDoubleValue(key);
    }
}
