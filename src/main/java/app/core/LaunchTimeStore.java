/*
 * Stores one long in the launch_time preferences file, where 0 means not yet set, so a caller can
 * test for 0 before recording the first start.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensavan.messenger.launch.lite.base.HeyyApp;

/**
 * Time of the first app start (System.currentTimeMillis), 0 until set.
 */
public final class LaunchTimeStore {
    public static long getFirstLaunchTime() {
        return prefs().getLong("first_launch_time", 0);
    }

    public static void setFirstLaunchTime(long time) {
        prefs().edit().putLong("first_launch_time", time).apply();
    }

    private static SharedPreferences prefs() {
        return HeyyApp.getAppContext().getSharedPreferences("launch_time", Context.MODE_PRIVATE);
    }
}
