/*
 * Sets up the runtime for each process and keeps app-wide state. attachBaseContext disables JIT on
 * API 24 and up, sets AppSettings flags and starts RemoteService. onCreate then stores the
 * singleton. In the main package process it registers lifecycle callbacks, initializes analytics,
 * LitePal and billing, and records launch data; any other process gets its own WebView data
 * directory. A RemoteService callback installs different helpers for main and virtual processes,
 * and the lifecycle callbacks count started activities to track background state.
 */
package com.fensavan.messenger.launch.lite.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.android.billingclient.api.Purchase;
import com.fensavan.messenger.launch.lite.ui.activity.MainActivity;
import com.jk.lie.client.NativeEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

import app.core.AppSettings;
import app.core.BillingManager;
import app.core.ContextHook;
import app.core.ActivityHook;
import app.core.Analytics;
import app.core.AppPrefs;
import app.core.HookInstaller;
import app.core.LaunchTimeStore;
import app.core.LockSettings;
import app.core.Logger;
import app.core.ProcessHook;
import app.core.CrashHandler;
import app.core.RemoteService;

public class HeyyApp extends MultiDexApplication implements
        Application.ActivityLifecycleCallbacks {
  /**
   * Assigned in onCreate, so getInstance returns null before that point.
   */
  public static HeyyApp instance;
  /**
   * Set true when startedCount drops to zero and false again when any activity starts.
   */
  public static boolean isInBackground;
  /**
   * Activities started but not yet stopped; raised in onActivityStarted and lowered in
   * onActivityStopped.
   */
  public int startedCount = 0;

  public static HeyyApp getInstance() {
    return instance;
  }

  public static Context getAppContext() {
    return instance.getApplicationContext();
  }

  /**
   * BaseActivity instances added in their onCreate and removed in their onDestroy.
   */
  public List<BaseActivity> activities;

  /**
   * Clears MainActivity.hasResumed, then starts the home-screen intent. If no home activity
   * resolves or the start throws, it finishes the given context instead, which in that case must
   * be an Activity.
   */
  public static void returnToHome(Context context) {
    try {
      MainActivity.hasResumed = false;
      Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addCategory(Intent.CATEGORY_HOME);
      if (intent.resolveActivity(context.getPackageManager()) != null) {
        context.startActivity(intent);
      } else {
        ((Activity) context).finish();
      }
    } catch (Exception e) {
      ((Activity) context).finish();
    }
  }

  /**
   * In-memory flags keyed by string, created in onCreate and lost when the process ends.
   */
  public static HashMap<String, Boolean> flagMap;

  /**
   * A key that was never set reads as false.
   */
  public static boolean getFlag(String key) {
    if (flagMap.containsKey(key)) {
      return flagMap.get(key);
    }
    return false;
  }

  /**
   * Either branch leaves key mapped to flag, replacing any earlier value.
   */
  public static void setFlag(String key, boolean flag) {
    if (flagMap.containsKey(key)) {
      flagMap.remove(key);
      flagMap.put(key, flag);
    } else {
      flagMap.put(key, flag);
    }
  }

  /**
   * Keys and purchases collected in memory for the billing flow; isUnlocked checks unlockKeys.
   */
  public List<String> unlockKeys = new ArrayList<>();
  public List<String> pendingKeys = new ArrayList<>();
  public List<Purchase> pendingPurchases = new ArrayList<>();
  public List<Purchase> restoredPurchases = new ArrayList<>();

  public void addPendingPurchase(Purchase purchases) {
    pendingPurchases.add(purchases);
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // The native engine turns off JIT, given the current API level, before RemoteService starts.
      NativeEngine.disableJit(Build.VERSION.SDK_INT);
    }
    AppSettings.virtualMode = true;
    AppSettings.debugMode = false;
    try {
      // Startup failures are printed and swallowed so that attaching the application still
      // completes.
      RemoteService.get().startup(base);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void addUnlockKey(String key) {
    unlockKeys.add(key);
  }

  public void addPendingKey(String key) {
    pendingKeys.add(key);
  }

  public void addRestoredPurchase(Purchase purchase) {
    restoredPurchases.add(purchase);
  }

  public void addActivity(BaseActivity baseActivity) {
    activities.add(baseActivity);
  }

  /**
   * Finishes every tracked activity and then empties the list at once; each activity's later
   * onDestroy finds nothing left to remove.
   */
  public void clearAllActivity() {
    Logger.log("HeyyApp", "clearAllActivity: ");
    for (BaseActivity ac : activities) {
      ac.finish();
    }
    activities.clear();
  }

  public void clearRestoredPurchases() {
    restoredPurchases.clear();
  }

  public void clearUnlockKeys() {
    unlockKeys.clear();
  }

  public void clearPendingKeys() {
    pendingKeys.clear();
  }

  /**
   * Same effect as clearRestoredPurchases.
   */
  public void resetRestoredPurchases() {
    restoredPurchases.clear();
  }

  public BillingManager configManager;

  /**
   * If the manager reports not ready, a fresh instance is fetched and initialized before it is
   * returned. This relies on configManager having been set by onCreate in the main process.
   */
  public BillingManager getConfigManager() {
    if (!configManager.isReady()) {
      initConfigManager();
    }
    return configManager;
  }

  /**
   * Matches this process's pid against the running process list. Returns null for a null context,
   * a missing ActivityManager or no match.
   */
  public String getProcessName(Context context) {
    if (context == null)
      return null;
    ActivityManager manager = (ActivityManager) context
            .getSystemService(Context.ACTIVITY_SERVICE);
    if (manager == null)
      return null;
    List<ActivityManager.RunningAppProcessInfo> runningApps = manager
            .getRunningAppProcesses();
    for (ActivityManager.RunningAppProcessInfo processInfo : runningApps) {
      if (processInfo.pid == android.os.Process.myPid()) {
        return processInfo.processName;
      }
    }
    return null;
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    // Any activity start marks the app as in the foreground.
    startedCount++;
    if (startedCount > 0) {
      isInBackground = false;
    }
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    startedCount--;
    // When the last started activity stops with the lock enabled, all tracked screens are finished
    // and MainActivity.hasResumed is reset.
    if (startedCount == 0) {
      if (LockSettings.isLockEnabled()) {
        clearAllActivity();
        MainActivity.hasResumed = false;
      }
    }
    if (startedCount == 0) {
      isInBackground = true;
    }
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    activities = new ArrayList<>();
    flagMap = new HashMap<>();
    try {
      String processName = getProcessName(this);
      // Any process other than the main package process gets a WebView data directory suffix named
      // after that process, because on API 28 and up separate processes cannot share one WebView
      // data directory.
      if (!"com.fensavan.messenger.launch.lite".equals(processName)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          WebView.setDataDirectorySuffix(processName);
        }
      } else {
        registerActivityLifecycleCallbacks(this);
        Analytics.init(getAppContext());
        LitePal.initialize(getAppContext());
        // The launch count rises once per main-process creation; the first launch time is written
        // only while the stored value is still 0.
        AppPrefs.setLaunchCount(AppPrefs.getLaunchCount() + 1);
        if (LaunchTimeStore.getFirstLaunchTime() == 0) LaunchTimeStore.setFirstLaunchTime(System.currentTimeMillis());
        initConfigManager();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The callback is registered in every process; RemoteService chooses which of its branches
    // runs.
    RemoteService remoteService = RemoteService.get();
    remoteService.setCallback(new RemoteService.ProcessCallback() {
      @Override
      public void onMainProcess() {
        remoteService.setContextHook(new ContextHook(getAppContext()));
      }

      @Override
      public void onVirtualProcess() {
        remoteService.setHookInstaller(new HookInstaller());
        remoteService.setProcessHook(new ProcessHook());
        remoteService.setActivityHook(new ActivityHook());
        remoteService.setCrashHandler(new CrashHandler() {
          // Prevents re-entry: a crash raised while a crash is already being handled is only
          // logged.
          private boolean handlingCrash;

          @Override
          public void uncaughtException(Thread thread, Throwable throwable) {
            if (handlingCrash) {
              Logger.log("VirtualCrashHandler", "capture:again\n");
              return;
            }
            // Broadcasts a launch status of -1. It then opens SplashActivity in a new task with
            // the launch-failed extra set and kills this process.
            Intent launchFailed = new Intent("_VA_|action_status_app_launch");
            launchFailed.putExtra("extra_app_launch_status", -1);
            sendBroadcast(launchFailed);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.fensavan.messenger.launch.lite", "com.fensavan.messenger.launch.lite.ui.activity.SplashActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("extra_from_home", false);
            intent.putExtra("extra_from_launch_failed", true);
            startActivity(intent);
            handlingCrash = true;
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          }
        });
      }

      @Override
      public void onOtherProcess() {

      }
    });

  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    // Removes the lifecycle callbacks that onCreate registered in the main process.
    unregisterActivityLifecycleCallbacks(this);
  }

  /**
   * Unlocked only when unlockKeys contains this exact literal key.
   */
  public boolean isUnlocked() {
    return unlockKeys.contains("2spacelite");
  }

  /**
   * Fetches the BillingManager singleton and initializes it; both onCreate and getConfigManager
   * call this.
   */
  public void initConfigManager() {
    configManager = BillingManager.getInstance();
    configManager.initialize();
  }

  public void removeActivity(BaseActivity activity) {
    activities.remove(activity);
  }
}
