/*
 * Base for the app's screens. onCreate sets a light status bar on API 23 and up, adds the activity
 * to the application's list, inflates the subclass layout and then calls initView. Because
 * setContentView binds ButterKnife views right after inflation, initView can already use bound
 * fields. onDestroy removes the activity from the list and unbinds it. Subclasses supply
 * getLayoutId and initView and may override onShow, which runs before every resume.
 */
package com.fensavan.messenger.launch.lite.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;

    public String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Registration puts this activity in the list that HeyyApp.clearAllActivity finishes when
        // the last started activity stops while the lock is enabled.
        HeyyApp.getInstance().addActivity(this);
        setContentView(getLayoutId());
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HeyyApp.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // onShow is called before super.onResume, so subclass work in it runs before the activity
        // reaches the resumed state.
        onShow();
        super.onResume();
    }

    public void onShow() {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here, after super has inflated the layout, is what fills the annotated view
        // fields; the Unbinder is kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public Activity getActivity() {
        return this;
    }

}
