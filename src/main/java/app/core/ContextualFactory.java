/*
 * Interface for building an AbstractEntry from a FactoryContext and FactorySettings.
 */
package app.core;

public interface ContextualFactory {
    public AbstractEntry createContextual(FactoryContext context, FactorySettings settings);
}
