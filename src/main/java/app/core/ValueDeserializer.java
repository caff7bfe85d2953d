package app.core;

/** Reads values; TypeBindings names its class. */
public interface ValueDeserializer {
}
