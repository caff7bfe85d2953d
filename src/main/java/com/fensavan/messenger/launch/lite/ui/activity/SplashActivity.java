/*
 * Picks the first screen by fixed priority: the lock first, then the guide, then home.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.core.Analytics;
import app.core.LockSettings;
import app.core.Navigator;

/**
 * Launcher: routes to the unlock screen, the guide or home, then finishes.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LockSettings.isLockEnabled()) {
            // no extras: plain unlock mode
            startActivity(new Intent(this, GestureActivity.class));
        } else if (!Analytics.hasLogged("show_guide")) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            Navigator.openHome(this, null);
        }
        // Finishing right away keeps the splash out of the back stack, so pressing back on the
        // next screen does not return here.
        finish();
    }
}
