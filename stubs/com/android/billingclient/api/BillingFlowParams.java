package com.android.billingclient.api;

/**
 * Stands in for Play Billing's BillingFlowParams: the product to buy. The stand-in changes no
 * subscriptions, so the replaced purchase and proration mode are accepted and not kept.
 */
public class BillingFlowParams {
    private SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public interface ProrationMode {
        int IMMEDIATE_WITH_TIME_PRORATION = 1;
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setOldSku(String oldSku, String purchaseToken) {
            return this;
        }

        public Builder setReplaceSkusProrationMode(int mode) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
