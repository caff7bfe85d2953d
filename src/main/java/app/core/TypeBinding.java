package app.core;

import java.lang.reflect.Type;

/**
 * Maps a value for the given type.
 */
public abstract class TypeBinding {
    /**
     * Implementations map one member, given by its reflected Type, and return the resulting
     * Params.
     */
    public abstract Params bind(Params params, Type member, BindingDescriptor descriptor, BindingRefs refs);
}
