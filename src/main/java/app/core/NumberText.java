/*
 * Turns a double into display text.
 */
package app.core;

public class NumberText {
    /**
     * Whole numbers within the long range drop the ".0" (2.0 gives "2"); others use Double.toString.
     */
    public static String format(double value) {
        // 2.5 casts to 2 and fails the check, so it stays "2.5"; NaN casts to 0 and likewise
        // fails.
        if (value == (long) value)
            return Long.toString((long) value);
        return Double.toString(value);
    }
}
