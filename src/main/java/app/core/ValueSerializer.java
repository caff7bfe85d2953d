package app.core;

/** Writes values of T; TypeBindings names its class. */
public interface ValueSerializer<T> {
}
