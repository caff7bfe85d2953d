/*
 * Always a single asterisk.
 */
package app.core;

/**
 * Stands in for the engine's masking values: the text that replaces a masked string argument.
 */
public class MaskValues {
    public static String getMaskedString() {
        return "*";
    }
}
