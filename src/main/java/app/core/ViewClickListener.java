/*
 * Subclasses implement doClick; onClick is final, so the throttle cannot be bypassed.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops taps coming within a short window of the last one it passed on.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    private static final long WINDOW_MS = 500;
    private long nextClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // Uptime ignores wall-clock changes. A tap 300 ms after one that was let through is
        // dropped, while a tap at 500 ms passes.
        if (now < nextClick) return;
        nextClick = now + WINDOW_MS;
        doClick(v);
    }

    public abstract void doClick(View v);
}
