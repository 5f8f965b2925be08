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
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Job 73: boot starts the keep-alive service, which starts the location service; the fix goes out in the header. */
public class BackgroundTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsForegroundKeepServiceThatStartsLocation() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent keep = shadowOf(app).getNextStartedService();
        assertEquals(KeepService.class.getName(), keep.getComponent().getClassName());

        ServiceController<KeepService> c = Robolectric.buildService(KeepService.class, keep).create();
        assertEquals(Service.START_STICKY, c.get().onStartCommand(keep, 0, 1));
        assertEquals(SendLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Notification n = shadowOf(c.get()).getLastForegroundNotification();
        assertEquals("司机端", n.extras.getString(Notification.EXTRA_TEXT));

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();            // the notification opens StartActivity,
        Activity back = start(StartActivity.class, tap);                    // which hands over to the launcher's routing
        assertTrue(back.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        c.destroy();
    }

    @Test
    public void locationServiceStoresAFixThatTheHeaderCarries() {
        login("13800000000", "123456");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceController<SendLocationService> c = Robolectric.buildService(SendLocationService.class).create();
        // AMap is real: here it finds no cell or wifi, answers an error, and the service logs it and keeps the stored place.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !ShadowLog.getLogsForTag("AmapErr").isEmpty();
        });
        assertTrue(ShadowLog.getLogsForTag("AmapErr").get(0).msg.startsWith("定位失败,13: "));
        assertEquals(0, UserSp.sharedInstance().Latitude, 0);
        assertEquals(0, post("order/detail", "{\"orderId\":\"W2001\"}").getJSONObject("results").getJSONObject("order").getIntValue("juli"));

        AMapLocation fix = new AMapLocation("gps");                           // a fix as AMap delivers one
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        c.get().onLocationChanged(fix);
        assertEquals(31.23, UserSp.sharedInstance().Latitude, 1e-6);
        assertTrue(post("order/detail", "{\"orderId\":\"W2001\"}").getJSONObject("results").getJSONObject("order").getIntValue("juli") > 0);
        c.destroy();
    }
}
