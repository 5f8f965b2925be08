/*
 * Drives the app screen by screen: each step follows the activity the previous one started and
 * prints its visible texts; the guide is paged through, and login waits for either the screen
 * finishing or a toast.
 */
package com.ixtano.cargo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.ixtano.cargo.activity.ui.activity.GuideActivity;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): the backend stand-in, then the app from its launcher under Robolectric, printing
 * each screen it reaches. -Dstart.phone and -Dstart.password log in on the login screen.
 */
public class Start extends AppTest {

    @Test
    public void start() {
        System.out.println("backend stand-in: " + server.baseUrl() + "owner/");
        // Built directly rather than through start(), so this controller stays at hand to pause
        // and resume the splash after login.
        ActivityController<com.ixtano.cargo.activity.ui.activity.SplashActivity> splash =
                Robolectric.buildActivity(com.ixtano.cargo.activity.ui.activity.SplashActivity.class).setup();
        Activity screen = show(follow(splash.get()));
        if (screen instanceof GuideActivity) {
            ((ViewPager) screen.findViewById(R.id.guide_viewpager)).setCurrentItem(2);
            click(screen, R.id.commit_btn);
            // Two hops: the guide starts the splash again, and the splash then starts the next
            // screen.
            screen = show(follow(follow(screen)));
        }
        String phone = System.getProperty("start.phone");
        if (screen instanceof LoginActivity && phone != null) {
            click(screen, R.id.login_type_btn_password);
            type(screen, R.id.login_user_phone_password, phone);
            type(screen, R.id.login_user_password, System.getProperty("start.password", ""));
            click(screen, R.id.commit_btn);
            Activity login = screen;
            // A finishing login screen is taken as success; otherwise the latest toast is printed.
            idleUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
            if (login.isFinishing()) {
                // The kept splash is paused and resumed, and whatever it starts next is followed
                // and printed.
                screen = show(follow(splash.pause().resume().get()));
                // Moving the main looper's clock on two seconds runs any delayed posts, so the
                // second print shows the screen after them.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                show(screen);
            } else {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static Activity show(Activity a) {
        // Idling first runs work already queued on the main thread, so the print reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + a.getClass().getSimpleName());
        for (String t : texts(a.getWindow().getDecorView())) System.out.println("   " + t);
        return a;
    }
}
