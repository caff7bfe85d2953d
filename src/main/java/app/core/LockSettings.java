/*
 * Static accessors for two boolean flags in the lock_settings preferences file, where the lock
 * reads as off until true is stored.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensavan.messenger.launch.lite.base.HeyyApp;

/**
 * Gesture lock switch and the first-add flag.
 */
public final class LockSettings {
    public static boolean isLockEnabled() {
        return prefs().getBoolean("lock_enabled", false);
    }

    public static void setLockEnabled(boolean enabled) {
        // apply() writes to disk later, but isLockEnabled sees the new value at once.
        prefs().edit().putBoolean("lock_enabled", enabled).apply();
    }

    public static void setFirstAdd(boolean firstAdd) {
        prefs().edit().putBoolean("first_add", firstAdd).apply();
    }

    private static SharedPreferences prefs() {
        return HeyyApp.getAppContext().getSharedPreferences("lock_settings", Context.MODE_PRIVATE);
    }
}
