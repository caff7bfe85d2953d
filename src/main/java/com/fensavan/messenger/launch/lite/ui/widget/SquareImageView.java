/*
 * An AppCompatImageView that is always square: the width from the standard measure pass is reused
 * as the height.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a parent granting 300px of width gives a 300 by 300 view, whatever height
        // the drawable or the height spec asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Make the height match the measured width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
