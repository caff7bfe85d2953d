/*
 * Self-typed interface that produces a Result from a request, parameters and dependencies.
 */
package app.core;

import java.util.Collection;

public interface Resolver<T extends Resolver<T>> {

	Result resolve(Request request, Params params, Collection<Object> depends);
}
