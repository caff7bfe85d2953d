/*
 * Robolectric tests drive three screens by clicking views and reading what follows: dialogs
 * through ShadowDialog, started activities through the activity shadow's queue, and a RecyclerView
 * row once background loading ends. Each activity is built with setup(), which takes it through
 * create, start and resume before any click. Static state such as LockSettings, the saved
 * MultiInfo and its recorded opens is set before the screen reads it.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.adapter.SummaryRecyclerViewAdapter;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.MultiInfo;
import com.fensavan.messenger.launch.lite.ui.widget.SubscriptFailedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.core.LockSettings;
import app.core.MultiAppManager;

/** VIP, settings and exit screens. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unpaidPurchaseShowsRetryDialog() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.mLifeTimeView.performClick();
        // getLatestDialog gives the last dialog shown, and the cast throws if the click showed a
        // different dialog type.
        SubscriptFailedDialog failed = (SubscriptFailedDialog) ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        // yes tries again, which fails the same way
        failed.mYes.performClick();
        SubscriptFailedDialog again = (SubscriptFailedDialog) ShadowDialog.getLatestDialog();
        // A retry must show a new dialog rather than show the first one again.
        assertNotSame(failed, again);
        assertTrue(again.isShowing());
        again.mNO.performClick();
        assertFalse(again.isShowing());
        // No purchase went through, so closing the retry dialog leaves the app locked.
        assertFalse(HeyyApp.getInstance().isUnlocked());
    }

    @Test
    public void settingsOpenEachGestureMode() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        // With the lock off, the change-gesture entry starts hidden, and it is clicked only after
        // the lock is turned on.
        assertEquals(View.GONE, activity.changeGestureView.getVisibility());
        activity.lockView.performClick();
        assertTrue(nextStarted(activity).getBooleanExtra("open_lock", false));

        LockSettings.setLockEnabled(true);
        // Pause then resume runs onResume again, where the screen is expected to read the lock
        // state anew, and the label check below relies on this.
        controller.pause().resume();
        assertEquals(context.getString(R.string.settings_lock_on), activity.lockView.getText().toString());
        activity.lockView.performClick();
        assertTrue(nextStarted(activity).getBooleanExtra("close_lock", false));
        activity.changeGestureView.performClick();
        assertTrue(nextStarted(activity).getBooleanExtra("gesture_check", false));
        activity.findViewById(R.id.settings_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the start caused by
     * the click just before it. A click that started nothing gives null, and getComponent then
     * throws.
     */
    private static Intent nextStarted(SettingsActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GestureActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void exitListsTodaysOpenCounts() throws Exception {
        MultiInfo info = new MultiInfo();
        info.setAppName("WhatsApp");
        info.setPkgName("com.whatsapp");
        info.setUserId(1);
        info.save();
        // Two opens are recorded, so the exit row's count should read 2.
        MultiAppManager.recordOpen(info.getId());
        MultiAppManager.recordOpen(info.getId());

        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.summary_list);
        // Loading is asynchronous: each pass sleeps 5 ms of real time for background work, then
        // runs 20 ms of main-looper tasks. It stops at the first bound row or after 300 passes,
        // which is 1.5 s of sleep.
        for (int i = 0; i < 300 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        SummaryRecyclerViewAdapter.ItemHolder row =
                (SummaryRecyclerViewAdapter.ItemHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("WhatsApp3", row.mAppName.getText().toString());
        assertEquals("2", row.mNotifyCount.getText().toString());
        // no launcher on the test device, so leaving finishes the screen
        activity.findViewById(R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
