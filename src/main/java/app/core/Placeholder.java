/*
 * Empty final class with no members; it cannot be subclassed.
 */
package app.core;

public final class Placeholder {
}
