/*
 * Null or Integer-free arrays are left unchanged.
 */
package app.core;

/**
 * Stands in for the engine's argument helper.
 */
public class ArgUtils {
    /** Binder calls take the user id as their last int: replaces the last Integer argument. */
    public static void replaceUserId(Object[] args, int userId) {
        if (args == null) {
            return;
        }
        for (int i = args.length - 1; i >= 0; i--) {
            if (args[i] instanceof Integer) {
                args[i] = userId;
                return;
            }
        }
    }
}
