/*
 * PermissionHook stores subclasses keyed by getMethodName, and the base rewrites nothing.
 */
package app.core;

import java.lang.reflect.Method;

/**
 * Stands in for the engine's method hook base: the engine calls beforeCall with a hooked
 * method's arguments, which a hook may rewrite in place.
 */
public abstract class MethodHook {
    public abstract String getMethodName();

    public boolean isEnabled() {
        return true;
    }

    /** True lets the call go on. */
    public boolean beforeCall(Object receiver, Method method, Object... params) {
        return true;
    }

    /** The plain engine supports hooks on every SDK. */
    public static boolean isHookSupported() {
        return true;
    }
}
