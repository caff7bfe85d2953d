package app.core;

/** The settings ContextualFactory builds with. */
public interface FactorySettings {
}
