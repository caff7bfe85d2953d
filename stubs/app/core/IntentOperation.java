/*
 * The name becomes its key in PermissionHook.
 */
package app.core;

/**
 * Stands in for the engine's hook of an intent-operation check, named by the method it hooks;
 * the call goes on unchanged.
 */
public class IntentOperation extends MethodHook {
    private final String methodName;

    public IntentOperation(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }
}
