/*
 * Static accessors over the app_prefs preferences file, each fetching it afresh. When nothing is
 * stored, the launch count reads 0 and the flags read false.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensavan.messenger.launch.lite.base.HeyyApp;

/**
 * App-wide settings: launch count, praised flag, lock guide shown.
 */
public final class AppPrefs {
    public static int getLaunchCount() {
        return prefs().getInt("launch_count", 0);
    }

    public static void setLaunchCount(int count) {
        // The count is stored exactly as given, so counting a launch means reading getLaunchCount,
        // adding one and writing the result back.
        prefs().edit().putInt("launch_count", count).apply();
    }

    public static boolean isPraised() {
        return prefs().getBoolean("praised", false);
    }

    public static void setPraised(boolean praised) {
        prefs().edit().putBoolean("praised", praised).apply();
    }

    public static boolean isLockGuideShown() {
        return prefs().getBoolean("lock_guide_shown", false);
    }

    private static SharedPreferences prefs() {
        return HeyyApp.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
