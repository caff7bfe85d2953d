package app.core;

/** References TypeBinding.bind may follow. */
public interface BindingRefs {
}
