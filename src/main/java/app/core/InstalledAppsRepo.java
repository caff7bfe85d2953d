/*
 * Singleton facade over RemoteService for clone management. Every install, launch and query goes
 * to the engine with the user id first, except getRequiredPermissions, which asks this device's
 * PackageManager. installAsUser and markNotInstalled work as a pair: the first reports whether the
 * clone is present after installing, and the second removes it when a later step fails. The class
 * keeps no state of its own, so each call reads the engine afresh.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.content.ContextCompat;

import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.jk.lie.remote.InstalledAppInfo;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's clones, kept by the engine (RemoteService): a clone is a package installed for a
 * user id.
 */
public class InstalledAppsRepo {
    private static final InstalledAppsRepo INSTANCE = new InstalledAppsRepo();

    public static InstalledAppsRepo getInstance() {
        return INSTANCE;
    }

    /** Clones pkg for userId and answers whether the clone is installed. */
    public boolean installAsUser(String pkg, int userId) {
        RemoteService.get().installPackageAsUser(userId, pkg);
        // The install call's own result is not used, and success is judged by asking the engine
        // afterwards.
        return RemoteService.get().isPackageInstalled(userId, pkg);
    }

    /** Undoes a failed install: drops whatever was cloned. */
    public void markNotInstalled(String pkg, int userId) {
        RemoteService.get().uninstallPackageAsUser(userId, pkg);
    }

    /** Opens a clone afresh: stops it, then launches it. */
    public void relaunchApp(String pkg, int userId) {
        RemoteService.get().stopApp(userId, pkg);
        RemoteService.get().launchApp(userId, pkg);
    }

    public void uninstall(String pkg, int userId) {
        RemoteService.get().uninstallPackageAsUser(userId, pkg);
    }

    /** Dangerous permissions pkg asks for that this app does not hold; empty for an unknown package. */
    public Set<String> getRequiredPermissions(String pkg) {
        // LinkedHashSet keeps the manifest's order and drops duplicate entries.
        Set<String> missing = new LinkedHashSet<>();
        Context context = HeyyApp.getAppContext();
        PackageManager pm = context.getPackageManager();
        try {
            // An unknown pkg throws NameNotFoundException, which the outer catch takes, and the
            // set is returned empty.
            PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
            // A package that requests no permissions has a null array here, not an empty one.
            if (info.requestedPermissions == null) {
                return missing;
            }
            for (String permission : info.requestedPermissions) {
                try {
                    PermissionInfo pi = pm.getPermissionInfo(permission, 0);
                    // PROTECTION_MASK_BASE strips extra flag bits, so a dangerous permission that
                    // also carries flags still matches.
                    if ((pi.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                            && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                } catch (PackageManager.NameNotFoundException ignore) {
                    // A permission the device does not define can't be asked for.
                }
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return missing;
    }

    public List<InstalledAppInfo> getInstalledApps() {
        return RemoteService.get().getInstalledApps();
    }

    /** User ids pkg is cloned for; empty when none. */
    public int[] getInstalledUsers(String pkg) {
        return RemoteService.get().getInstalledUsers(pkg);
    }

    public boolean isAppInstalledAsUser(String pkg, int userId) {
        return RemoteService.get().isPackageInstalled(userId, pkg);
    }
}
