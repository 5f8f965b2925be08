/*
 * Runs a sticky service that puts itself into the foreground with a notification when created, and
 * starts SendLocationService on every start command it gets. onCreate looks up startForeground,
 * stopForeground and setForeground by reflection into the Method fields, builds a notification
 * that opens StartActivity, and passes it to startForegroundCompat. The compat methods either
 * invoke those reflected methods through reusable argument arrays, or branch on the SDK level.
 * From ECLAIR up they call startForeground and stopForeground directly; below it they combine
 * setForeground with the NotificationManager.
 */
package com.ixtano.cargo.activity.app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.StartActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeepService extends Service {

    /**
     * One id shared by startForegroundCompat, stopForegroundCompat and mNM, so all of them target
     * the same notification.
     */
    private static final int NOTIFICATION_ID = 101;
    private NotificationManager mNM;
    /**
     * When true, the compat methods go through the reflected Method fields instead of the
     * SDK-level check.
     */
    private boolean mReflectFlg = false;
    private Method mSetForeground;
    private Method mStartForeground;
    private Method mStopForeground;

    /**
     * Each array is sized to its signature below, and each compat call fills every slot before
     * invokeMethod runs.
     */
    private Object[] mSetForegroundArgs = new Object[1];
    private Object[] mStartForegroundArgs = new Object[2];
    private Object[] mStopForegroundArgs = new Object[1];

    /**
     * Parameter types given to getMethod so the lookups match setForeground(boolean),
     * startForeground(int, Notification) and stopForeground(boolean).
     */
    private static final Class<?>[] mSetForegroundSignature = new Class[]{
            boolean.class};
    private static final Class<?>[] mStartForegroundSignature = new Class[]{
            int.class, Notification.class};
    private static final Class<?>[] mStopForegroundSignature = new Class[]{
            boolean.class};

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // getMethod finds only public methods, inherited ones included; if either lookup
            // fails, both fields are cleared, so the reflection branch treats start and stop as
            // present or absent together.
            mStartForeground = KeepService.class.getMethod("startForeground", mStartForegroundSignature);
            mStopForeground = KeepService.class.getMethod("stopForeground", mStopForegroundSignature);
        } catch (NoSuchMethodException e) {
            mStartForeground = mStopForeground = null;
        }

        try {
            // If this lookup fails, mSetForeground stays null, and onCreate stops with an
            // exception only when startForeground was not found either.
            mSetForeground = getClass().getMethod("setForeground", mSetForegroundSignature);
        } catch (NoSuchMethodException e) {
            // Only fail when neither foreground API is available
            if (mStartForeground == null) {
                throw new IllegalStateException("OS doesn't have Service.startForeground OR Service.setForeground!");
            }
        }

        Intent intent = new Intent(this, StartActivity.class);
        // The extra carries NOTIFICATION_ID, so the opened activity can tell which notification
        // launched it.
        intent.putExtra("ficationId", NOTIFICATION_ID);

        final Notification.Builder nb = new Notification.Builder(this);
        // With request code 0, a tap on the notification opens StartActivity carrying the extra.
        nb.setContentIntent(PendingIntent.getActivity(this, 0, intent, 0));
        nb.setSmallIcon(R.drawable.cmx);
        nb.setContentTitle("轩途");
        nb.setContentText("司机端");
        // Runs last, once the notification is fully built, so the service enters the foreground
        // with a finished notification.
        startForegroundCompat(NOTIFICATION_ID, nb.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Intent i = new Intent(this, SendLocationService.class);
        startService(i);
        // START_STICKY lets the system recreate this service after it is killed, and then this
        // method runs again and starts SendLocationService again; that service's onCreate runs
        // only if it is not already running.
        return START_STICKY;
    }

    /**
     * Calls the method on this service, and logs InvocationTargetException and
     * IllegalAccessException without rethrowing, so the compat caller carries on after a failed
     * call.
     */
    void invokeMethod(Method method, Object[] args) {
        try {
            method.invoke(this, args);
        } catch (InvocationTargetException e) {
            Log.w("ApiDemos", "Unable to invoke method", e);
        } catch (IllegalAccessException e) {
            Log.w("ApiDemos", "Unable to invoke method", e);
        }
    }

    /**
     * Example: with mReflectFlg false on API 5 or higher, startForegroundCompat(101, n) calls
     * startForeground(101, n); on a lower level it invokes setForeground(true) and then posts n as
     * notification 101 through mNM.
     */
    void startForegroundCompat(int id, Notification notification) {
        // Go through reflection only when enabled, otherwise call the API directly.
        if (mReflectFlg) {
            if (mStartForeground != null) {
                mStartForegroundArgs[0] = Integer.valueOf(id);
                mStartForegroundArgs[1] = notification;
                invokeMethod(mStartForeground, mStartForegroundArgs);
                return;
            }

            // setForeground takes only a flag, so the notification is posted separately through
            // mNM right after it.
            mSetForegroundArgs[0] = Boolean.TRUE;
            invokeMethod(mSetForeground, mSetForegroundArgs);
            mNM.notify(id, notification);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                startForeground(id, notification);
            } else {
                mSetForegroundArgs[0] = Boolean.TRUE;
                invokeMethod(mSetForeground, mSetForegroundArgs);
                mNM.notify(id, notification);
            }
        }
    }

    /**
     * Mirror of startForegroundCompat: stopForeground(true) also removes the notification, while
     * each fallback path first cancels notification id and then clears the foreground flag with
     * setForeground(false).
     */
    void stopForegroundCompat(int id) {
        // Go through reflection only when enabled, otherwise call the API directly.
        if (mReflectFlg) {
            if (mStopForeground != null) {
                mStopForegroundArgs[0] = Boolean.TRUE;
                invokeMethod(mStopForeground, mStopForegroundArgs);
                return;
            }

            mNM.cancel(id);
            mSetForegroundArgs[0] = Boolean.FALSE;
            invokeMethod(mSetForeground, mSetForegroundArgs);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                stopForeground(true);
            } else {
                mNM.cancel(id);
                mSetForegroundArgs[0] = Boolean.FALSE;
                invokeMethod(mSetForeground, mSetForegroundArgs);
            }
        }
    }
}
