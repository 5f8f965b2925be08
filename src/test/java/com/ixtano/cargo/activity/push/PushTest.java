/*
 * Sends broadcasts shaped like JPush's, with a JSON extra carrying mtype, title, referID and
 * sound. Checks what the receiver does with them: a file saved under the data path and a
 * MediaPlayer started for the named raw sound. It also checks the refresh events posted on the
 * EventBus, a confirm dialog when a screen is in front, and which activity opens for each mtype.
 * Events are captured by a subscriber registered in listen() and unregistered in stopListening().
 * Players are captured through a ShadowMediaPlayer create listener. A last test checks that
 * MainActivity stores the JPush registration ID and clears shown notifications.
 */
package com.ixtano.cargo.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.SoundSettingActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;
import com.ixtano.cargo.activity.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

/** Push messages reach JPushReceiver as the JPush client broadcasts them. */
public class PushTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every ShadowMediaPlayer created during the test, in creation order; its size counts how many
     * sounds were started.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private final Events events = new Events();

    /** Records the refresh events the receiver posts. */
    public static class Events {
        /**
         * Keeps arrival order, so tests compare whole lists; each entry is the kind plus the
         * entity's type, e.g. a company refresh of type 2 becomes "company2".
         */
        final List<String> got = new ArrayList<>();

        /**
         * Greenrobot EventBus 2 finds subscriber methods by the name onEvent and the parameter
         * type, so renaming these stops delivery.
         */
        public void onEvent(RefreshCompanyDetailEntity e) {
            got.add("company" + e.type);
        }

        public void onEvent(RefreshAccountDetailEntity e) {
            got.add("account" + e.type);
        }
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
        // getIdentifier returns 0 when no raw resource has that name, which the assert rules out.
        int sound = app.getResources().getIdentifier("notice", "raw", app.getPackageName());   // the sound pushes name
        assertTrue(sound != 0);
        // Registers media info for the resource URI the receiver plays, so the shadow player
        // created for it can be prepared and started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound),
                new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
        // Cleared so no later test keeps adding players to this instance's list.
        ShadowMediaPlayer.setCreateListener(null);
    }

    private void push(String action, String mtype, String title) {
        // Action prefix, package-name category and the cn.jpush.android.EXTRA JSON copy how the
        // JPush client broadcasts. referID is always W2001 and sound always "notice".
        Intent i = new Intent("cn.jpush.android.intent." + action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"mtype\":\"" + mtype + "\",\"title\":\"" + title + "\",\"referID\":\"W2001\",\"sound\":\"notice\"}");
        app.sendBroadcast(i);
        // Runs the receiver and anything it posts to the main thread before the test checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Pops the next started activity, or null when none; each call consumes one, so later
        // calls see only newer starts.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Presses one button of the latest dialog, which must be showing, and lets the resulting work
     * run.
     */
    private void answer(int button) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void waybillPushIsSavedSoundsAndAsksToOpenTheWaybill() throws Exception {
        login("13800000000", "123456");
        // A resumed screen makes the receiver ask through a dialog instead of only refreshing.
        start(SoundSettingActivity.class);                              // any screen in front
        push("MESSAGE_RECEIVED", "2", "货源有司机接单");
        // One push, one saved file whose JSON keeps the referID.
        File[] saved = new File(FileUtil.getDataPath(), "jpush").listFiles();
        assertEquals(1, saved.length);
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").contains("\"referID\":\"W2001\""));
        // The sound starts asynchronously, so the test waits for the one player to reach STARTED.
        idleUntil(() -> players.size() == 1 && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("company2"), events.got);
        Intent open = started();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("W2001", open.getStringExtra("orderId"));
        // The waybill opens with orderId from referID and a type extra of 1.
        assertEquals(1, open.getIntExtra("type", 0));
    }

    @Test
    public void eachMtypeWhenLoggedIn() {
        login("13800000000", "123456");
        // With sound off no player is created, which the last assert checks.
        SystemSp.sharedInstance().isSoundOpen = false;                 // sound off: no player
        start(SoundSettingActivity.class);
        push("NOTIFICATION_RECEIVED", "3", "您有新的通知");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(UserNotificationActivity.class.getName(), started().getComponent().getClassName());
        push("NOTIFICATION_RECEIVED", "2", "运单状态变更");
        // The negative button only dismisses, so no activity is started.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(started());
        // mtype 4 posts an account refresh without a dialog to answer.
        push("MESSAGE_RECEIVED", "4", "账户变动");
        // One event per push in push order: mtype 3 and 2 give company refreshes, mtype 4 an
        // account refresh.
        assertEquals(List.of("company3", "company2", "account4"), events.got);
        assertTrue(players.isEmpty());
    }

    @Test
    public void noScreenInFrontOnlyRefreshesAndLoggedOutNothing() {
        login("13800000000", "123456");
        push("MESSAGE_RECEIVED", "3", "您有新的通知");
        // No activity was started, so no dialog is shown and only the refresh event is posted.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("company3"), events.got);
        UserSp.sharedInstance().userLogout();
        push("MESSAGE_RECEIVED", "2", "运单状态变更");
        // Logged out, the second push posts nothing.
        assertEquals(List.of("company3"), events.got);
        // Two players, one per push: the sound does not depend on login or a screen in front.
        idleUntil(() -> players.size() == 2);                          // the sound plays either way
    }

    @Test
    public void openedNotificationRoutes() {
        login("13800000000", "123456");
        String[][] routes = {{"2", OrderDetailActivity.class.getName()}, {"3", UserNotificationActivity.class.getName()},
                {"7", BulletinOrderDetailActivity.class.getName()}};
        for (String[] r : routes) {
            push("NOTIFICATION_OPENED", r[0], "运单状态变更");
            Intent open = started();
            assertEquals(r[1], open.getComponent().getClassName());
            // Started from a broadcast receiver rather than an activity, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        // Each opened push started exactly one activity; nothing is left over.
        assertNull(started());
        UserSp.sharedInstance().userLogout();
        push("NOTIFICATION_OPENED", "2", "运单状态变更");
        // When logged out, opening any notification leads to the login screen instead.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(players.isEmpty());                                 // opening plays no sound
    }

    @Test
    public void mainScreenStoresRegistrationIdAndClearsNotifications() {
        login("13800000000", "123456");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is shown before the main screen starts, so the size check below proves
        // MainActivity cleared it.
        nm.notify(7, new Notification.Builder(app).setContentTitle("运单状态变更").build());
        start(MainActivity.class);
        assertEquals(JPushInterface.getRegistrationID(app), UserSp.sharedInstance().registId);
        // Rules out the check above passing only because both IDs are empty.
        assertFalse(UserSp.sharedInstance().registId.isEmpty());
        assertEquals(0, shadowOf(nm).size());
    }
}
