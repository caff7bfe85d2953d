/*
 * Supplies two method hooks, one for registerContentObserver and one for notifyChange, that change
 * an argument before the call goes ahead. On Android O and later, each scans the call's arguments
 * for a boxed Integer equal to the current app's target SDK and swaps it for N_MR1. Both hooks are
 * active only when MethodHook reports that hooking is supported.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Method;

public class ObserverCompat {

    public static class RegisterObserverHook extends MethodHook {

        @Override
        public String getMethodName() {
            return "registerContentObserver";
        }

        @Override
        public boolean isEnabled() {
            return MethodHook.isHookSupported();
        }

        // On Android O and above, replaces an argument equal to the app's target SDK with 25.
        @Override
        public boolean beforeCall(Object receiver, Method method, Object... params) {
            // Before O the call passes through unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return super.beforeCall(receiver, method, params);
            }

            ApplicationInfo info = AppRuntime.get().getCurrentApplicationInfo();
            // Without application info there is no target SDK to match, so the arguments are left
            // as they are.
            if (info == null)
                return super.beforeCall(receiver, method, params);

            int targetVersion = info.targetSdkVersion;
            int length = params.length;

            int index = -1;
            // The loop keeps the last match, so only one argument is replaced; for example, with a
            // target of 28 and arguments (uri, true, observer, 28), index 3 becomes N_MR1.
            for (int i = 0; i < length; ++i) {
                Object object = params[i];
                // Only boxed Integer objects are checked; a null or any other boxed number type is
                // skipped.
                if (object != null && object.getClass() == Integer.class) {
                    int version = ((Integer) object).intValue();
                    if (version == targetVersion) {
                        index = i;
                    }
                }
            }

            if (index != -1)
                params[index] = Build.VERSION_CODES.N_MR1;

            return super.beforeCall(receiver, method, params);
        }
    }

    public static class NotifyChangeHook extends MethodHook {

        @Override
        public String getMethodName() {
            return "notifyChange";
        }

        @Override
        public boolean isEnabled() {
            return MethodHook.isHookSupported();
        }

        // On Android O and above, replaces an argument equal to the app's target SDK with 25.
        @Override
        public boolean beforeCall(Object receiver, Method method, Object... params) {
            // Same rule as the registerContentObserver hook: before O the call passes through
            // unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return super.beforeCall(receiver, method, params);
            }

            ApplicationInfo info = AppRuntime.get().getCurrentApplicationInfo();
            if (info == null)
                return super.beforeCall(receiver, method, params);

            int targetVersion = info.targetSdkVersion;
            int length = params.length;

            int index = -1;
            // As above, only the last Integer equal to the target SDK is swapped.
            for (int i = 0; i < length; ++i) {
                Object object = params[i];
                if (object != null && object.getClass() == Integer.class) {
                    int version = ((Integer) object).intValue();
                    if (version == targetVersion) {
                        index = i;
                    }
                }
            }

            if (index != -1)
                params[index] = Build.VERSION_CODES.N_MR1;

            return super.beforeCall(receiver, method, params);
        }
    }
}
