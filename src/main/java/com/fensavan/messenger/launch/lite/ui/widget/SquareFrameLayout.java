/*
 * A FrameLayout that always ends up square, taking its height from whatever width the normal
 * measure pass gives it.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children keep the sizes they got here, measured against the original height spec rather
        // than the square height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Make the height match the measured width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
