/*
 * Shows the guide screen and logs a visit event. Its start button logs further events, opens the
 * home screen through Navigator and then finishes this activity, so pressing back from home does
 * not return here.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.BaseActivity;

import app.core.Analytics;
import app.core.Navigator;

public class GuideActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // 引导页屏蔽返回键
    }

    /**
     * 获取layout的资源id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        if (!Analytics.hasLogged("firebase_visit_guide")) {
            Analytics.logEvent("firebase_visit_guide");
        }
        findViewById(R.id.guide_start_btn).setOnClickListener(v -> {
            if (!Analytics.hasLogged("firebase_click_guide_start")) {
                Analytics.logEvent("firebase_click_guide_start");
            }

            // Unlike the two events above, show_guide has no hasLogged check and is logged on
            // every tap.
            Analytics.logEvent("show_guide");

            Navigator.openHome(GuideActivity.this, null);
            finish();
        });
    }
}
