/*
 * Shows activity_vip_detail, applies color_vip_status_bar through DateUtils.applyColor during
 * initView, and finishes when the close control is clicked.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.BaseActivity;

import app.core.DateUtils;

public class VipDetailActivity extends BaseActivity {

    @OnClick
    public void onClick(View view) {
        // A null view is ignored, and any id other than close does nothing.
        if (view == null) return;
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_detail;
    }

    @Override
    public void initView() {
        DateUtils.applyColor(this, R.color.color_vip_status_bar);
    }

}
