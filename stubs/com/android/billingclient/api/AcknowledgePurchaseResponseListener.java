/*
 * Receives the result of acknowledgePurchase.
 */
package com.android.billingclient.api;

/**
 * Stands in for Play Billing's AcknowledgePurchaseResponseListener.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
