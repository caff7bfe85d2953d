/*
 * Holds the context it is given, unchanged.
 */
package app.core;

import android.content.Context;

/**
 * Stands in for the engine's hook of the host context; holds the context handed to it.
 */
public class ContextHook {
    public final Context context;

    public ContextHook(Context context) {
        this.context = context;
    }
}
