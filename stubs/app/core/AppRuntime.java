/*
 * One shared holder, which launchApp sets and stopApp clears.
 */
package app.core;

import android.content.pm.ApplicationInfo;

/**
 * Stands in for the engine's runtime state: the application info of the clone last launched.
 */
public class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();
    private volatile ApplicationInfo current;

    public static AppRuntime get() {
        return INSTANCE;
    }

    /** Null until a clone is launched. */
    public ApplicationInfo getCurrentApplicationInfo() {
        return current;
    }

    public void setCurrentApplicationInfo(ApplicationInfo info) {
        current = info;
    }
}
