package com.ixtano.cargo.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.server.CargoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: the backend stand-in on a free port, cargo.api pointed at it, fresh preferences. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected CargoServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = CargoServer.start(0);
        // Every request the app makes goes to the local server; CommonUtil reads this per request.
        System.setProperty("cargo.api", server.baseUrl());
        // Clears the cached preference singletons by reflection so each test starts from fresh
        // preferences.
        for (Class<?> c : new Class<?>[]{SystemSp.class, UserSp.class}) {
            java.lang.reflect.Field f = c.getDeclaredField(c == SystemSp.class ? "systemSp" : "userSp");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void stopServer() {
        // Settles before destroying, so late replies land while their screens still exist.
        settle();
        for (ActivityController<?> c : controllers) {
            try {
                // Pause, stop and destroy, in the order the system uses.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        server.stop();
        // Cleared after the server stops so no later request follows the old address.
        System.clearProperty("cargo.api");
    }

    /**
     * Lets the requests still under way answer while their screens live: a reply arriving after the test would run in
     * the next one's main looper. OkHttp names a thread "OkHttp <url>" while it runs a call.
     */
    private static void settle() {
        // Waits at most 3 seconds for running calls.
        long end = System.currentTimeMillis() + 3000;
        boolean busy;
        do {
            try {
                // Exceptions from late replies are swallowed so teardown goes on.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            } catch (RuntimeException | InterruptedException ignored) {
                // a late reply the test did not wait for
            }
            busy = false;
            // The "OkHttp http" prefix matches a running call to any http URL.
            for (Thread t : Thread.getAllStackTraces().keySet()) busy |= t.getName().startsWith("OkHttp http");
        } while (busy && System.currentTimeMillis() < end);
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // as above
        }
    }

    /** Logs the stored user in as the login screen does, with a session the server issued. */
    protected void login(String phone, String password) {
        // The JSON is built by concatenation, so phone and password must not contain quotes or
        // backslashes.
        com.alibaba.fastjson.JSONObject res = post("account/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .getJSONObject("results");
        // The values must be saved before the app next reads its preferences.
        UserSp.sharedInstance().apiKey = res.getString("apiKey");
        UserSp.sharedInstance().uid = res.getString("uid");
        UserSp.sharedInstance().UserPhone = phone;
        UserSp.sharedInstance().saveToPreference();
        SystemSp.sharedInstance().isFirstLoad = false;
        SystemSp.sharedInstance().saveToPreference();
    }

    /** A request to the server as the app sends it, with the stored session. */
    protected com.alibaba.fastjson.JSONObject post(String path, String body) {
        try {
            // The path is appended to baseUrl() plus "owner/", so baseUrl() must end in a slash.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "owner/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // Uses the app's own header, so it carries whatever session login stored.
            c.setRequestProperty("Authorization", com.ixtano.cargo.activity.util.StringUtil.generateAuthorizationHeader());
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // A non-2xx status makes getInputStream throw an IOException, which becomes an
            // AssertionError.
            return com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Pins the component while keeping the extras of a passed intent.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        // The controller is kept so teardown can destroy the activity.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Starts the activity the given one started last, as the system would. */
    protected Activity follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second follow from the same
        // screen gets the start after it, or fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from.getClass().getSimpleName(), next != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished screen's result to the screen that started it. */
    protected static void back(Activity parent, Activity child) {
        idleUntil(child::isFinishing);
        // The child must have set its result before finishing; the parent gets it with the child's
        // launching intent.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: replies from the server arrive there. */
    protected static void idleUntil(BooleanSupplier done) {
        // Sleeping between idles gives OkHttp threads time to post their replies; gives up after
        // 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps a view (a screen's, a dialog's, a row's); idling lets ButterKnife take the next tap. */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown on the screen, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so recursion stops there.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped; button labels count, since buttons are TextViews.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
