/*
 * Shows the lifetime product's price when its details are already cached and starts the purchase
 * on a tap. A failure, whether reported at launch or later through the PurchaseListener callbacks,
 * opens a dialog whose confirm button retries the same flow. Success simply closes the page.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.BaseActivity;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.ui.widget.SubscriptFailedDialog;

import app.core.BillingManager;

/**
 * VIP page: buys the lifetime unlock "2spacelite"; a failed purchase offers to try again.
 */
public class VipActivity extends BaseActivity implements BillingManager.PurchaseListener {
    public RelativeLayout mLifeTimeView;
    public TextView mLifetimePrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        SkuDetails details = BillingManager.getInstance().getSkuDetailsMap().get("2spacelite");
        // Details are absent until BillingManager has loaded them; in that case the price view
        // keeps its layout text.
        if (details != null) {
            mLifetimePrice.setText(details.getPrice());
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lifetime_view) {
            buyLifetime();
        } else if (id == R.id.close) {
            finish();
        }
    }

    public final void buyLifetime() {
        BillingManager manager = HeyyApp.getInstance().getConfigManager();
        // Registered before launching, so callbacks from this flow reach this page.
        manager.setPurchaseListener(this);
        BillingResult result = manager.launchPurchaseFlow(this, "2spacelite", BillingClient.SkuType.INAPP);
        // null: product details not known yet
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onPurchaseFailed();
        }
    }

    @Override
    public void onPurchaseSucceeded() {
        finish();
    }

    @Override
    public void onPurchaseFailed() {
        SubscriptFailedDialog dialog = new SubscriptFailedDialog(this, R.style.ActionDialogTheme);
        dialog.initView();
        // The retry re-enters buyLifetime, which registers the listener again and relaunches.
        dialog.setYesListener((d, v) -> buyLifetime());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent's teardown and clears the listener held by
        // BillingManager.getInstance().
        BillingManager.getInstance().setPurchaseListener(null);
    }
}
