package com.android.billingclient.api;

/**
 * Stands in for Play Billing's SkuDetails: a product id and its displayed price.
 */
public class SkuDetails {
    private final String sku;
    private final String price;

    /**
     * Play Billing's constructor parses JSON instead.
     */
    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
