/*
 * Tracks which installed apps can be cloned and which clone user ids each package uses, and keeps
 * local database records of clones and of daily open counts. scanInstalledApps filters the
 * installed packages into the shared multiInfos list. getCloneIds fills cloneIds from the
 * installed-apps repository when it is empty, and addCloneId, removeCloneId and nextCloneId then
 * edit and read that map. syncDatabase runs two background stages in order: it inserts records for
 * installed clones that have none, then deletes records whose package is no longer installed for
 * their user.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.MultiInfo;
import com.fensavan.messenger.launch.lite.model.OpenCountInfo;
import com.fensavan.messenger.launch.lite.utils.RecommendUtils;
import com.jk.lie.remote.InstalledAppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Per-package clone id lists are kept in cloneIds, and the last scan's results are kept in multiInfos.
 */
public class MultiAppManager {
   // --- Static google service packages not allowed for multi instance ---
   public static final List<String> GOOGLE_APPS_PACKAGES = Arrays.asList(new String[]{
           "com.android.vending",//google play
           "com.google.android.play.games",//游戏中心
           "com.google.android.wearable.app",//android wear
           "com.google.android.wearable.app.cn",//android wear
           "com.google.android.apps.plus",
           "com.google.android.youtube",//youtube
           "com.android.chrome",//浏览器
           "com.google.android.gm",//谷歌gmail
           "com.google.android.apps.inbox",//谷歌inbox
           "com.google.android.calendar",//谷歌日历
   });
   /**
    * isGoogleApp checks this list and the one above, and scans skip every package that is in
    * either of them.
    */
   public static final List<String> GOOGLE_SERVICE_PACKAGES = Arrays.asList(new String[]{
           "com.google.android.gsf",
           "com.google.android.gms",
           "com.google.android.gsf.login",
           "com.google.android.backuptransport",
           "com.google.android.backup",
           "com.google.android.configupdater",
           "com.google.android.syncadapters.contacts",
           "com.google.android.feedback",
           "com.google.android.onetimeinitializer",
           "com.google.android.partnersetup",
           "com.google.android.setupwizard",
           "com.google.android.syncadapters.calendar",
           "com.google.android.instantapps.supervisor"
   });
   /**
    * Rebuilt on every scan; scanInstalledApps hands out a copy of this list rather than the list
    * itself.
    */
   public List<MultiInfo> multiInfos = new ArrayList<>();
   /**
    * Maps each package name to its clone user ids; nextCloneId reads each list as ascending, and
    * addCloneId sorts the list to keep it that way.
    */
   public Map<String, LinkedList<Integer>> cloneIds = new HashMap<>();
   public Context context;

   public MultiAppManager() {
      context = HeyyApp.getInstance();
   }

   /**
    * Increments today's open count for one record: the first open of the day inserts a row with
    * count 1, and each later open adds one to that row and updates it by its id.
    */
   public static void recordOpen(long multiInfoId) {
      OpenCountInfo info = LitePal.where("date = ? and multiInfoId = ?", "" + DateUtils.getToday(), "" + multiInfoId).findFirst(OpenCountInfo.class);
      if (info == null) {
         OpenCountInfo openCountInfo = new OpenCountInfo();
         openCountInfo.setDate(DateUtils.getToday());
         openCountInfo.setOpenCount(1);
         openCountInfo.setMultiInfoId(multiInfoId);
         openCountInfo.save();
      } else {
         long openCount = info.getOpenCount();
         info.setOpenCount(openCount + 1);
         info.update(info.getId());
      }

   }

   public static MultiAppManager getInstance() {
      return SingletonHolder.get();
   }

   public static List<OpenCountInfo> getTodayOpenCounts() {
      return LitePal.where("date = " + DateUtils.getToday()).find(OpenCountInfo.class);
   }

   // installed from play store
   public static boolean isInstalledFromStore(Context context, String pkgName) {
      // app package installer
      List<String> installerList = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
      // A null installer name yields false; only the two listed installer packages count as the
      // store.
      String installerPackage = context.getPackageManager().getInstallerPackageName(pkgName);
      return (installerPackage != null) && (installerList.contains(installerPackage));
   }

   public static boolean isGoogleApp(String pkgName) {
      return GOOGLE_APPS_PACKAGES.contains(pkgName) || GOOGLE_SERVICE_PACKAGES.contains(pkgName);
   }

   // is system package
   public static boolean isSystemApp(PackageInfo pkgInfo) {
      return ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
   }

   /**
    * Example: the list [0, 2] plus 1 becomes [0, 1, 2]. Ids are not checked for duplicates, so
    * adding an existing id stores it twice.
    */
   public void addCloneId(String pkgName, int cloneId) {
      if (cloneIds != null) {
         LinkedList<Integer> list = new LinkedList<>();
         if (cloneIds.containsKey(pkgName)) {
            list = cloneIds.get(pkgName);
         }
         if (list.size() > 0) {
            list.add(cloneId);
            cloneIds.remove(pkgName);
            Collections.sort(list, new Comparator<Integer>() {
               @Override
               public int compare(Integer lhs, Integer rhs) {
                  return lhs - rhs;
               }
            });
            cloneIds.put(pkgName, list);
         } else {
            list.add(cloneId);
            cloneIds.put(pkgName, list);
         }
      }

   }

   public List<MultiInfo> loadAllMultiInfos() {
      return LitePal.findAll(MultiInfo.class);
   }

   // get next available cloneId
   public int nextCloneId(String pkgName) {
      // The result stays 0 when the package has no entry or no ids.
      int nextCloneId = 0;
      if (cloneIds != null && cloneIds.containsKey(pkgName)) {
         LinkedList<Integer> list = cloneIds.get(pkgName);
         if (list.size() > 1) {
            // The gap search runs only when 0 is taken; otherwise 0 is free and stays the result,
            // which also covers lists whose first id is not 0.
            if (list.get(0) == 0) {
               for (int i = 0; i < list.size(); i++) {
                  // The last element was reached without a gap, so the result is one past the
                  // maximum: [0, 1, 2] gives 3.
                  if (i >= list.size() - 1) {
                     nextCloneId = list.get(i) + 1;
                  } else if (list.get(i) + 1 != list.get(i + 1)) {
                     // This is the first break in consecutive ids: [0, 1, 3] gives 2.
                     nextCloneId = list.get(i) + 1;
                     break;
                  }
               }
            }
         } else if (list.size() == 1) {
            // A single id of 0 gives 1; a single positive id leaves 0 free.
            if (list.get(0) <= 0) {
               nextCloneId = list.get(0) + 1;
            } else {
               nextCloneId = 0;
            }
         }
      }
      return nextCloneId;
   }

   /**
    * Clears and rebuilds the shared multiInfos list, one scan at a time, and returns a copy of it.
    */
   public synchronized List<MultiInfo> scanInstalledApps() {
      multiInfos.clear();
      PackageManager packageManager = context.getPackageManager();
      // get all installed apps
      List<PackageInfo> pkgInfos = packageManager.getInstalledPackages(0);
      List<String> imApps = new ArrayList<>();
      // filter for apps eligible for cloning (ie. installed from app store)

      for (PackageInfo pkgInfo : pkgInfos) {
         // A system app or an app without a listed store installer is skipped unless it is in the
         // IM list. Google apps and blacklisted apps are always skipped, and the IM list does not
         // exempt them.
         if ((isSystemApp(pkgInfo) && !RecommendUtils.IM_APP_PKGS.contains(pkgInfo.packageName)) //exclude system packages, except IMs
                 || ((!isInstalledFromStore(context, pkgInfo.packageName) && !RecommendUtils.IM_APP_PKGS.contains(pkgInfo.packageName))) //exclude if installed from unknown source, except IMs
                 || (isGoogleApp(pkgInfo.packageName)) //exclude google apps
                 || RecommendUtils.BLACK_APP_PKG.contains(pkgInfo.packageName)) {//exclude other non-eligible apps
            continue;
         }

         // imApps holds the packages added during this scan, so a repeated package is added once;
         // the ordering checks below also read it.
         if (!imApps.contains(pkgInfo.packageName)) {
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            // Prefers publicSourceDir and falls back to sourceDir; a package with no path is
            // skipped.
            String appPath = appInfo.publicSourceDir == null ? appInfo.sourceDir : appInfo.publicSourceDir;
            if (appPath == null || TextUtils.isEmpty(appPath)) {
               continue;
            }
            if (TextUtils.isEmpty(appInfo.packageName)) {
               continue;
            }
            MultiInfo multiInfo = new MultiInfo();
            multiInfo.setAppName(appInfo.loadLabel(packageManager).toString());
            multiInfo.setPkgName(appInfo.packageName);
            multiInfo.setAppIcon(BitmapUtils.fromDrawable(appInfo.loadIcon(packageManager)));
            multiInfo.setType(2);
            multiInfo.setFirstOpen(true);
            // Each matching package is inserted at index 0, and the later two checks only look at
            // packages already seen, so the first listed package ends at the front whenever it is
            // installed, whatever the scan order.
            if (appInfo.packageName.equals("com.whatsapp")) {
               multiInfos.add(0, multiInfo);
            } else if (!imApps.contains("com.whatsapp")
                    && appInfo.packageName.equals("com.facebook.orca")) {
               multiInfos.add(0, multiInfo);
            } else if (!imApps.contains("com.whatsapp") && !imApps.contains("com.facebook.orca")
                    && appInfo.packageName.equals("com.facebook.katana")) {
               multiInfos.add(0, multiInfo);
            } else {
               multiInfos.add(multiInfo);
            }
            imApps.add(appInfo.packageName);
         }
      }
      // A copy lets callers keep the results while a later scan clears the shared list.
      return new ArrayList<>(multiInfos);
   }


   /**
    * Only fills the map while it is empty. Each repository package with at least one user id gets
    * a list of those ids in the order the repository returns them. Once the map is non-empty, only
    * addCloneId and removeCloneId change it, and the live map is returned.
    */
   public Map<String, LinkedList<Integer>> getCloneIds() {
      if (cloneIds.size() == 0) {
         List<InstalledAppInfo> cloneApps = InstalledAppsRepo.getInstance().getInstalledApps();
         if (cloneApps != null) {
            for (InstalledAppInfo cloneApp : cloneApps) {
               int[] userIds = InstalledAppsRepo.getInstance().getInstalledUsers(cloneApp.packageName);
               if (userIds.length > 0) {
                  LinkedList<Integer> list = new LinkedList<>();
                  for (Integer i : userIds) {
                     list.add(i);
                  }
                  this.cloneIds.put(cloneApp.packageName, list);
               }
            }
         }
      }
      return cloneIds;
   }

   /**
    * Removes only the first matching id and keeps the order of the rest. An unknown package or id
    * leaves the contents unchanged, and a list left empty stays mapped to its package.
    */
   public void removeCloneId(String pkgName, int cloneId) {
      if (cloneIds != null && cloneIds.containsKey(pkgName)) {
         LinkedList<Integer> list = cloneIds.get(pkgName);
         for (int i = 0; i < list.size(); i++) {
            int id = list.get(i);
            if (id == cloneId) {
               // An int index is passed, so remove works by position, not by value.
               list.remove(i);
               break;
            }
         }
         cloneIds.remove(pkgName);
         cloneIds.put(pkgName, list);
      }
   }

   public void syncDatabase() {
      // First stage: for each package and clone user id, inserts a record when the remote service
      // reports the package installed for that user and no record for that package and user
      // exists. Nothing is inserted while the remote service is null.
      TaskScheduler.getInstance().when(() -> {
         if (cloneIds != null) {
            for (String key : cloneIds.keySet()) {
               LinkedList<Integer> element = cloneIds.get(key);
               if (RemoteService.get() != null && element != null) {
                  for (int userId : element) {
                     boolean clonedInstalled = RemoteService.get().isPackageInstalled(userId, key);
                     List<MultiInfo> list = LitePal.where("pkgName = ? and userId = ?", key, String.valueOf(userId)).find(MultiInfo.class);
                     if ((list == null || list.size() == 0) && clonedInstalled) {
                        try {
                           PackageManager pm = HeyyApp.getAppContext().getPackageManager();
                           ApplicationInfo appInfo = pm.getApplicationInfo(key, 0);
                           MultiInfo multiInfo = new MultiInfo();
                           // User 0 keeps the plain label; other users get userId + 1 appended, so
                           // user 1 is labelled with the suffix 2.
                           multiInfo.setAppName(userId == 0 ?
                                   appInfo.loadLabel(pm).toString()
                                   : appInfo.loadLabel(pm).toString() + (userId + 1));
                           multiInfo.setAppIcon(BitmapUtils.fromDrawable(appInfo.loadIcon(pm)));
                           multiInfo.setPkgName(key);
                           multiInfo.setUserId(userId);
                           multiInfo.setOpenCount(0);
                           multiInfo.setType(2);
                           multiInfo.setInstall(true);
                           multiInfo.save();
                        } catch (PackageManager.NameNotFoundException e) {
                           e.printStackTrace();
                        }
                     }
                  }
               }
            }
         }
      }).done((obj) -> {
         // The second stage starts only after the first finishes. It reloads every record and
         // deletes each one whose package the repository reports as not installed for the record's
         // user.
         TaskScheduler.getInstance().when(() -> LitePal.findAll(MultiInfo.class)).done((List<MultiInfo> list) -> {
            if (list != null && list.size() > 0) {
               for (MultiInfo vo : list) {
                  boolean isInstall = InstalledAppsRepo.getInstance().isAppInstalledAsUser(vo.getPkgName(), vo.getUserId());
                  if (!isInstall) {
                     vo.delete();
                  }
               }
            }
         });
      });
   }

   public static class SingletonHolder {
      /**
       * getInstance returns whatever this field holds.
       */
      public static MultiAppManager INSTANCE = new MultiAppManager();

      public static MultiAppManager get() {
         return INSTANCE;
      }
   }
}
