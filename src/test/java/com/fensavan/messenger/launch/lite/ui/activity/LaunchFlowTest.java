/*
 * Robolectric tests for where the splash screen sends the user. It sends them to the guide until
 * the show_guide event has been logged, then to home, and to the gesture screen with no extras
 * once the lock is on. The guide's start button logs that event, starts home and finishes the
 * guide.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fensavan.messenger.launch.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.Analytics;
import app.core.LockSettings;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /** Opens the launcher and returns where it went; it always finishes itself. */
    private static Intent launch() {
        // create alone is enough, because the splash decides and finishes during onCreate.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherRoutesToGuideThenHomeThenUnlock() {
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        Analytics.logEvent("show_guide");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        LockSettings.setLockEnabled(true);
        Intent unlock = launch();
        assertEquals(GestureActivity.class.getName(), unlock.getComponent().getClassName());
        // With no extras, the gesture screen is started in its unlock mode.
        assertNull(unlock.getExtras());
    }

    @Test
    public void guideStartLogsAndOpensHome() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.guide_start_btn).performClick();
        assertTrue(Analytics.hasLogged("show_guide"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
