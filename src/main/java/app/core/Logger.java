/*
 * Static wrappers that send debug and error messages to logcat under the caller's tag.
 */
package app.core;

import android.util.Log;

/**
 * The app's logcat logger.
 */
public final class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
