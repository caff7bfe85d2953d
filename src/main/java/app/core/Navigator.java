/*
 * Every public entry point funnels into start, which attaches the optional extras, adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, and launches. Screens are opened by
 * explicit class. The permission screen is the exception: it is the system's details page,
 * addressed by a package URI. No result is requested and nothing is kept between calls.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.fensavan.messenger.launch.lite.ui.activity.AppListActivity;
import com.fensavan.messenger.launch.lite.ui.activity.ExitActivity;
import com.fensavan.messenger.launch.lite.ui.activity.GestureActivity;
import com.fensavan.messenger.launch.lite.ui.activity.MainActivity;
import com.fensavan.messenger.launch.lite.ui.activity.SettingsActivity;
import com.fensavan.messenger.launch.lite.ui.activity.VipActivity;
import com.fensavan.messenger.launch.lite.ui.activity.VipDetailActivity;

/**
 * Opens the app's screens. A non-null Bundle goes in as the intent's extras.
 */
public final class Navigator {
    public static void openHome(Context context, Bundle args) {
        open(context, MainActivity.class, args);
    }

    public static void openAddApp(Context context, Bundle args) {
        open(context, AppListActivity.class, args);
    }

    /**
     * Same destination as openAddApp; only the extras passed in can tell the two apart.
     */
    public static void openRecommend(Context context, Bundle args) {
        open(context, AppListActivity.class, args);
    }

    public static void openUnlockPage(Context context, Bundle args) {
        open(context, VipActivity.class, args);
    }

    /**
     * Takes no Bundle, so VipDetailActivity always starts without extras.
     */
    public static void openBannerPage(Context context) {
        open(context, VipDetailActivity.class, null);
    }

    public static void openLockSettings(Context context, Bundle args) {
        open(context, GestureActivity.class, args);
    }

    public static void openSettings(Context context, Bundle args) {
        open(context, SettingsActivity.class, args);
    }

    public static void openExit(Context context, Bundle args) {
        open(context, ExitActivity.class, args);
    }

    /** The system's app-details settings of this package. */
    public static void openPermissionSettings(Context context, Bundle args) {
        // Uri.fromParts builds a "package:" URI carrying this app's package name, which selects
        // the app whose details page opens.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)), args);
    }

    private static void open(Context context, Class<? extends Activity> screen, Bundle args) {
        start(context, new Intent(context, screen), args);
    }

    /**
     * A null Bundle leaves the intent without extras. An application or service context gets the
     * new-task flag, while an Activity keeps the launch in its own task.
     */
    private static void start(Context context, Intent intent, Bundle args) {
        if (args != null) intent.putExtras(args);
        // Outside an Activity there is no task to start into.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
