/*
 * Stores the target progress at once and lets a ValueAnimator move the drawn value towards it,
 * redrawing on each frame.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay on an app icon showing install progress 0..100: a translucent cover that shrinks from
 * the top as progress grows.
 */
public class LauncherIconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    /** Progress as drawn; trails progress while an animation runs. */
    private float shown;
    private ValueAnimator animator;

    public LauncherIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress at once; animate only eases the drawing towards it. */
    public void setProgress(int value, boolean animate) {
        progress = value;
        // Any running animation is stopped first, so a new call never competes with an old one for
        // shown.
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            // Starts from the value currently drawn, so an interrupted animation continues
            // smoothly instead of jumping.
            animator = ValueAnimator.ofFloat(shown, value);
            animator.addUpdateListener(a -> {
                shown = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shown = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cover spans from height * shown / 100 to the bottom. With height 200 and shown 25 it
        // fills y 50..200; at 100 it is empty.
        canvas.drawRect(0, getHeight() * shown / 100f, getWidth(), getHeight(), paint);
    }
}
