/*
 * Robolectric tests for the gesture lock screen in its three modes, chosen by a boolean extra:
 * open_lock sets a new pattern, close_lock removes it, and no extra unlocks. draw feeds touch
 * events to the pattern view at cell centres. The tests then check titles, result intents,
 * LockSettings and what PatternStore holds. The controller field keeps the last built activity so
 * that a test can recreate it mid-flow.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.ui.widget.pattern.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.core.LockSettings;
import app.core.PatternStore;

@RunWith(RobolectricTestRunner.class)
public class GestureActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<GestureActivity> controller;

    private GestureActivity start(String mode) {
        Intent intent = new Intent(context, GestureActivity.class);
        // null starts the unlock mode, with no extra at all.
        if (mode != null) {
            intent.putExtra(mode, true);
        }
        controller = Robolectric.buildActivity(GestureActivity.class, intent).setup();
        return controller.get();
    }

    /** Draws cells given as digits (row * 3 + column) with one finger on the pattern view. */
    private static void draw(GestureActivity activity, String cells) {
        LockPatternView view = activity.mLockPatternView;
        // Cell size comes from the laid-out view, so setup must have run first.
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        // Sends length + 1 events: DOWN on the first cell, MOVE on each later cell, then UP
        // repeated on the last; for "0125" that is DOWN 0, MOVE 1, 2 and 5, then UP 5.
        for (int i = 0; i <= cells.length(); i++) {
            int cell = cells.charAt(Math.min(i, cells.length() - 1)) - '0';
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == cells.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cell 5 is column 5 % 3 = 2 and row 5 / 3 = 1, so the touch lands at (2.5w, 1.5h).
            MotionEvent event = MotionEvent.obtain(0, 0, action, w * (cell % 3 + 0.5f), h * (cell / 3 + 0.5f), 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private void assertText(int expected, TextView view) {
        assertEquals(context.getString(expected), view.getText().toString());
    }

    private boolean stored(String cells) {
        // A new PatternStore reads the saved pattern, so this checks what was stored rather than
        // the activity's state.
        return new PatternStore(context).matches(PatternStore.stringToPattern(cells));
    }

    private void lockWith(String cells) {
        LockSettings.setLockEnabled(true);
        new PatternStore(context).save(PatternStore.stringToPattern(cells));
    }

    @Test
    public void openLockWantsFourCellsDrawnTwice() {
        GestureActivity activity = start("open_lock");
        draw(activity, "012");
        // Three cells are too few, so the sub title shows the choose error.
        assertText(R.string.choose_gesture_error, activity.mSubTitle);
        draw(activity, "0125");
        assertText(R.string.confirm_your_gesture, activity.titleView);
        draw(activity, "0124");
        // A confirmation that differs keeps the flow going and does not turn the lock on.
        assertText(R.string.confirm_not_match, activity.mSubTitle);
        assertFalse(LockSettings.isLockEnabled());

        draw(activity, "0125");
        assertTrue(activity.isFinishing());
        assertTrue(LockSettings.isLockEnabled());
        assertTrue(stored("0125"));
        // The result also echoes the open_lock extra back as true.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("open_lock", false));
    }

    @Test
    public void unlockRefusesWrongPatternAndOpensHomeOnRightOne() {
        lockWith("0125");
        GestureActivity activity = start(null);
        draw(activity, "0367");
        // A wrong pattern keeps the screen open.
        assertText(R.string.wrong_gesture, activity.mCheckTitle);
        assertFalse(activity.isFinishing());
        // The wrong drawing is wiped after 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("", activity.mCheckTitle.getText().toString());

        draw(activity, "0125");
        assertTrue(activity.isFinishing());
        // The right pattern starts home and finishes the lock screen.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void closeLockClearsPatternAndTurnsLockOff() {
        lockWith("0125");
        GestureActivity activity = start("close_lock");
        draw(activity, "0125");
        assertTrue(activity.isFinishing());
        assertFalse(LockSettings.isLockEnabled());
        // After closing the lock, the saved pattern no longer matches.
        assertFalse(stored("0125"));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("close_lock", false));
    }

    @Test
    public void halfDrawnChoiceSurvivesRecreation() {
        draw(start("open_lock"), "0125");
        GestureActivity activity = controller.recreate().get();
        // The first drawing and its stage survive recreation, so the next drawing counts as the
        // confirmation.
        assertEquals(GestureActivity.GestureStage.NeedToConfirm, activity.stage);
        assertText(R.string.confirm_your_gesture, activity.titleView);

        draw(activity, "0125");
        assertTrue(LockSettings.isLockEnabled());
        assertTrue(stored("0125"));
    }
}
