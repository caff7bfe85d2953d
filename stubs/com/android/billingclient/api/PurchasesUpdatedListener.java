package com.android.billingclient.api;

import java.util.List;

/**
 * Stands in for Play Billing's PurchasesUpdatedListener: hears how a purchase flow ended.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
