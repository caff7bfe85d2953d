/*
 * Wraps an object array; size treats a null array as empty.
 */
package app.core;

public final class ValueArray {
    public Object[] values;
    public int size() {return (values == null) ? 0 : values.length; }
}
