package app.core;

/** Describes the member TypeBinding.bind maps. */
public interface BindingDescriptor {
}
