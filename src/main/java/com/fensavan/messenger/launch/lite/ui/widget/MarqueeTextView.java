/*
 * Text view whose focus report is forced to true while it is attached and falls back to the real
 * focus state after onDetachedFromWindow sets the detached flag.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean detached = false;

    public void markDetached() {
        detached = true;
    }

    // Reports focus until detached so the marquee keeps scrolling.
    @Override
    public boolean isFocused() {
        return detached ? super.isFocused() : true;
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is set before super runs. Nothing in this class clears it, so a view that is
        // attached again later reports its real focus.
        markDetached();
        super.onDetachedFromWindow();
    }
}
