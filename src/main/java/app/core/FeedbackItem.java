/*
 * Immutable entry for the feedback image list, where type tells the list which of drawable and
 * path to show.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * Feedback list entry: type 1 is the add button (drawable), type 2 a picked image (path).
 */
public class FeedbackItem {
    private final Drawable drawable;
    private final String path;
    private final int type;

    public FeedbackItem(Drawable drawable, String path, int type) {
        this.drawable = drawable;
        this.path = path;
        this.type = type;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
