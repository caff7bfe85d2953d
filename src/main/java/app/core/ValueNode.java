/*
 * Abstract base requiring subclasses to supply their own text form.
 */
package app.core;

/**
 * A value that renders itself as text.
 */
public abstract class ValueNode {
    public abstract String asText();
}
