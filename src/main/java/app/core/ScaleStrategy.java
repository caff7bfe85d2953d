/*
 * Abstract base whose subclasses compute the transform from the target rect, the child size, a
 * focus point and scale factors.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * A ScaleType that sets the matrix placing a child of the given size in the rect.
 */
public abstract class ScaleStrategy implements ScaleType {
    public abstract void applyMatrix(Matrix matrix, Rect rect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY);
}
