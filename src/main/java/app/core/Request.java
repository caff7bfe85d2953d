package app.core;

/** What Resolver.resolve is asked for. */
public interface Request {
}
