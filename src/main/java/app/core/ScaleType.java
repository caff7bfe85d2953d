package app.core;

/**
 * A way to fit a child into a rect.
 */
public interface ScaleType {
}
