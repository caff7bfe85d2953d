/*
 * Clones are kept as a SharedPreferences string set of user ids for each package name. users()
 * copies the stored set, so an edit reaches storage only through store(), which drops the package
 * once its set is empty. startup must run before any other call, since every method reads the
 * context it saves.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jk.lie.remote.InstalledAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stands in for the app-virtualization engine's client. This plain engine keeps which package is
 * cloned for which user (in SharedPreferences, so it lasts across restarts) and runs no clone
 * code: launching a clone only reports the launch status.
 */
public class RemoteService {
    public static final String ACTION_LAUNCH_STATUS = "_VA_|action_status_app_launch";
    private static final RemoteService INSTANCE = new RemoteService();

    private Context context;
    // Handed over by the app; the plain engine only holds them.
    private ContextHook contextHook;
    private HookInstaller hookInstaller;
    private ProcessHook processHook;
    private ActivityHook activityHook;
    private CrashHandler crashHandler;

    public static RemoteService get() {
        return INSTANCE;
    }

    public void startup(Context context) {
        this.context = context;
    }

    /** Runs onMainProcess in the app's own process (or when the process is not listed), else onOtherProcess. */
    public void setCallback(ProcessCallback callback) {
        String name = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    name = info.processName;
                }
            }
        }
        if (name == null || name.equals(context.getPackageName())) {
            callback.onMainProcess();
        } else {
            callback.onOtherProcess();
        }
    }

    public void setContextHook(ContextHook hook) {
        contextHook = hook;
    }

    public void setHookInstaller(HookInstaller installer) {
        hookInstaller = installer;
    }

    public void setProcessHook(ProcessHook hook) {
        processHook = hook;
    }

    public void setActivityHook(ActivityHook hook) {
        activityHook = hook;
    }

    public void setCrashHandler(CrashHandler handler) {
        crashHandler = handler;
    }

    /** Clones pkg for userId; false when the device has no such package. */
    public synchronized boolean installPackageAsUser(int userId, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Set<String> users = users(pkg);
        users.add(String.valueOf(userId));
        store(pkg, users);
        return true;
    }

    /** False when pkg was not cloned for userId. */
    public synchronized boolean uninstallPackageAsUser(int userId, String pkg) {
        Set<String> users = users(pkg);
        boolean removed = users.remove(String.valueOf(userId));
        store(pkg, users);
        return removed;
    }

    public synchronized boolean isPackageInstalled(int userId, String pkg) {
        return users(pkg).contains(String.valueOf(userId));
    }

    /** Each package cloned for at least one user, by name. */
    public synchronized List<InstalledAppInfo> getInstalledApps() {
        List<InstalledAppInfo> apps = new ArrayList<>();
        for (String pkg : new TreeSet<>(prefs().getAll().keySet())) {
            apps.add(new InstalledAppInfo(pkg));
        }
        return apps;
    }

    /** The users pkg is cloned for, ascending; empty when none. */
    public synchronized int[] getInstalledUsers(String pkg) {
        // Ids are sorted as numbers, so the stored strings "10" and "2" give [2, 10].
        List<Integer> ids = new ArrayList<>();
        for (String id : users(pkg)) {
            ids.add(Integer.parseInt(id));
        }
        Collections.sort(ids);
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /** Forgets pkg as the running clone. */
    public void stopApp(int userId, String pkg) {
        ApplicationInfo current = AppRuntime.get().getCurrentApplicationInfo();
        if (current != null && pkg.equals(current.packageName)) {
            AppRuntime.get().setCurrentApplicationInfo(null);
        }
    }

    /**
     * Makes pkg the running clone and broadcasts launch status 3, or -1 when pkg is not cloned
     * for userId (or has left the device).
     */
    public boolean launchApp(int userId, String pkg) {
        boolean ok = isPackageInstalled(userId, pkg);
        if (ok) {
            try {
                AppRuntime.get().setCurrentApplicationInfo(context.getPackageManager().getApplicationInfo(pkg, 0));
            } catch (PackageManager.NameNotFoundException e) {
                ok = false;
            }
        }
        Intent intent = new Intent(ACTION_LAUNCH_STATUS).setPackage(context.getPackageName())
                .putExtra("extra_app_launch_status", ok ? 3 : -1)
                .putExtra("extra_app_launch_pkg", pkg)
                .putExtra("extra_app_launch_userid", userId);
        context.sendBroadcast(intent);
        return ok;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("remote_service_clones", Context.MODE_PRIVATE);
    }

    private Set<String> users(String pkg) {
        // The copy is needed because the set returned by getStringSet must not be modified.
        return new HashSet<>(prefs().getStringSet(pkg, Collections.<String>emptySet()));
    }

    private void store(String pkg, Set<String> users) {
        SharedPreferences.Editor editor = prefs().edit();
        if (users.isEmpty()) {
            editor.remove(pkg);
        } else {
            editor.putStringSet(pkg, users);
        }
        editor.apply();
    }

    public interface ProcessCallback {
        void onMainProcess();

        void onVirtualProcess();

        void onOtherProcess();
    }
}
