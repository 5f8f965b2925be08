/*
 * Drives the settings rows of the user tab through Robolectric. Each test opens the tab with
 * userTab, taps one row through the row helper and checks the screen it reaches: a stored sound
 * preference, a loaded web page, the zoom screen for the avatar, or the feedback form with its
 * empty-input check. Server state, such as a verified company, is set up before the tab is opened.
 */
package com.ixtano.cargo.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.ZoomImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sound, help, about, the avatar and feedback, opened from the user tab. */
public class SettingsTest extends ProfileBase {

    /**
     * Returns the activity that the tap on this row started, so each test gets the opened screen
     * in one call. The click must come before follow, because follow reads what main has just
     * started.
     */
    private Activity row(MainActivity main, int id) {
        click(main, id);
        return follow(main);
    }

    @Test
    public void soundSwitchIsStored() {
        Activity sound = row(userTab("13900000001", "111111"), R.id.profile_menu_sound_btn);
        click(sound, R.id.sound_setting_switchview);   // on, as stored by default: a tap turns it off
        // Passing true as the default to getBoolean means this only passes if the switch actually
        // wrote false under isSoundOpen in the systemInfo preferences file.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("systemInfo", Context.MODE_PRIVATE).getBoolean("isSoundOpen", true));
    }

    @Test
    public void helpAndAboutLoadTheirPages() {
        MainActivity main = userTab("13900000001", "111111");
        WebView help = row(main, R.id.profile_menu_help_btn).findViewById(R.id.webview);
        assertEquals("https://resource.shipper-help.example/protocal/Consignor/help.html", shadowOf(help).getLastLoadedUrl());
        Activity about = row(main, R.id.profile_menu_about_btn);
        assertEquals("关于", text(about, R.id.title));
        assertEquals("https://resource.shipper.example/protocal/Consignor/about.html", shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void approvedAvatarOpensInTheZoomScreen() throws Exception {
        login("13900000001", "111111");
        verifiedCompany("13900000001");
        MainActivity main = userTab("13900000001", "111111");
        // Waits until the status row shows the verified text, so the tab has applied the user
        // detail, avatar included, before the avatar is tapped.
        idleUntil(() -> text(main, R.id.profile_menu_user_auth_status).equals("已认证"));
        Activity zoom = row(main, R.id.profile_menu_user_icon);
        assertTrue(zoom instanceof ZoomImageActivity);
        // Reads the avatar address from the same user/detail endpoint, so the path extra is
        // compared with what the server returns rather than with a fixed value.
        String avatar = post("user/detail", "").getJSONObject("results").getJSONObject("detail").getString("avatar");
        assertTrue(avatar.startsWith(server.baseUrl()));
        assertEquals(avatar, zoom.getIntent().getStringExtra("path"));
        assertNotNull(((SimpleDraweeView) zoom.findViewById(R.id.zoom_image)).getController());
        // A tap on the zoomed image closes the zoom screen, as the next assertion checks.
        click(zoom, R.id.zoom_image);
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackIsNot() {
        Activity feedback = row(userTab("13900000001", "111111"), R.id.profile_menu_feedback_btn);
        // Committing with the text box still empty must only show a prompt toast and keep the
        // screen open; the send happens only on the second commit, after typing.
        click(feedback, R.id.commit_btn);
        assertEquals("请输入意见反馈", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.feedback_edittext, "希望增加夜间客服");
        click(feedback, R.id.commit_btn);
        // The send waits on a server reply, so the test idles until the activity finishes before
        // reading the success toast.
        idleUntil(feedback::isFinishing);
        assertEquals("反馈发送成功", ShadowToast.getTextOfLatestToast());
    }
}
