package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.messenger.launch.lite.R;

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

import app.core.AddAppEvent;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
    public final List<AddAppEvent> events = new ArrayList<>();

    @Subscribe
    public void onAddApp(AddAppEvent event) {
        events.add(event);
    }

    @Test
    public void pickingAnAppPostsItForUserZeroAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        whatsapp.applicationInfo.sourceDir = "/data/app/com.whatsapp/base.apk";
        whatsapp.applicationInfo.nonLocalizedLabel = "WhatsApp";
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
        EventBus.getDefault().register(this);
        try {
            AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
            RecyclerView list = activity.mAppList;
            // the scan runs off the main thread; position 0 is the header
            for (int i = 0; i < 300 && list.findViewHolderForAdapterPosition(1) == null; i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertEquals(View.GONE, activity.mLoadingView.getVisibility());
            View row = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("WhatsApp", ((TextView) row.findViewById(R.id.item_label)).getText().toString());
            row.performClick();
            assertEquals(1, events.size());
            assertEquals("com.whatsapp", events.get(0).getInfo().getPkgName());
            assertEquals(0, events.get(0).getInfo().getUserId());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
