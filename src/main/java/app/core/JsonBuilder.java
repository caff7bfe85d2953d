/*
 * Holds one value of type T, fixed at construction and read through the public field.
 */
package app.core;

/**
 * Wraps the map that JsonObject.builder() starts from.
 */
public class JsonBuilder<T> {
    public final T value;

    public JsonBuilder(T value) {
        this.value = value;
    }
}
