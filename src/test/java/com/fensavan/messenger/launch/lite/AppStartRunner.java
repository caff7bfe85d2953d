/*
 * Robolectric run that walks the app from a launcher start. The splash must start the guide, and
 * the guide's start button must start home; each remaining screen is then opened on its own. open
 * builds each activity through setup and lets the main looper run for a while. It fails if the
 * screen finished itself, then draws the decor view into a bitmap and writes it as a PNG. Native
 * graphics mode makes the drawing real, and the qualifiers fix the screen at 360x640 dp at xhdpi,
 * which is 720x1280 pixels.
 */
package com.fensavan.messenger.launch.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fensavan.messenger.launch.lite.ui.activity.AppListActivity;
import com.fensavan.messenger.launch.lite.ui.activity.ExitActivity;
import com.fensavan.messenger.launch.lite.ui.activity.FeedbackActivity;
import com.fensavan.messenger.launch.lite.ui.activity.GestureActivity;
import com.fensavan.messenger.launch.lite.ui.activity.GuideActivity;
import com.fensavan.messenger.launch.lite.ui.activity.MainActivity;
import com.fensavan.messenger.launch.lite.ui.activity.SettingsActivity;
import com.fensavan.messenger.launch.lite.ui.activity.SplashActivity;
import com.fensavan.messenger.launch.lite.ui.activity.VipActivity;
import com.fensavan.messenger.launch.lite.ui.activity.VipDetailActivity;
import com.fensavan.messenger.launch_xd.a0.A0Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher intent does, follows the first run to home, opens every other
 * screen and saves a PNG of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartRunner {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup drives the splash through create, start, resume and visible; only its next started
        // intent is checked, and the splash itself is not kept.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is passed on so that any extras the splash or guide added reach the
        // next screen.
        Activity guide = open(GuideActivity.class, next, "guide");
        guide.findViewById(R.id.guide_start_btn).performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        open(MainActivity.class, next, "home");

        // The screens below are opened directly rather than by navigation, each with a fresh
        // intent.
        open(AppListActivity.class, null, "app_list");
        // The gesture screen is started with open_lock set.
        open(GestureActivity.class, new Intent().putExtra("open_lock", true), "gesture");
        open(FeedbackActivity.class, null, "feedback");
        open(VipActivity.class, null, "vip");
        open(VipDetailActivity.class, null, "vip_detail");
        open(SettingsActivity.class, null, "settings");
        open(ExitActivity.class, null, "exit");
        open(A0Activity.class, null, "launch_xd_a0");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent, String name) throws Exception {
        // Copied so the caller's intent is not changed; setClass then points the copy at the
        // screen being opened.
        Intent i = intent == null ? new Intent() : new Intent(intent);
        i.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, i).setup().get();
        // Ten rounds of a 50 ms sleep plus a main looper idle give background work about half a
        // second to post its results before the screenshot.
        for (int n = 0; n < 10; n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(name + " closed itself", activity.isFinishing());
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs' result is not checked, and an
        // existing PNG of the same name is overwritten.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
