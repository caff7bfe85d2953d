/*
 * Robolectric tests for the home screen that lists clones of installed apps. Clones are added by
 * posting AddAppEvent as the app list does, then waiting for the LitePal row and for HeyyApp's
 * per-package flag to clear. The tests open, fail and remove clones through the adapter's rows,
 * and check the add button and banner against the first launch time and the unlock key. They also
 * cover clone id reuse and the dialogs shown on later starts and on back. tick moves the shadow
 * clock at least a minute per call, past the tap windows, and waitFor polls the main looper for
 * work done on other threads.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.adapter.MainRecyclerViewAdapter;
import com.fensavan.messenger.launch.lite.adapter.SummaryRecyclerViewAdapter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.AddAppEvent;
import app.core.CommonDialog;
import app.core.InstalledAppsRepo;
import app.core.LaunchTimeStore;
import app.core.LockDialog;
import app.core.MultiAppManager;
import app.core.RatingDialog;
import app.core.RemoteService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every clone in these tests is of this package, which is installed before each test with the
     * label Chat.
     */
    private static final String PKG = "com.example.chat";
    /**
     * Not installed until the retry in failedCloneOffersPermissionSettingsAndRetry, so adding it
     * fails at first.
     */
    private static final String MISSING = "com.example.gone";
    /** DateUtils keeps its last tap across tests while the clock restarts, so taps go ever later. */
    private static long clock = 3_600_000;

    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void setUp() {
        install(PKG);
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
        // User 0 first, then user 1; the second argument is the total number of saved rows to wait
        // for.
        add(0, 1);
        add(1, 2);
        // The clone for user 1 is named Chat3: the label plus the user id plus two, just as user 0
        // later shows as Chat2.
        assertEquals("Chat3 is ready", ShadowToast.getTextOfLatestToast());
        MainRecyclerViewAdapter adapter = home.adapter;
        // Positions 0 and 1 are the banner and add headers, and positions 2 and 3 are the clones
        // for users 0 and 1.
        assertEquals(4, adapter.getItemCount());
        // Row 3's badge shows 3, the same number as the suffix of its name.
        assertEquals("3", row(3).badge.getText().toString());
        assertEquals(View.GONE, row(3).progressIcon.getVisibility());

        // open: counted, launching sheet up, the engine's status 3 closes it
        tick();
        row(2).itemView.performClick();
        // apps.get(0) backs row 2, the clone for user 0.
        long id = adapter.apps.get(0).getId();
        // The open count rises as soon as the row is tapped.
        assertEquals(1, openCount(id));
        assertTrue(adapter.dialog.isShowing());
        tick();
        assertFalse(adapter.dialog.isShowing());

        // a clone the engine lost answers -1: the sheet closes, the failure dialog shows
        RemoteService.get().uninstallPackageAsUser(0, PKG);
        tick();
        row(2).itemView.performClick();
        // The failed open is still counted, so the count reaches 2 before the outcome is known.
        assertEquals(2, openCount(id));
        tick();
        assertFalse(adapter.dialog.isShowing());
        assertTrue(home.launchFailDialog.isShowing());
        home.launchFailDialog.dismiss();
        tick();
        // Row 3, user 1's clone, still opens normally.
        row(3).itemView.performClick();
        tick();

        // long press, then the shade cancels
        tick();
        row(3).itemView.performLongClick();
        assertEquals(View.VISIBLE, row(3).removeButton.getVisibility());
        assertEquals(View.VISIBLE, home.mDelShadow.getVisibility());
        home.mDelShadow.performClick();
        assertEquals(View.GONE, row(3).removeButton.getVisibility());
        // Cancelling through the shade leaves selection mode.
        assertFalse(adapter.selectionMode);

        // long press, remove, confirm in the delete sheet
        tick();
        row(3).itemView.performLongClick();
        row(3).removeButton.performClick();
        // Pressing remove hides the shade and opens the delete sheet in the adapter's dialog.
        assertEquals(View.GONE, home.mDelShadow.getVisibility());
        adapter.dialog.findViewById(R.id.btn_positive).performClick();
        // One clone row is left beside the two headers.
        assertEquals(3, adapter.getItemCount());
        List<MultiInfo> rows = LitePal.findAll(MultiInfo.class);
        assertEquals(1, rows.size());
        assertEquals(0, rows.get(0).getUserId());
        // The engine no longer has user 1's package, and only the user 0 row stays in LitePal.
        assertFalse(RemoteService.get().isPackageInstalled(1, PKG));
        assertEquals("Chat3 removed", ShadowToast.getTextOfLatestToast());

        // the exit screen lists only the clone still there, with its count
        RecyclerView list = Robolectric.buildActivity(ExitActivity.class).setup().get().findViewById(R.id.summary_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        SummaryRecyclerViewAdapter.ItemHolder summary =
                (SummaryRecyclerViewAdapter.ItemHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Chat2", summary.mAppName.getText().toString());
        // The count of 2 comes from the two taps on row 2, including the failed launch.
        assertEquals("2", summary.mNotifyCount.getText().toString());
    }

    @Test
    public void failedCloneOffersPermissionSettingsAndRetry() throws Exception {
        launch();
        // The first run starts the app list by itself; that start is discarded so that the
        // settings intent is the next one read.
        shadowOf(home).clearNextStartedActivities();
        // the device lacks the package: the row goes again and the failure dialog shows
        CommonDialog failed = addMissing();
        // Only the two headers are left, because the failed clone's row is taken away again.
        assertEquals(2, home.adapter.getItemCount());
        failed.findViewById(R.id.btn_manage_permission).performClick();
        assertFalse(failed.isShowing());
        // The permission button closes the dialog and opens the system app details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // retry once the device has it
        failed = addMissing();
        // Installed after the dialog is up, so only the retry can succeed.
        install(MISSING);
        failed.findViewById(R.id.btn_confirm).performClick();
        // The retry adds the clone for user 0 and saves its row.
        waitFor(() -> LitePal.findAll(MultiInfo.class).size() == 1 && !HeyyApp.getFlag(MISSING));
        assertFalse(failed.isShowing());
        assertTrue(RemoteService.get().isPackageInstalled(0, MISSING));
    }

    @Test
    public void addButtonAndBannerFollowTheTrialAndTheUnlock() {
        launch();
        // the first run offers the list once by itself
        assertEquals(AppListActivity.class.getName(), nextStarted());
        tick();
        addButton().performClick();
        assertEquals(AppListActivity.class.getName(), nextStarted());
        bannerPage().performClick();
        assertEquals(VipActivity.class.getName(), nextStarted());

        // Moving the first launch six days back makes the add button go to the VIP page instead of
        // the list.
        LaunchTimeStore.setFirstLaunchTime(LaunchTimeStore.getFirstLaunchTime() - TimeUnit.DAYS.toMillis(6));
        tick();
        addButton().performClick();
        assertEquals(VipActivity.class.getName(), nextStarted());

        // unlocked: adding is open again and the VIP banner leads to its page
        HeyyApp.getInstance().addUnlockKey("2spacelite");
        // pause and resume make the screen read the unlock again.
        controller.pause().resume();
        tick();
        addButton().performClick();
        assertEquals(AppListActivity.class.getName(), nextStarted());
        bannerPage().performClick();
        // Once unlocked, the banner leads to the VIP detail page rather than the VIP page.
        assertEquals(VipDetailActivity.class.getName(), nextStarted());
    }

    @Test
    public void cloneIdsFillGapsAndSurviveARestart() throws Exception {
        MultiAppManager ids = MultiAppManager.getInstance();
        // Ids are added out of order, and nextCloneId gives the lowest free one: 1 after {0, 2},
        // and 3 after {0, 1, 2}.
        ids.addCloneId(PKG, 2);
        ids.addCloneId(PKG, 0);
        assertEquals(1, ids.nextCloneId(PKG));
        ids.addCloneId(PKG, 1);
        assertEquals(3, ids.nextCloneId(PKG));

        // the engine kept clones 0 and 1 but the rows are lost; a stale row names clone 4
        InstalledAppsRepo.getInstance().installAsUser(PKG, 0);
        InstalledAppsRepo.getInstance().installAsUser(PKG, 1);
        MultiInfo stale = new MultiInfo();
        stale.setPkgName(PKG);
        stale.setUserId(4);
        stale.setInstall(true);
        stale.save();
        // A fresh manager, as after a restart, so its ids come only from what launch rebuilds.
        MultiAppManager.SingletonHolder.INSTANCE = new MultiAppManager();
        launch();
        // The ids rebuilt are 0 and 1 from the engine, so the next id is 2; the stale user 4 is
        // not counted.
        assertEquals(2, MultiAppManager.getInstance().nextCloneId(PKG));
        waitFor(() -> {
            List<MultiInfo> rows = LitePal.where("pkgName = ?", PKG).find(MultiInfo.class);
            // Two non-negative ids summing to 1 means exactly users 0 and 1, so the lost rows
            // return and the stale row goes.
            return rows.size() == 2 && rows.get(0).getUserId() + rows.get(1).getUserId() == 1;
        });
    }

    @Test
    public void praiseOnceAfterSecondStartThenBackGuidesToLockAndExit() {
        // the first start shows no praise
        launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        controller.pause().stop().destroy();

        // a second start of the main process counts itself; five stars open the store, once
        HeyyApp.getInstance().onCreate();
        launch();
        RatingDialog praise = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(praise.isShowing());
        praise.star5.performClick();
        assertEquals("market://details?id=com.fensavan.messenger.launch.lite",
                shadowOf(home).getNextStartedActivity().getData().toString());
        controller.pause().stop().destroy();
        launch();
        // Relaunching shows no new dialog, because the latest is still the one from before, so the
        // rating is asked for once.
        assertSame(praise, ShadowDialog.getLatestDialog());

        // back: the lock guide once, whose positive opens the gesture lock; then the exit screen
        shadowOf(home).clearNextStartedActivities();
        home.onBackPressed();
        LockDialog guide = (LockDialog) ShadowDialog.getLatestDialog();
        // The lock guide's confirm button opens the gesture screen in open_lock mode.
        guide.findViewById(R.id.btn_confirm).performClick();
        Intent lock = shadowOf(home).getNextStartedActivity();
        assertEquals(GestureActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(lock.getBooleanExtra("open_lock", false));
        // A second back press now goes to the exit screen.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted());
    }

    private void launch() {
        // setup takes home through to visible, and tick then runs what it posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        tick();
    }

    private static void install(String pkg) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Picks PKG for userId as AppListActivity does and waits until it is saved. */
    private void add(int userId, int rows) throws Exception {
        MultiInfo info = new MultiInfo();
        info.setPkgName(PKG);
        info.setAppName("Chat");
        // Type 2 and the user id are set as the app list screen would set them before posting.
        info.setType(2);
        info.setUserId(userId);
        EventBus.getDefault().post(new AddAppEvent(info));
        // Done when LitePal holds the given number of rows and HeyyApp.getFlag for the package
        // reads false again.
        waitFor(() -> LitePal.findAll(MultiInfo.class).size() == rows && !HeyyApp.getFlag(PKG));
        tick();
    }

    private CommonDialog addMissing() throws Exception {
        MultiInfo info = new MultiInfo();
        info.setPkgName(MISSING);
        info.setAppName("Gone");
        EventBus.getDefault().post(new AddAppEvent(info));
        // No type or user id is set here; the wait ends once the flag clears and the latest dialog
        // is a CommonDialog that is showing.
        waitFor(() -> !HeyyApp.getFlag(MISSING) && ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        tick();
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    private MainRecyclerViewAdapter.AppHolder row(int position) {
        // The cast holds only for clone rows, at positions 2 and up.
        return (MainRecyclerViewAdapter.AppHolder) home.mRecycler.findViewHolderForAdapterPosition(position);
    }

    private View addButton() {
        // The add button sits in the header at position 1.
        return home.mRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_header);
    }

    private View bannerPage() {
        View header = home.mRecycler.findViewHolderForAdapterPosition(0).itemView;
        // The banner's first child holds the pages, and the first page is returned.
        ViewGroup pages = (ViewGroup) ((ViewGroup) header.findViewById(R.id.banner_view)).getChildAt(0);
        return pages.getChildAt(0);
    }

    private String nextStarted() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails with a NullPointerException if nothing was started since the last read.
        return intent.getComponent().getClassName();
    }

    private static long openCount(long multiInfoId) {
        // multiInfoId is matched as a string; with no count row, findFirst gives null and this
        // throws.
        return LitePal.where("multiInfoId = ?", "" + multiInfoId).findFirst(OpenCountInfo.class).getOpenCount();
    }

    /** Runs what is due and moves the clock past the tap windows. */
    private static void tick() {
        // clock becomes max(clock, uptime) + 60 s, and the looper idles up to it, so each call
        // moves time by at least a minute. From clock 3,600,000 and uptime 100, it moves to
        // 3,660,000, idling 3,659,900 ms.
        clock = Math.max(clock, SystemClock.uptimeMillis()) + 60_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock - SystemClock.uptimeMillis()));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 400 rounds of 5 ms real sleep and 20 ms of looper time, about 2 s and 8 s in
        // all; the final assert fails if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
