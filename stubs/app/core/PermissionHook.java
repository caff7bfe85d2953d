/*
 * A same-named hook replaces the earlier one, and addHooks runs before subclass fields are set.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the engine's hook of a system permission service: holds the service type and
 * name, and the method hooks keyed by method name (added by addHooks when created).
 */
public class PermissionHook {
    public final Class<?> type;
    public final String serviceName;
    private final Map<String, MethodHook> hooks = new HashMap<>();

    public PermissionHook(Class<?> type, String serviceName) {
        this.type = type;
        this.serviceName = serviceName;
        addHooks();
    }

    /** The base service has no hooks of its own. */
    public void addHooks() {
    }

    public void addHook(MethodHook hook) {
        hooks.put(hook.getMethodName(), hook);
    }

    public MethodHook getHook(String name) {
        return hooks.get(name);
    }
}
