/*
 * Checks where the splash routes on fresh preferences, with a stored session and with a non-zero
 * type extra, and that the guide ends at login.
 */
package com.ixtano.cargo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.ui.activity.GuideActivity;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.SplashActivity;

import org.junit.Test;

/** The launcher's routing and the first-run guide. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideWhoseLastPageGoesOnToLogin() {
        // AppTest resets the preference singletons before each test, so nothing stored by an
        // earlier test steers the splash.
        Activity guide = follow(start(SplashActivity.class));
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // findViewById returns the first guide image among the pager's children; a BitmapDrawable
        // shows a picture was set on it.
        assertTrue(((android.widget.ImageView) pager.findViewById(R.id.splash_guide_image)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        pager.setCurrentItem(2);
        click(guide, R.id.commit_btn);
        assertFalse(SystemSp.sharedInstance().isFirstLoad);
        // Commit starts the splash again rather than login directly; with no session stored, that
        // splash routes on to login.
        Activity splash = follow(guide);
        assertTrue(splash instanceof SplashActivity);
        assertTrue(follow(splash) instanceof LoginActivity);
    }

    @Test
    public void storedSessionGoesToMainWithFourTabs() {
        // login() stores the server-issued apiKey and clears the first-run flag, so the splash
        // routes to main.
        login("13800000000", "123456");
        Activity main = follow(start(SplashActivity.class));
        assertTrue(main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.main_content_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void nonZeroTypeClosesTheSplash() {
        // Type 1 stands for any non-zero type: the splash finishes during setup and starts
        // nothing.
        Activity splash = start(SplashActivity.class, new android.content.Intent().putExtra("type", 1));
        assertTrue(splash.isFinishing());
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
    }
}
