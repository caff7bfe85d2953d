/*
 * Null-tolerant emptiness check for any CharSequence.
 */
package app.core;

public final class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
