/*
 * Application singleton for the process: it stores itself in a static field, initializes Fresco,
 * and tracks the resumed activity through lifecycle callbacks. It also owns at most one AMap
 * location client. Each startLocation call destroys the previous client before starting a new one.
 * A successful position is written to UserSp before the caller's listener runs.
 */
package com.ixtano.cargo.activity.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixtano.cargo.activity.db.sp.UserSp;


public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null for any code that runs before the Application's
     * onCreate.
     */
    private static MyApplication instance;

    /**
     * The resumed activity, or null while none is; push dialogs are shown on it.
     */
    public Activity topActivity;

    /**
     * Only startLocation touches this field, so at most one client is live and each new request
     * replaces the last one.
     */
    private AMapLocationClient locationClient;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fresco has to be initialized before any Drawee view is inflated, and doing it here
        // covers every activity.
        Fresco.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // The newest resumed activity always takes over the field.
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared only when the paused activity is still the tracked one, so an activity
                // that has already resumed is not lost.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Locates with high accuracy, once or repeatedly. A fix is stored in UserSp before the listener
     * hears of it, so the requests it starts carry the new position in their Authorization header.
     */
    public void startLocation(boolean once, final AMapLocationListener listener) {
        // Destroying the old client stops its updates, so an earlier listener no longer hears
        // positions once a new request begins.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // true gives a single fix. false keeps delivering fixes until the next startLocation
        // destroys this client.
        option.setOnceLocation(once);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 marks a valid fix. Null or failed results skip the save, so UserSp
                // keeps the last good position.
                if (location != null && location.getErrorCode() == 0) {
                    UserSp.sharedInstance().Latitude = location.getLatitude();
                    UserSp.sharedInstance().Longitude = location.getLongitude();
                    UserSp.sharedInstance().saveToPreference();
                }
                // Called for failures too, with a null location or a nonzero error code, so
                // listeners must check both.
                listener.onLocationChanged(location);
            }
        });
        locationClient.startLocation();
    }
}
