/*
 * All three lookups share castView, so each failure message carries the view id and the bound name
 * passed as who.
 */
package app.core;

import android.view.View;

/**
 * View lookups for the _ViewBinding classes. A missing or wrongly typed required view throws
 * IllegalStateException naming the field or method it was bound for.
 */
public final class ViewUtils {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        // Fails on absence first and on type second, each with its own message.
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    /** Null stays null; a view of another type throws. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            // Class.cast returns null for null without checking the type, which is what lets the
            // optional lookup pass absence through.
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with id " + id + " for " + who + " is not a " + cls.getSimpleName(), e);
        }
    }

    /** Optional view: null when absent. */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(source.findViewById(id), id, who, cls);
    }
}
