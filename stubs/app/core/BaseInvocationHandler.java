/*
 * Subclasses override replaceArguments, and the base lets every call go on.
 */
package app.core;

import java.lang.reflect.Method;

/**
 * Stands in for the engine's named invocation handler: invoke lets replaceArguments rewrite the
 * arguments of a proxied call.
 */
public class BaseInvocationHandler {
    private final String name;

    public BaseInvocationHandler(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** True lets the call go on. */
    public boolean invoke(Object proxy, Method method, Object... args) {
        return replaceArguments(proxy, method, args);
    }

    public boolean replaceArguments(Object proxy, Method method, Object... args) {
        return true;
    }
}
