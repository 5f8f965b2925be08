package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on the keep-alive notification. It hands over to the splash screen, which routes
 * to the guide, the main screen or the login, and closes itself.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SplashActivity.class));
        // Finishing at once keeps this screen off the back stack, so going back from the splash
        // screen does not land here.
        finish();
    }
}
