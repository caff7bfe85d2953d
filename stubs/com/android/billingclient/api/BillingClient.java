/*
 * Unlike the library, the builder raises no error when no listener is set or
 * enablePendingPurchases is not called. isFeatureSupported and acknowledgePurchase answer OK once
 * connected, without checking the feature or the token.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play Billing's BillingClient, answering unpaid: it connects at once, knows every
 * product asked about (at PRICE), owns nothing but what a test adds with addOwnedPurchase, and a
 * purchase flow ends without a purchase. Listeners are called directly, on the caller's thread.
 */
public class BillingClient {
    public static final String PRICE = "US$2.99";

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> ownedInApp = new ArrayList<>();
    private final List<Purchase> ownedSubs = new ArrayList<>();
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests: makes purchase owned, as a product of type (SkuType.INAPP or SkuType.SUBS). */
    public void addOwnedPurchase(String type, Purchase purchase) {
        owned(type).add(purchase);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.OK);
    }

    /** The user leaves the flow: USER_CANCELED, or ITEM_ALREADY_OWNED for a product already owned. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "");
        }
        int code = BillingResponseCode.USER_CANCELED;
        List<Purchase> all = new ArrayList<>(ownedInApp);
        all.addAll(ownedSubs);
        for (Purchase purchase : all) {
            if (purchase.getSku().equals(params.getSkuDetails().getSku())) {
                code = BillingResponseCode.ITEM_ALREADY_OWNED;
            }
        }
        listener.onPurchasesUpdated(result(code), null);
        return result(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String type) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), new ArrayList<>(owned(type)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, PRICE));
        }
        detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    private List<Purchase> owned(String type) {
        return SkuType.SUBS.equals(type) ? ownedSubs : ownedInApp;
    }

    /** code once connected, SERVICE_DISCONNECTED before. */
    private BillingResult result(int code) {
        return new BillingResult(ready ? code : BillingResponseCode.SERVICE_DISCONNECTED, "");
    }

    /**
     * Holds only four of the library's response codes, with the library's values.
     */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
