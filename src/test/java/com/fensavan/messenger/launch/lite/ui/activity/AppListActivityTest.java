/*
 * Robolectric tests for the screen that lists apps to clone. Packages are registered with the
 * shadow package manager, the activity's scan runs off the main thread, and open polls the main
 * looper until the first app row exists. The tests check which packages the scan keeps and that
 * tapping a row posts an AddAppEvent for user 0 and closes the screen. They also check that
 * destroying the screen during a scan and opening it again lists no app twice. The test object
 * subscribes itself to EventBus to capture posted events.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.adapter.AppListAdapter;
import com.fensavan.messenger.launch.lite.model.MultiInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.AddAppEvent;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
    public final List<AddAppEvent> events = new ArrayList<>();

    /**
     * EventBus calls this for each AddAppEvent while the test object is registered, which requires
     * the method to stay public.
     */
    @Subscribe
    public void onAddApp(AddAppEvent event) {
        events.add(event);
    }

    private static void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        // Only WhatsApp gets a readable label; every other package shows its package name.
        info.applicationInfo.nonLocalizedLabel = pkg.equals("com.whatsapp") ? "WhatsApp" : pkg;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static RecyclerView open(AppListActivity activity) throws InterruptedException {
        RecyclerView list = activity.mAppList;
        // the scan runs off the main thread; position 0 is the header
        for (int i = 0; i < 300 && list.findViewHolderForAdapterPosition(1) == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list;
    }

    @Test
    public void scanKeepsCloneableAppsWithTheAdAfterSix() throws Exception {
        // These five are kept; the scan also keeps the store-installed package, and the others
        // installed below must be dropped.
        for (String im : new String[]{"com.viber.voip", "kik.android", "com.tumblr", "com.whatsapp", "com.bbm"}) {
            install(im, 0);
        }
        install("com.example.store", 0);
        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName("com.example.store", "com.android.vending");
        install("com.example.sideloaded", 0);
        // Differs from the kept packages only by FLAG_SYSTEM.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        install("com.android.chrome", 0);
        install("com.whatsapp.wallpaper", 0);

        AppListAdapter adapter = (AppListAdapter) open(Robolectric.buildActivity(AppListActivity.class).setup().get()).getAdapter();
        List<String> shown = new ArrayList<>();
        for (MultiInfo info : adapter.items) {
            shown.add(info.getPkgName());
        }
        // Six kept apps plus one more item: WhatsApp comes first, and index 6 holds an item of
        // type 3.
        assertEquals(7, shown.size());
        assertEquals("com.whatsapp", shown.get(0));
        assertTrue(shown.contains("com.example.store"));
        assertEquals(3, adapter.items.get(6).getType());
        assertFalse(shown.contains("com.example.sideloaded") || shown.contains("com.example.system")
                || shown.contains("com.android.chrome") || shown.contains("com.whatsapp.wallpaper"));
    }

    @Test
    public void pickingAnAppPostsItForUserZeroAndCloses() throws Exception {
        install("com.whatsapp", 0);
        // Registered before the screen opens and unregistered in finally, so a failed assert does
        // not leave this test object on the default bus.
        EventBus.getDefault().register(this);
        try {
            AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
            RecyclerView list = open(activity);
            assertEquals(View.GONE, activity.mLoadingView.getVisibility());
            // Position 1 is the first app row, since position 0 is the header.
            View row = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("WhatsApp", ((TextView) row.findViewById(R.id.item_label)).getText().toString());
            row.performClick();
            assertEquals(1, events.size());
            assertEquals("com.whatsapp", events.get(0).getInfo().getPkgName());
            // The picked app is posted for user id 0.
            assertEquals(0, events.get(0).getInfo().getUserId());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void reopeningWhileTheFirstScanRunsShowsEachAppOnce() throws Exception {
        String[] apps = {"com.viber.voip", "kik.android", "com.whatsapp", "com.bbm"};
        for (String im : apps) {
            install(im, 0);
        }
        // holds both scans at WhatsApp's icon until the second screen is open
        CountDownLatch gate = new CountDownLatch(1);
        // The scan draws WhatsApp's unbadged icon, and this drawable blocks that draw until the
        // gate opens. It waits at most 5 s and swallows an interrupt.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setUnbadgedApplicationIcon("com.whatsapp", new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                try {
                    gate.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
        });
        // The first screen is taken through to destroy while its scan is still held at the gate.
        Robolectric.buildActivity(AppListActivity.class).setup().pause().stop().destroy();
        AppListActivity second = Robolectric.buildActivity(AppListActivity.class).setup().get();
        // Gives the second screen's scan time to reach the gate too, so both scans finish together
        // once it opens.
        Thread.sleep(100);
        gate.countDown();

        List<MultiInfo> items = ((AppListAdapter) open(second).getAdapter()).items;
        // Four installed apps give exactly four items, so no extra item is added here, and each
        // package must appear once.
        assertEquals(apps.length, items.size());
        for (String app : apps) {
            assertEquals(1, items.stream().filter(info -> app.equals(info.getPkgName())).count());
        }
    }
}
