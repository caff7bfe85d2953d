/*
 * Touch points are mapped to cells and appended to pattern, and selected tracks membership so each
 * cell is taken at most once. The listener hears the start, each added cell, the finished pattern,
 * or a cancel. Drawing rebuilds a polyline through the chosen centers, adds a trailing segment to
 * the finger during a drag, and colors it by displayMode.
 */
package com.fensavan.messenger.launch.lite.ui.widget.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 3x3 grid the user draws a pattern on. Cells are reported in the order they were touched.
 */
public class LockPatternView extends View {
    private static final int COLOR_IDLE = 0xFFBDBDBD;
    private static final int COLOR_CORRECT = 0xFF2196F3;
    private static final int COLOR_WRONG = 0xFFF44336;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<PatternCell> pattern = new ArrayList<>();
    /**
     * Mirrors pattern as a grid so duplicate checks take constant time; clearPattern resets both
     * together.
     */
    private final boolean[][] selected = new boolean[3][3];
    private DisplayMode displayMode = DisplayMode.Correct;
    private PatternListener listener;
    private boolean inputEnabled = true;
    /**
     * True from the first cell hit until the finger lifts or the gesture is cancelled.
     */
    private boolean inProgress;
    private float touchX, touchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        // Also drops a Wrong state, so a fresh pattern always starts in the correct color.
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    private float cellWidth() {
        // Cells split the padded content area into equal thirds, so they stretch with the view's
        // aspect ratio.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The cell whose hit circle holds the point, or null. */
    private PatternCell hit(float x, float y) {
        // Using floor rather than a plain cast keeps points just left of or above the grid
        // negative (-0.5 becomes -1), so they are rejected instead of landing in row or column 0.
        int column = (int) Math.floor((x - getPaddingLeft()) / cellWidth());
        int row = (int) Math.floor((y - getPaddingTop()) / cellHeight());
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        float dx = x - centerX(column), dy = y - centerY(row);
        // Only a circle of 0.35 times the smaller cell side counts. In a 100 by 100 cell the
        // radius is 35, and a point 30 across and 20 down gives 900 + 400 = 1300 > 1225, so it
        // misses.
        return dx * dx + dy * dy <= radius * radius ? new PatternCell(row, column) : null;
    }

    private void addCell(PatternCell cell) {
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
        if (listener != null) {
            // The listener gets a copy, so later additions or a clearPattern do not change a list
            // it kept.
            listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    private void handleMove(float x, float y) {
        touchX = x;
        touchY = y;
        PatternCell cell = hit(x, y);
        // Points between cells and cells already used are ignored, but touchX and touchY are still
        // updated for the trailing line.
        if (cell == null || selected[cell.row][cell.column]) {
            return;
        }
        if (!inProgress) {
            inProgress = true;
            displayMode = DisplayMode.Correct;
            if (listener != null) {
                listener.onPatternStart();
            }
        } else {
            // A straight jump over a free cell (e.g. 0 -> 2 in a row) takes the cell in between.
            PatternCell last = pattern.get(pattern.size() - 1);
            int dr = cell.row - last.row, dc = cell.column - last.column;
            // Both offsets being even means a two-step jump along a row, column or diagonal (dr
            // and dc each 0 or ±2). The midpoint is added before the target, so the stored order
            // follows the line drawn.
            if (dr % 2 == 0 && dc % 2 == 0 && !selected[last.row + dr / 2][last.column + dc / 2]) {
                addCell(new PatternCell(last.row + dr / 2, last.column + dc / 2));
            }
        }
        addCell(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch wipes the previous pattern, including one left on screen after the
                // last lift.
                clearPattern();
                handleMove(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Batched intermediate points are replayed in order, so a fast swipe still passes
                // through every cell it crossed.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    handleMove(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                handleMove(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // A lift with no cell hit reports nothing; a finished pattern stays drawn until
                // clearPattern is called.
                if (inProgress) {
                    inProgress = false;
                    if (listener != null) {
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag is wiped and reported as cleared rather than detected.
                if (inProgress) {
                    clearPattern();
                    if (listener != null) {
                        listener.onPatternCleared();
                    }
                }
                break;
        }
        invalidate();
        // Consumes every event while input is on, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
        float radius = Math.min(cellWidth(), cellHeight()) * 0.12f;
        if (!pattern.isEmpty()) {
            path.rewind();
            for (PatternCell cell : pattern) {
                float x = centerX(cell.column), y = centerY(cell.row);
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (inProgress) {
                path.lineTo(touchX, touchY);
            }
            linePaint.setColor(color);
            canvas.drawPath(path, linePaint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean on = selected[row][column];
                dotPaint.setColor(on ? color : COLOR_IDLE);
                // Selected dots are drawn half again as large as idle ones and take the mode
                // color.
                canvas.drawCircle(centerX(column), centerY(row), on ? radius * 1.5f : radius, dotPaint);
            }
        }
    }

    /** One cell of the grid; equal when row and column are. */
    public static final class PatternCell {
        public final int row;
        public final int column;

        public PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PatternCell && ((PatternCell) o).row == row && ((PatternCell) o).column == column;
        }

        @Override
        public int hashCode() {
            // Matches the digit PatternStore stores per cell and is unique across the 3x3 grid, so
            // it agrees with equals.
            return row * 3 + column;
        }
    }

    public enum DisplayMode {
        Correct, Wrong
    }

    public interface PatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<PatternCell> pattern);

        void onPatternDetected(List<PatternCell> pattern);
    }
}
