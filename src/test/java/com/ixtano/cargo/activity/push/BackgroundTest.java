/*
 * Runs the app's background chain under Robolectric. A boot broadcast starts KeepService. Its
 * onStartCommand asks for SendLocationService and posts a foreground notification whose tap leads
 * through StartActivity to SplashActivity. The second test drives the location service through the
 * Asking subclass, waits for its first request to AMap, then feeds AMapLocation objects into
 * onLocationChanged. It reads the result from UserSp and from the juli field of the order/detail
 * reply. Each test destroys its ServiceController at the end.
 */
package com.ixtano.cargo.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.ixtano.cargo.activity.AppTest;
import com.ixtano.cargo.activity.app.service.KeepService;
import com.ixtano.cargo.activity.app.service.SendLocationService;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.SplashActivity;
import com.ixtano.cargo.activity.ui.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Boot starts the keep-alive service, which starts the location service; the fix goes out in the header. */
public class BackgroundTest extends AppTest {
    /**
     * Shared by both tests; its shadow records every service and activity start so the tests can
     * pop them in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsForegroundKeepServiceThatStartsLocation() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // Delivering the broadcast needs the main looper to run; without idling, no receiver runs
        // and getNextStartedService returns null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent keep = shadowOf(app).getNextStartedService();
        assertEquals(KeepService.class.getName(), keep.getComponent().getClassName());

        // Built from the very intent the boot receiver sent, so the service sees what boot
        // produced.
        ServiceController<KeepService> c = Robolectric.buildService(KeepService.class, keep).create();
        // create() does not call onStartCommand, so it is invoked by hand; START_STICKY asks the
        // system to recreate the service after it is killed.
        assertEquals(Service.START_STICKY, c.get().onStartCommand(keep, 0, 1));
        assertEquals(SendLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The notification handed to startForeground, whose text and content intent are checked
        // next.
        Notification n = shadowOf(c.get()).getLastForegroundNotification();
        assertEquals("司机端", n.extras.getString(Notification.EXTRA_TEXT));

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();            // the notification opens StartActivity,
        Activity back = start(StartActivity.class, tap);                    // which hands over to the launcher's routing
        assertTrue(back.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        // Ends the service so its foreground state and anything it started do not reach the next
        // test.
        c.destroy();
    }

    /** The service as the app runs it, noting when its timer has asked AMap for a fix (AMap's answer is not awaited). */
    public static class Asking extends SendLocationService {
        /**
         * Volatile because the flag may be written off the thread that polls it in idleUntil.
         */
        volatile boolean asked;

        @Override
        public void startLocation() {
            // The real request runs first, so once the flag is seen the service has already asked
            // AMap.
            super.startLocation();
            asked = true;
        }
    }

    @Test
    public void locationServiceStoresAFixThatTheHeaderCarries() {
        login("13800000000", "123456");
        // Granted before create(), so the permissions are in place when the service first asks for
        // a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceController<Asking> c = Robolectric.buildService(Asking.class).create();
        idleUntil(() -> c.get().asked);                                       // the timer's first tick, at once
        // With no fix stored yet, the order's juli comes back 0.
        assertEquals(0, post("order/detail", "{\"orderId\":\"W2001\"}").getJSONObject("results").getJSONObject("order").getIntValue("juli"));

        AMapLocation fix = new AMapLocation("gps");                           // a fix as AMap delivers one
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        c.get().onLocationChanged(fix);
        // Compared with a 1e-6 tolerance because the stored value is a double.
        assertEquals(31.23, UserSp.sharedInstance().Latitude, 1e-6);
        // Now that a fix is stored and sent with the request, the server's distance to the order
        // is above 0.
        assertTrue(post("order/detail", "{\"orderId\":\"W2001\"}").getJSONObject("results").getJSONObject("order").getIntValue("juli") > 0);

        AMapLocation failed = new AMapLocation("lbs");                        // what AMap answers with no cell or wifi
        // A nonzero error code; the check below shows onLocationChanged does not overwrite the
        // stored coordinates with such an answer.
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        c.get().onLocationChanged(failed);
        assertEquals(31.23, UserSp.sharedInstance().Latitude, 1e-6);         // the stored place stays
        assertEquals(121.47, UserSp.sharedInstance().Longitude, 1e-6);
        c.destroy();
    }
}
