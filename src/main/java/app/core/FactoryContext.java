package app.core;

/** The context ContextualFactory builds in. */
public interface FactoryContext {
}
