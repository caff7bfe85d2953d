package app.core;

/** What Resolver.resolve answers. */
public interface Result {
}
