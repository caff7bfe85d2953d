/*
 * Replaces one String argument of an intercepted method call with MaskValues.getMaskedString(),
 * then passes the arguments on to the base handler.
 */
package app.core;

import java.lang.reflect.Method;

public class StringArgMasker extends BaseInvocationHandler {

    //要覆盖的参数索引，负数表示从末尾计数
    public int argIndex;

    public StringArgMasker(String importantClassName, int argIndex) {
        super(importantClassName);
        this.argIndex = argIndex;
    }

    @Override
    public boolean replaceArguments(Object proxy, Method method, Object... args) {
        if (args != null) {
            // A negative index counts from the end, so -1 with three arguments gives 2. An
            // out-of-range index or a non-String argument leaves args unchanged.
            int index = argIndex >= 0 ? argIndex : args.length + argIndex;
            if (index >= 0 && index < args.length && args[index] instanceof String) {
                args[index] = MaskValues.getMaskedString();
            }
        }
        return super.replaceArguments(proxy, method, args);
    }
}
