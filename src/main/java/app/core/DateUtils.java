/*
 * Static helpers for the date as a number, duration conversion, the status bar, and opening the
 * store. The two tap debouncers are the only shared state, and each keeps the uptime of the last
 * tap it let through. They use uptimeMillis, which does not jump when the wall clock is changed,
 * and they are unsynchronized, so they suit single-thread use.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Dates, tap debouncing and small window and store helpers.
 */
public final class DateUtils {
    /**
     * Taps closer than this many milliseconds to the last tap that passed count as repeats.
     */
    private static final long CLICK_WINDOW_MS = 500;
    // Start a window back so the very first tap always passes.
    private static long lastClick = -CLICK_WINDOW_MS;
    /**
     * Same head start as lastClick, so the first tap passes even when its id equals the default
     * lastId of 0.
     */
    private static long lastIdClick = -CLICK_WINDOW_MS;
    private static int lastId;

    /** Today as a yyyyMMdd number, e.g. 20261215. */
    public static long getToday() {
        Calendar c = Calendar.getInstance();
        // MONTH is zero-based, hence the +1. The year is multiplied by 10000L, so the sum is done
        // in long and its digits read as year, then month, then day.
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Whole days in millis. */
    public static long toDays(long millis) {
        // Truncates, so 47 hours give 1 day.
        return TimeUnit.MILLISECONDS.toDays(millis);
    }

    /** True for a tap within the window after the last tap let through. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // A blocked tap does not move lastClick: with taps at 1000, 1300 and 1600 ms, the second
        // is blocked and the third passes, 600 ms after the first.
        if (now - lastClick < CLICK_WINDOW_MS) return true;
        lastClick = now;
        return false;
    }

    /** True for a tap on the same id within the window after the last tap let through. */
    public static boolean isRepeatedClick(int id) {
        long now = SystemClock.uptimeMillis();
        // A tap on a different id always passes and becomes the new reference, so taps alternating
        // between two ids are never blocked.
        if (id == lastId && now - lastIdClick < CLICK_WINDOW_MS) return true;
        lastId = id;
        lastIdClick = now;
        return false;
    }

    /** Height of the system status bar in pixels, 0 if the system names none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform defines no such dimension, which is the case
        // the 0 result covers.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Opens pkg in the store app, or url in a browser when no store app is there. */
    public static void openStore(Activity activity, String pkg, String url) {
        try {
            // The url is tried only when no activity handles the market scheme, and a failure on
            // that second start is not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Colours the status bar with a colour resource. */
    public static void applyColor(Activity activity, int colorRes) {
        // setStatusBarColor only shows when the window draws the system bar backgrounds, so the
        // flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
