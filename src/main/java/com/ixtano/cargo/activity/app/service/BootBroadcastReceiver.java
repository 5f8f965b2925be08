/*
 * Reacts to any broadcast it receives, whatever the action, by logging the intent's action and
 * starting KeepService.
 */
package com.ixtano.cargo.activity.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootBroadcastReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        Log.d("tag", "boot with " +intent.getAction());
        Intent keepIntent = new Intent(context, KeepService.class);
        context.startService(keepIntent);
    }
}
