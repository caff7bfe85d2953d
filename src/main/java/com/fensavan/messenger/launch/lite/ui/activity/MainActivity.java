/*
 * Main screen that lists cloned app entries in a grid under a banner and reacts to install, launch
 * and purchase events. initView registers with EventBus and the launch-status receiver, syncs
 * MultiAppManager and loads saved entries through TaskScheduler; onDestroy undoes both
 * registrations. An AddAppEvent leads into installApp, which adds a row at once and removes it
 * again if installation does not succeed. Opening an entry stores it in pendingInfo, so the later
 * launch-status broadcast or permission result can act on the same entry. The time-tick receiver
 * is registered in onResume and unregistered in onPause.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.adapter.MainRecyclerViewAdapter;
import com.fensavan.messenger.launch.lite.base.BaseActivity;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.MultiInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.AddAppEvent;
import app.core.AppPrefs;
import app.core.Analytics;
import app.core.BannerHolder;
import app.core.BannerItem;
import app.core.PageHolder;
import app.core.CommonDialog;
import app.core.DateUtils;
import app.core.InstallDismissListener;
import app.core.InstallRetryListener;
import app.core.InstalledAppsRepo;
import app.core.LockDialog;
import app.core.Logger;
import app.core.MultiAppManager;
import app.core.Navigator;
import app.core.PurchaseResultNotifier;
import app.core.RatingDialog;
import app.core.TaskScheduler;
import app.core.ToastUtils;
import app.core.PageHolderCreator;

public class MainActivity extends BaseActivity implements MainRecyclerViewAdapter.RemoveListener {
    /**
     * Static, so it is shared by every instance; onResume sets it to true and no shown code resets
     * it.
     */
    public static boolean hasResumed;

    public MainRecyclerViewAdapter adapter;
    /**
     * The last dialog built by the launch receiver for a failed launch, kept so that a copy still
     * on screen can be dismissed before a new one replaces it.
     */
    public CommonDialog launchFailDialog;
    /**
     * The entry most recently opened or waiting on permissions; launch broadcasts are matched
     * against its package name, and onRequestPermissionsResult opens it.
     */
    public MultiInfo pendingInfo;
    /**
     * Set after the lock dialog is shown and cleared on the next onResume.
     */
    public boolean lockDialogShown;
    public LockDialog lockDialog;
    /**
     * Holder whose remove mode is active while mDelShadow is visible; null when no remove is
     * pending.
     */
    public MainRecyclerViewAdapter.AppHolder pendingRemove;
    public List<BannerItem> bannerItems;
    /**
     * Holds the last holder made by the banner's page creator; the time-tick receiver updates it.
     */
    public BannerHolder bannerHolder;
    public RatingDialog praiseDialog;
    /**
     * Created in initView, so its posts run on the looper of the thread that ran initView;
     * installApp uses it to reach the adapter from its task.
     */
    public WeakHandler handler;


    @BindView(R.id.main_recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.banner_top)
    public ConvenientBanner convenientBanner;
    @BindView(R.id.divider_top)
    public Space topView;
    @BindView(R.id.del_shadow)
    public View mDelShadow;

    /**
     * The banner list starts empty so that initBannerItems can clear it and fill it.
     */
    public MainActivity() {
        bannerItems = new ArrayList<>();
    }


    /**
     * Loads all entries through MultiAppManager inside a TaskScheduler task and passes them to the
     * adapter in done. An empty result is passed as null, so the adapter gets either a non-empty
     * list or null.
     */
    public final void loadApps() {
        TaskScheduler.getInstance().when(() -> MultiAppManager.getInstance().loadAllMultiInfos())
                .done(result -> {
                    Logger.log(getSimpleClassName(), "result:" + result.size());
                    if (result.size() > 0) {
                        adapter.setApps(result);
                    } else {
                        adapter.setApps(null);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public void setPendingInfo(MultiInfo pendingInfo) {
        this.pendingInfo = pendingInfo;
    }

    /**
     * Builds the dialog only on the first call and reuses it after that. The positive button opens
     * lock settings with open_lock set to true.
     */
    public final void showLockDialog() {
        if (lockDialog == null) {
            lockDialog = new LockDialog(this, R.style.CustomDialogTheme);
            lockDialog.setPositiveListener((d, w) -> {
                Bundle args = new Bundle();
                args.putBoolean("open_lock", true);
                Navigator.openLockSettings(this, args);
            });
            lockDialog.setNegativeListener((d, w) -> {
            });
            lockDialog.build();

            lockDialog.setOnDismissListener(dialog -> {
            });
        }

        lockDialog.show();
        lockDialogShown = true;

    }

    /**
     * Returns early when the launch count is 1 or less, when once_tag_praise was logged, or when
     * praised is already set. The praised flag is set before the dialog is shown, not after a
     * rating, so closing the dialog without rating still counts as praised.
     */
    public final void showPraiseDialog() {
        if (AppPrefs.getLaunchCount() <= 1 || Analytics.hasLogged("once_tag_praise") || AppPrefs.isPraised()) {
            return;
        }

        AppPrefs.setPraised(true);

        if (praiseDialog == null) {
            praiseDialog = new RatingDialog(this, R.style.CustomDialogTheme);

            // Any rating below 5 only shows a toast; a rating of exactly 5 logs once_tag_praise
            // and opens the store listing. For example, 4 stars gives the toast and leaves
            // once_tag_praise unlogged.
            praiseDialog.setRatingListener(starNum -> {
                if (starNum < 5) {
                    ToastUtils.show(R.string.tip_good_praise);
                } else {
                    Analytics.logEvent("once_tag_praise");
                    DateUtils.openStore(this, "com.fensavan.messenger.launch.lite",
                            "https://play.google.com/store/apps/details?id=com.fensavan.messenger.launch.lite");
                }
            });

            praiseDialog.setupContent();
        }

        praiseDialog.show();
    }

    @Override
    public void initView() {
        // onDestroy unregisters, which pairs with this registration for onAddEvent and
        // onVipChange.
        EventBus.getDefault().register(this);

        // The recommend screen opens only while show_recommend_add is not yet logged, and the
        // event is logged before it opens.
        if (!Analytics.hasLogged("show_recommend_add")) {
            Analytics.logEvent("show_recommend_add");
            Navigator.openRecommend(this, null);
        }

        // The spacer takes the height of the status bar, so the content below it clears the bar
        // that onShow makes transparent.
        ViewGroup.LayoutParams params =  topView.getLayoutParams(); //获取布局参数
        params.height = DateUtils.getStatusBarHeight(HeyyApp.getAppContext());       //设置高度
        // The handler and adapter must exist before loadApps and installApp use them.
        handler = new WeakHandler(this);
        adapter = new MainRecyclerViewAdapter(this);

        // Three columns where position 0 spans two and every other position spans one. For
        // example, positions 0 and 1 fill the first row (2+1), and positions 2, 3 and 4 fill the
        // second.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                if (i == 0) {
                    return 2;
                }
                return 1;
            }
        });
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(adapter);
        adapter.setRemoveListener(this);
        // Clone ids from the engine first, then reconcile the saved rows with them.
        MultiAppManager.getInstance().getCloneIds();
        MultiAppManager.getInstance().syncDatabase();
        loadApps();
        registerLaunchReceiver();
        initBannerItems();
        // Tapping the shadow cancels a pending remove: the holder is reset, the shadow is hidden
        // and pendingRemove is cleared.
        mDelShadow.setOnClickListener(view -> {
            if (pendingRemove != null) {
                adapter.resetHolder(pendingRemove);
                mDelShadow.setVisibility(View.GONE);
                pendingRemove = null;
            }
        });
    }

    /**
     * Resets the banner to a single BannerItem(1) and rebuilds it.
     */
    public final void initBannerItems() {
        bannerItems.clear();
        bannerItems.add(new BannerItem(1));
        setupBanner();
    }

    public final void setupBanner() {
        // 控制banner是否是无限循环模式
        boolean canLoop = bannerItems.size() > 1;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        convenientBanner.setPointViewVisible(false);
        convenientBanner.setLayoutManager(layoutManager);
        // Each holder the creator builds is also stored in bannerHolder, so the field refers to
        // the one created last.
        convenientBanner.setPages(new PageHolderCreator() {
            @Override
            public PageHolder createHolder(View itemView) {
                bannerHolder = new BannerHolder(itemView);
                return bannerHolder;
            }

            @Override
            public int getLayoutId() {
                return R.layout.view_banner_item;
            }

        }, bannerItems);
        convenientBanner.setOnItemClickListener(position -> {
            //点击回调
        });
        convenientBanner.setCanLoop(canLoop);
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL); //设置指示器位置（左、中、右）
        convenientBanner.startTurning();
    }


    /**
     * Builds a new one-item list, with BannerItem(2) when unlocked and BannerItem(1) otherwise,
     * and gives it to the adapter, not to convenientBanner. The local list hides the field of the
     * same name. onResume calls this, so the state is checked again on every resume.
     */
    public final void updateVipState() {
        List<BannerItem> bannerItems = new ArrayList<>();
        if (HeyyApp.getInstance().isUnlocked()) {
            bannerItems.add(new BannerItem(2));
        } else {
            bannerItems.add(new BannerItem(1));
        }
        adapter.setBanners(bannerItems);
    }

    /**
     * Registered once in initView and unregistered in onDestroy; launchStatusReceiver handles the
     * matching broadcasts.
     */
    public final void registerLaunchReceiver() {
        IntentFilter filter = new IntentFilter("_VA_|action_status_app_launch");
        registerReceiver(launchStatusReceiver, filter);
    }


    @Override
    public void onShow() {
        // From Lollipop up, content is laid out under a transparent status bar; below Lollipop the
        // translucent-status flag is set in the window attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    /**
     * On each time-tick broadcast, resets the last banner holder to BannerItem(1) if one exists.
     * onResume registers it and onPause unregisters it.
     */
    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (bannerHolder != null) {
                bannerHolder.setItem(new BannerItem(1));
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(AddAppEvent event) {
        // Delivered on the main thread; a null event is ignored.
        if (event != null) {
            installApp(event.getInfo());
        }
    }

    @Override
    public void onBackPressed() {
        if (!Analytics.hasLogged("firebase_exit_app")) {
            Analytics.logEvent("firebase_exit_app");
        }

        // While show_lock_guide is unlogged and the lock guide is not marked as shown, back shows
        // the lock dialog instead of leaving; otherwise it opens the exit screen.
        if (!Analytics.hasLogged("show_lock_guide") &&
                !AppPrefs.isLockGuideShown()) {
            Analytics.logEvent("show_lock_guide");
            showLockDialog();
        } else {
            if (!HeyyApp.getInstance().isUnlocked()) {
                Navigator.openExit(this, null);
            } else {
                //app完全解锁
                Navigator.openExit(this, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        if (launchStatusReceiver != null) {
            unregisterReceiver(launchStatusReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        intent.getBooleanExtra("extra_from_notification", false);
    }

    /**
     * When the repo reports required permissions (a null set counts as empty), the entry is stored
     * and a dialog asks for them; confirming requests them with code 103, which
     * onRequestPermissionsResult matches to open the entry. Otherwise the entry is relaunched
     * directly, its open is recorded, the adapter shows dialog mode 2, and the entry becomes
     * pending.
     */
    public void onOpenAppClick(MultiInfo info) {
        Set<String> permissions = InstalledAppsRepo.getInstance().getRequiredPermissions(info.getPkgName());
        if (permissions != null && permissions.size() != 0) {
            setPendingInfo(info);
            CommonDialog permissionDialog = new CommonDialog(getActivity(), R.style.CustomDialogTheme);
            permissionDialog.contentViewId(R.layout.dialog_permission_request);
            permissionDialog.onConfirm((d, w) -> {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 103);
                d.dismiss();
            });
            permissionDialog.build();

            // Shows the dialog only while the activity is not finishing.
            if (!getActivity().isFinishing()) {
                permissionDialog.show();
            }
        } else {
            InstalledAppsRepo.getInstance().relaunchApp(info.getPkgName(), info.getUserId());
            MultiAppManager.recordOpen(info.getId());
            if (!Analytics.hasLogged("firebase_click_space_app")) {
                Analytics.logEvent("firebase_click_space_app");
            }
            if (adapter != null) {
                adapter.showDeleteDialog(2, info);
            }
            // The receiver is registered without a handler, so its onReceive runs on the main
            // thread after this method returns and sees pendingInfo already set.
            setPendingInfo(info);
        }
    }

    /**
     * Each extra falls back to a default when it is absent: status 0, user id 0 and package "".
     * Status 3 with a matching package logs success; status -1 with a matching package logs
     * failure and shows a dialog offering a relaunch or permission settings. Any other status,
     * such as the 0 used when the extra is missing, only dismisses the adapter's dialog.
     */
    public BroadcastReceiver launchStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int status = 0;
            if (intent.hasExtra("extra_app_launch_status")) {
                status = intent.getIntExtra("extra_app_launch_status", -1);
            }
            Logger.log(getSimpleClassName(), "status: " + status);
            // Runs for every status, closing the dialog that onOpenAppClick opened through
            // showDeleteDialog.
            if (adapter != null) {
                adapter.dismissDialog();
            }

            int userId = 0;
            if (intent.hasExtra("extra_app_launch_userid")) {
                userId = intent.getIntExtra("extra_app_launch_userid", -1);
            }

            String pkgName = "";
            if (intent.hasExtra("extra_app_launch_pkg")) {
                pkgName = intent.getStringExtra("extra_app_launch_pkg");
            }
            if (status == 3) {
                // A broadcast for any package other than pendingInfo's is ignored.
                if (pendingInfo != null && pendingInfo.getPkgName().equals(pkgName)) {
                    if (!Analytics.hasLogged("firebase_open_space_app_success")) {
                        Analytics.logEvent("firebase_open_space_app_success");
                    }
                }
            } else if (status == -1) {
                if (pendingInfo != null && pendingInfo.getPkgName().equals(pkgName)) {

                    if (!Analytics.hasLogged("firebase_open_space_app_failed")) {
                        Analytics.logEvent("firebase_open_space_app_failed");
                    }

                    // A failure dialog that is still showing is dismissed first, so only one is on
                    // screen.
                    if (launchFailDialog != null && launchFailDialog.isShowing()) {
                        launchFailDialog.dismiss();
                    }

                    CommonDialog dialog = new CommonDialog(getActivity(), R.style.CustomDialogTheme);
                    dialog.contentViewId(R.layout.layout_delete_dialog_content);
                    dialog.gravity(Gravity.CENTER);
                    dialog.cancelable(true);
                    dialog.canceledOnTouchOutside(false);
                    dialog.onFocus((d, v, e) -> {
                    });
                    // Reads pendingInfo when the button is pressed, so it relaunches whichever
                    // entry is pending at that moment.
                    dialog.onConfirm((d, w) -> {
                        InstalledAppsRepo.getInstance().relaunchApp(pendingInfo.getPkgName(), pendingInfo.getUserId());
                        if (adapter != null) {
                            adapter.showDeleteDialog(2, pendingInfo);
                        }
                        d.dismiss();
                    });
                    dialog.build();
                    launchFailDialog = dialog;

                    // The permission button opens permission settings and closes the dialog.
                    launchFailDialog.findViewById(R.id.btn_manage_permission).setOnClickListener(v -> {
                        Navigator.openPermissionSettings(MainActivity.this, null);
                        launchFailDialog.dismiss();
                    });

                    if (!MainActivity.this.isFinishing()) {
                        launchFailDialog.show();
                    }
                }
            }
        }
    };

    /**
     * unregisterReceiver throws if the receiver is not registered, and the catch ignores that.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            unregisterReceiver(timeTickReceiver);
        } catch (Exception ignore) {
        }

    }

    @Override
    public void onResume() {

        // Registered on every resume to pair with the unregister in onPause.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, filter);

        // The praise check runs 500 ms after resume; showPraiseDialog's own conditions decide
        // whether anything appears.
        TaskScheduler.postDelayed(500L, () -> {
            showPraiseDialog();
        });

        if (!hasResumed) {
            hasResumed = true;
        }

        if (lockDialogShown) {
            lockDialogShown = false;
        }

        super.onResume();

        // Runs after super.onResume, so the banner reflects the current unlock state each time the
        // screen returns.
        updateVipState();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the adapter's dialog when the activity leaves the screen.
        if (adapter != null) {
            adapter.dismissDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 103 matches the request from onOpenAppClick; with an entry pending, this runs the
        // same open steps as that method's direct path.
        if (requestCode == 103 && pendingInfo != null) {
            InstalledAppsRepo.getInstance().relaunchApp(pendingInfo.getPkgName(), pendingInfo.getUserId());
            MultiAppManager.recordOpen(pendingInfo.getId());
            if (!Analytics.hasLogged("firebase_click_space_app")) {
                Analytics.logEvent("firebase_click_space_app");
            }
            if (adapter != null) {
                adapter.showDeleteDialog(2, pendingInfo);
            }
        }
    }


    /**
     * A purchase result refreshes position 0, the two-column cell at the top of the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipChange(PurchaseResultNotifier event) {
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * The task adds the row through the handler, sets the package flag and installs as the entry's
     * user. On success it marks the entry installed, saves it and records the clone id; on false
     * it marks it not installed and removes the row. An exception reaches fail and a result
     * reaches done, and both clear the flag and can show a retry dialog.
     */
    public final void installApp(MultiInfo appInfo) {
        // The lambdas need an effectively final holder for the entry that the task sets and the
        // callbacks read.
        AtomicReference<MultiInfo> rInfo = new AtomicReference<>();
        try {

            TaskScheduler.getInstance().when(() -> {
                rInfo.set(appInfo);
                // Added to the list before the install check so it appears at once; it is removed
                // again below if installAsUser is false.
                handler.post(() -> adapter.addApp(rInfo.get()));
                HeyyApp.setFlag(appInfo.getPkgName(), true);
                boolean success = InstalledAppsRepo.getInstance().installAsUser(appInfo.getPkgName(), appInfo.getUserId());
                if (success) {
                    rInfo.get().setInstall(true);
                    rInfo.get().save();
                    MultiAppManager.getInstance().addCloneId(appInfo.getPkgName(), appInfo.getUserId());
                } else {
                    InstalledAppsRepo.getInstance().markNotInstalled(rInfo.get().getPkgName(), rInfo.get().getUserId());
                    handler.post(() -> {
                        adapter.removeApp(rInfo.get());
                    });
                }
                return success;
            }).fail((e) -> {
                InstalledAppsRepo.getInstance().markNotInstalled(rInfo.get().getPkgName(), rInfo.get().getUserId());
                adapter.removeApp(rInfo.get());
                CommonDialog failDialog = new CommonDialog(getActivity(), R.style.CustomDialogTheme);
                failDialog.contentViewId(R.layout.dialog_common_content);
                failDialog.gravity(Gravity.CENTER);
                failDialog.cancelable(true);
                failDialog.canceledOnTouchOutside(false);
                failDialog.onFocus((d, v, e1) -> {});
                // An exception in the task offers a retry, as a false result does.
                failDialog.onConfirm(new InstallRetryListener(this, appInfo));
                failDialog.build();

                failDialog.findViewById(R.id.btn_manage_permission).setOnClickListener(new InstallDismissListener(this, failDialog));

                if (!this.isFinishing()) {
                    failDialog.show();
                }
                HeyyApp.setFlag(appInfo.getPkgName(), false);
            }).done((success) -> {

                if (success) {
                    if (rInfo.get() != null) {
                        adapter.notifyAppChanged(rInfo.get());
                        // The shown name is the app name followed by userId + 2; for example, user
                        // id 0 gives the name with 2 appended.
                        ToastUtils.show(String.format(getString(R.string.space_app_installed), rInfo.get().getAppName() + (rInfo.get().getUserId() + 2)));
                    }
                } else {
                    // A false result offers a retry with the same appInfo through
                    // InstallRetryListener.
                    CommonDialog installFailDialog = new CommonDialog(getActivity(), R.style.CustomDialogTheme);
                    installFailDialog.contentViewId(R.layout.dialog_common_content);
                    installFailDialog.gravity(Gravity.CENTER);
                    installFailDialog.cancelable(true);
                    installFailDialog.canceledOnTouchOutside(false);
                    installFailDialog.onFocus((d, v, e) -> {
                    });
                    installFailDialog.onConfirm(new InstallRetryListener(this, appInfo));
                    installFailDialog.build();
                    installFailDialog.findViewById(R.id.btn_manage_permission).setOnClickListener(new InstallDismissListener(this, installFailDialog));

                    if (!this.isFinishing()) {
                        installFailDialog.show();
                    }

                }
                // Cleared after every result, just as fail clears it.
                HeyyApp.setFlag(appInfo.getPkgName(), false);
            });
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectionBlocked() {
        if (pendingRemove != null) {
            mDelShadow.setVisibility(View.GONE);
            adapter.resetHolder(pendingRemove);
            pendingRemove = null;
        }
    }

    @Override
    public void onRemoveClick(MainRecyclerViewAdapter.AppHolder holder) {
        // The shadow stays visible until a tap on it or onSelectionBlocked resets the stored
        // holder.
        mDelShadow.setVisibility(View.VISIBLE);
        pendingRemove = holder;
    }

    /**
     * Built with the implicit no-argument Handler constructor, so the handler binds to the looper
     * of the thread that creates it.
     */
    public static class WeakHandler extends Handler {
        public WeakHandler(MainActivity activity) {
            new WeakReference<>(activity);
        }
    }

}
