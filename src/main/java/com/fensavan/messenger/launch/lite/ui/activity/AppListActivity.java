/*
 * Shows the apps found by MultiAppManager's scan in a three-column grid, and when one is tapped it
 * posts an AddAppEvent for it and closes. initView sets a top spacer to the status bar height,
 * wires the adapter and grid, then calls loadApps. loadApps runs the scan through TaskScheduler
 * and fills the adapter in its done callback. onShow makes the status bar transparent so the
 * content sits beneath it, which is why the spacer needs the status bar height.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.adapter.AppListAdapter;
import com.fensavan.messenger.launch.lite.base.BaseActivity;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.MultiInfo;

import org.greenrobot.eventbus.EventBus;

import app.core.AddAppEvent;
import app.core.Analytics;
import app.core.DateUtils;
import app.core.InstalledAppsRepo;
import app.core.LockSettings;
import app.core.MultiAppManager;
import app.core.TaskScheduler;
import app.core.ToastUtils;

public class AppListActivity extends BaseActivity implements AppListAdapter.OnItemClickListener {
    @BindView(R.id.rv_app_list)
    public RecyclerView mAppList;
    @BindView(R.id.fl_loading)
    public FrameLayout mLoadingView;
    @BindView(R.id.top_view)
    public Space topView;
    public AppListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_list;
    }

    @Override
    public void initView() {
        topView.getLayoutParams().height = DateUtils.getStatusBarHeight(this);
        adapter = new AppListAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 and every item whose view type is 3 span all three columns, and other
                // items take one cell, so three app icons fit in each row.
                if (position == 0) {
                    return 3;
                }
                if (adapter.getItemViewType(position) == 3) {
                    return 3;
                }
                return 1;
            }
        });
        mAppList.setLayoutManager(layoutManager);
        mAppList.setAdapter(adapter);
        adapter.setItemClickListener(this);
        loadApps();
    }

    @Override
    public void onShow() {
        // lay the content out behind a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The status bar color can't be set before Lollipop, so the translucent status flag is
            // OR-ed into the window's existing flags instead.
            attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | attributes.flags;
        }
    }

    public final void loadApps() {
        TaskScheduler.getInstance()
                .when(() -> MultiAppManager.getInstance().scanInstalledApps()).done(result -> {
            if (result != null && result.size() > 0) {
                // full-width item placed after the first six apps
                if (result.size() >= 6 && !HeyyApp.getInstance().isUnlocked()) {
                    MultiInfo multiInfo = new MultiInfo();
                    multiInfo.setType(3);
                    result.add(6, multiInfo);
                }
                adapter.setItems(result);
            }
            // The overlay is hidden and the rating toast is shown even when the scan returns null
            // or an empty list. The null check skips both once unbind has cleared mLoadingView.
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
                ToastUtils.show(R.string.toast_rate_tips);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(MultiInfo info) {
        // A package with no installed users gets user id 0 and marks the first add in
        // LockSettings. Otherwise MultiAppManager supplies the next clone id for that package.
        if (InstalledAppsRepo.getInstance().getInstalledUsers(info.getPkgName()).length == 0) {
            LockSettings.setFirstAdd(true);
            info.setUserId(0);
        } else {
            info.setUserId(MultiAppManager.getInstance().nextCloneId(info.getPkgName()));
        }
        Analytics.logEvent("first_add_pisces");
        // The event carries the chosen info to its EventBus subscribers, and the activity finishes
        // right after posting.
        EventBus.getDefault().post(new AddAppEvent(info));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
