/*
 * Every click goes through one onClick. The lock row and the change-gesture row open
 * GestureActivity with a single boolean flag naming the mode, feedback opens its own screen, and
 * anything else closes settings. The rows are refreshed from LockSettings each time the screen
 * shows again.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.BaseActivity;

import app.core.LockSettings;
import app.core.Navigator;

/**
 * Settings: gesture lock on/off, change gesture (while the lock is on) and feedback.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    public TextView lockView;
    public View changeGestureView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        lockView = findViewById(R.id.settings_lock);
        changeGestureView = findViewById(R.id.settings_change_gesture);
        lockView.setOnClickListener(this);
        changeGestureView.setOnClickListener(this);
        findViewById(R.id.settings_feedback).setOnClickListener(this);
        findViewById(R.id.close_button).setOnClickListener(this);
    }

    /**
     * The lock may have changed on the gesture screen, so the rows follow LockSettings on every resume.
     */
    @Override
    public void onShow() {
        boolean locked = LockSettings.isLockEnabled();
        // With the lock off, the change-gesture row is hidden, so that mode can only be requested
        // while a lock exists.
        lockView.setText(locked ? R.string.settings_lock_on : R.string.settings_lock_off);
        changeGestureView.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.settings_lock) {
            // The flag follows the current state: an enabled lock asks to close the lock, a
            // disabled one asks to open one.
            openGesture(LockSettings.isLockEnabled() ? "close_lock" : "open_lock");
        } else if (id == R.id.settings_change_gesture) {
            openGesture("gesture_check");
        } else if (id == R.id.settings_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else {
            // Reached by close_button, the only other view given this listener.
            finish();
        }
    }

    public final void openGesture(String mode) {
        Bundle args = new Bundle();
        // Exactly one key is set to true, and the receiving screen gets it as an extra through
        // Navigator.
        args.putBoolean(mode, true);
        Navigator.openLockSettings(this, args);
    }
}
