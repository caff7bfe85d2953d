package com.android.billingclient.api;

import java.util.List;

/**
 * Stands in for Play Billing's SkuDetailsResponseListener.
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
