package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.adapter.MainRecyclerViewAdapter;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.MultiInfo;
import com.fensavan.messenger.launch.lite.model.OpenCountInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.AddAppEvent;
import app.core.InstalledAppsRepo;
import app.core.LaunchTimeStore;
import app.core.MultiAppManager;
import app.core.RemoteService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PKG = "com.example.chat";
    /** DateUtils keeps its last tap across tests while the clock restarts, so taps go ever later. */
    private static long clock = 3_600_000;

    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo chat = new PackageInfo();
        chat.packageName = PKG;
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = PKG;
        chat.applicationInfo.sourceDir = "/data/app/" + PKG + "/base.apk";
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(context.getPackageManager()).installPackage(chat);
        // a new process: the manager's clone ids start empty
        MultiAppManager.SingletonHolder.INSTANCE = new MultiAppManager();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void addOpenAndRemoveClones() throws Exception {
        launch();
        add(0, 1);
        add(1, 2);
        assertEquals("Chat3 is ready", ShadowToast.getTextOfLatestToast());
        MainRecyclerViewAdapter adapter = home.adapter;
        assertEquals(4, adapter.getItemCount());
        assertEquals("3", row(3).badge.getText().toString());
        assertEquals(View.GONE, row(3).progressIcon.getVisibility());

        // open: counted, launching sheet up, the engine's status 3 closes it
        tick();
        row(2).itemView.performClick();
        long id = adapter.apps.get(0).getId();
        assertEquals(1, openCount(id));
        assertTrue(adapter.dialog.isShowing());
        tick();
        assertFalse(adapter.dialog.isShowing());

        // a clone the engine lost answers -1: the sheet closes, the failure dialog shows
        RemoteService.get().uninstallPackageAsUser(0, PKG);
        tick();
        row(2).itemView.performClick();
        assertEquals(2, openCount(id));
        tick();
        assertFalse(adapter.dialog.isShowing());
        assertTrue(home.launchFailDialog.isShowing());
        home.launchFailDialog.dismiss();

        // long press, then the shade cancels
        tick();
        row(3).itemView.performLongClick();
        assertEquals(View.VISIBLE, row(3).removeButton.getVisibility());
        assertEquals(View.VISIBLE, home.mDelShadow.getVisibility());
        home.mDelShadow.performClick();
        assertEquals(View.GONE, row(3).removeButton.getVisibility());
        assertFalse(adapter.selectionMode);

        // long press, remove, confirm in the delete sheet
        tick();
        row(3).itemView.performLongClick();
        row(3).removeButton.performClick();
        assertEquals(View.GONE, home.mDelShadow.getVisibility());
        adapter.dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(3, adapter.getItemCount());
        List<MultiInfo> rows = LitePal.findAll(MultiInfo.class);
        assertEquals(1, rows.size());
        assertEquals(0, rows.get(0).getUserId());
        assertFalse(RemoteService.get().isPackageInstalled(1, PKG));
        assertEquals("Chat3 removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addButtonOpensTheListWithinFiveDaysThenTheUnlockPage() {
        launch();
        // the first run offers the list once by itself
        assertEquals(AppListActivity.class.getName(), nextStarted());
        tick();
        addButton().performClick();
        assertEquals(AppListActivity.class.getName(), nextStarted());

        LaunchTimeStore.setFirstLaunchTime(LaunchTimeStore.getFirstLaunchTime() - TimeUnit.DAYS.toMillis(6));
        tick();
        addButton().performClick();
        assertEquals(VipActivity.class.getName(), nextStarted());
    }

    @Test
    public void cloneIdsFillGapsAndSurviveARestart() throws Exception {
        MultiAppManager ids = MultiAppManager.getInstance();
        ids.addCloneId(PKG, 2);
        ids.addCloneId(PKG, 0);
        assertEquals(1, ids.nextCloneId(PKG));
        ids.addCloneId(PKG, 1);
        assertEquals(3, ids.nextCloneId(PKG));

        // the engine kept clones 0 and 1 but the rows are lost; a stale row names clone 4
        InstalledAppsRepo.getInstance().isInstalled(PKG, 0);
        InstalledAppsRepo.getInstance().isInstalled(PKG, 1);
        MultiInfo stale = new MultiInfo();
        stale.setPkgName(PKG);
        stale.setUserId(4);
        stale.setInstall(true);
        stale.save();
        MultiAppManager.SingletonHolder.INSTANCE = new MultiAppManager();
        launch();
        assertEquals(2, MultiAppManager.getInstance().nextCloneId(PKG));
        waitFor(() -> {
            List<MultiInfo> rows = LitePal.where("pkgName = ?", PKG).find(MultiInfo.class);
            return rows.size() == 2 && rows.get(0).getUserId() + rows.get(1).getUserId() == 1;
        });
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        tick();
    }

    /** Picks PKG for userId as AppListActivity does and waits until it is saved. */
    private void add(int userId, int rows) throws Exception {
        MultiInfo info = new MultiInfo();
        info.setPkgName(PKG);
        info.setAppName("Chat");
        info.setType(2);
        info.setUserId(userId);
        EventBus.getDefault().post(new AddAppEvent(info));
        waitFor(() -> LitePal.findAll(MultiInfo.class).size() == rows && !HeyyApp.getFlag(PKG));
        tick();
    }

    private MainRecyclerViewAdapter.AppHolder row(int position) {
        return (MainRecyclerViewAdapter.AppHolder) home.mRecycler.findViewHolderForAdapterPosition(position);
    }

    private View addButton() {
        return home.mRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_header);
    }

    private String nextStarted() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    private static long openCount(long multiInfoId) {
        return LitePal.where("multiInfoId = ?", "" + multiInfoId).findFirst(OpenCountInfo.class).getOpenCount();
    }

    /** Runs what is due and moves the clock past the tap windows. */
    private static void tick() {
        clock = Math.max(clock, SystemClock.uptimeMillis()) + 60_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock - SystemClock.uptimeMillis()));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
