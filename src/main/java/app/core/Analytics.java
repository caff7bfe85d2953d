/*
 * logEvent writes a true flag under the event's own name in the analytics preferences file, and
 * hasLogged reads it back as false until that name has been logged once.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensavan.messenger.launch.lite.base.HeyyApp;

/**
 * Event log kept on the device: each event goes to logcat and is remembered in
 * SharedPreferences, so hasLogged guards steps that must happen only once.
 */
public final class Analytics {
    /** No remote backend, so there is nothing to set up. */
    public static void init(Context context) {
    }

    public static void logEvent(String name) {
        Logger.log("Analytics", name);
        // apply() writes to disk later, but the in-memory copy is updated at once, so an immediate
        // hasLogged call already sees true.
        prefs().edit().putBoolean(name, true).apply();
    }

    public static boolean hasLogged(String name) {
        return prefs().getBoolean(name, false);
    }

    private static SharedPreferences prefs() {
        return HeyyApp.getAppContext().getSharedPreferences("analytics", Context.MODE_PRIVATE);
    }
}
