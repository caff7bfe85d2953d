package app.core;

/** Parameters TypeBinding.bind and Resolver.resolve pass along. */
public interface Params {
}
