/*
 * Copies the boolean extra "extra_inner_notification" from a received broadcast into the shared
 * AppSettings.innerNotification flag, and leaves the flag unchanged when the extra is absent.
 */
package com.fensavan.messenger.launch.lite.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppSettings;

public class VASettingsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("extra_inner_notification")) {
            AppSettings.innerNotification = intent.getBooleanExtra("extra_inner_notification", false);
        }
    }
}
