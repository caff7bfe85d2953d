/*
 * Robolectric test that the settings receiver is declared in the manifest and that it copies the
 * extra_inner_notification boolean into AppSettings.innerNotification only when the intent carries
 * that extra.
 */
package com.fensavan.messenger.launch.lite.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class VASettingsReceiverTest {

    @Test
    public void setsInnerNotificationOnlyWhenExtraPresent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registered in the manifest (throws NameNotFoundException otherwise).
        context.getPackageManager().getReceiverInfo(new ComponentName(context, VASettingsReceiver.class), 0);

        VASettingsReceiver receiver = new VASettingsReceiver();
        // Set to false first so that the true after the first broadcast can only come from the
        // extra; the field is static and shared.
        AppSettings.innerNotification = false;
        receiver.onReceive(context, new Intent().putExtra("extra_inner_notification", true));
        assertTrue(AppSettings.innerNotification);

        // With no extra, the earlier true must stay.
        receiver.onReceive(context, new Intent());
        assertTrue(AppSettings.innerNotification);

        receiver.onReceive(context, new Intent().putExtra("extra_inner_notification", false));
        assertFalse(AppSettings.innerNotification);
    }
}
