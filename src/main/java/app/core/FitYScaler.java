/*
 * Scales a child uniformly by the vertical factor, pins it to the rectangle's top and centres it
 * horizontally.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;

public class FitYScaler extends ScaleStrategy {
    public static final ScaleType FIT_Y = new FitYScaler();

    @Override
    public void applyMatrix(Matrix matrix, Rect rect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
        // This centres the scaled width, for example a rect 100 wide and a child 40 wide at scaleY
        // 2 give left = rect.left + 10.
        float left = rect.left + ((rect.width() - (scaleY * childWidth)) * 0.5f);
        float top = rect.top;
        matrix.setScale(scaleY, scaleY);
        matrix.postTranslate((int) (left + 0.5f), (int) (top + 0.5f));
    }

    @Override
    public String toString() {
        return "fit_y";
    }
}
