/*
 * Builds the summary list synchronously, then loads today's counts on a background thread. Once
 * loading finishes, the filtered list goes to the adapter on the main thread.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.adapter.SummaryRecyclerViewAdapter;
import com.fensavan.messenger.launch.lite.base.BaseActivity;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.OpenCountInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.MultiAppManager;
import app.core.TaskScheduler;

/**
 * Exit screen: today's open count per clone and a button that leaves to the home screen.
 */
public class ExitActivity extends BaseActivity {
    /**
     * Created in initView and reached from the background task's done callback, so it must exist
     * before that task starts.
     */
    public SummaryRecyclerViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    public void initView() {
        RecyclerView list = findViewById(R.id.summary_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SummaryRecyclerViewAdapter();
        list.setAdapter(adapter);
        findViewById(R.id.exit_button).setOnClickListener(v -> HeyyApp.returnToHome(this));
        // Keeps only rows whose getMultiInfo is non-null, and the result replaces the adapter's
        // items through setItems.
        TaskScheduler.getInstance().when(() -> {
            // a removed clone keeps today's count row, but it has no clone left to show
            List<OpenCountInfo> counts = new ArrayList<>();
            for (OpenCountInfo count : MultiAppManager.getTodayOpenCounts()) {
                if (count.getMultiInfo() != null) {
                    counts.add(count);
                }
            }
            return counts;
        }).done(adapter::setItems);
    }
}
