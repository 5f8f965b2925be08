/*
 * Routes the app on launch from the intent's "type" extra. Type 0 opens the guide on first load,
 * the main screen for a logged-in user, and the login screen otherwise. Any other type just
 * finishes.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;

public class SplashActivity extends Activity {

    @Override
    protected void onResume() {
        // A missing extra counts as 0, which is the normal routing case.
        int type = getIntent().getIntExtra("type", 0);
        if(type == 0){
            Intent intent;
            // The first-load check comes before the login check, so the guide is shown even when a
            // user is logged in.
            if (SystemSp.sharedInstance().isFirstLoad)
                intent = new Intent(this,
                        GuideActivity.class);
            else
            {
                if (UserSp.sharedInstance().isUserLogin())
                    intent = new Intent(this, MainActivity.class);
                else
                    intent = new Intent(this, LoginActivity.class);
            }
            startActivity(intent);
        }else{
            // For a non-zero type nothing is started and the activity finishes.
            finish();
        }
        // super.onResume is still called on both paths, as Android requires.
        super.onResume();
    }
}
