/*
 * Wraps a Play Billing client as a process-wide singleton. initialize builds the client and
 * connects, and a successful setup reloads product details and queries owned in-app and, if
 * supported, subscription purchases. Purchases from those queries and from the purchase flow go
 * through verifyAndProcessPurchases, then processPurchases, which records them through HeyyApp or
 * acknowledges them first. launchPurchaseFlow stores pendingType so onPurchasesUpdated knows which
 * product type a result belongs to, and outcomes go to the optional PurchaseListener and to
 * PurchaseResultNotifier.post. initialize must run before reconnect or any query, because
 * billingClient stays null until then.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.fensavan.messenger.launch.lite.base.HeyyApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * The instance is created when this holder class is first loaded, which is the first
     * getInstance call. At that moment the constructor needs HeyyApp.getInstance() to be usable.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static BillingManager instance = new BillingManager();
    }

    public static BillingManager getInstance() {
        return InstanceHolder.instance;
    }

    public Context context;

    // Google Billing
    public BillingClient billingClient;

    /**
     * Keyed by product id and filled by the querySkuDetails callbacks, then cleared on each
     * successful setup. launchPurchaseFlow returns null for any id not yet loaded here.
     */
    public Map<String, SkuDetails> skuDetails;

    // In app subscription products
    public List<Purchase> activeSubscriptions;

    /**
     * Both lists are cleared and refilled only in the subscription branch of processPurchases.
     * Each acknowledged subscription adds a flag here, but only the auto-renewing ones go into
     * activeSubscriptions, so a true flag implies activeSubscriptions is not empty.
     */
    public List<Boolean> autoRenewFlags;

    // purchase
    public String pendingType;

    /**
     * Optional; every call on it is guarded by a null check.
     */
    public PurchaseListener listener;

    public BillingManager() {
        context = HeyyApp.getInstance();
        skuDetails = new HashMap<>();
        activeSubscriptions = new ArrayList<>();
        autoRenewFlags = new ArrayList<>();
    }

    /**
     * Starts a connection only when the client is not ready. The result arrives later in
     * onBillingSetupFinished or onBillingServiceDisconnected.
     */
    public final void reconnect() {
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    public Map<String, SkuDetails> getSkuDetailsMap() {
        return skuDetails;
    }

    /**
     * Registers this object as the purchase listener, so results of launchBillingFlow come back
     * through onPurchasesUpdated.
     */
    public void initialize() {
        billingClient = BillingClient.newBuilder(context)
                .setListener(this).enablePendingPurchases().build();
        reconnect();
    }

    /**
     * Returns false before initialize has created the client.
     */
    public boolean isReady() {
        if(billingClient !=null) {
            return billingClient.isReady();
        }else {
            return  false;
        }
    }

    /**
     * The verdict comes entirely from LicenseVerifier, which is given the purchase JSON and its
     * signature. A false result drops the purchase in verifyAndProcessPurchases.
     */
    public final boolean verifySignature(Purchase purchase) {
        String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
        return LicenseVerifier.getInstance().verifyLicense(
                BASE64_PUBLIC_KEY, purchase.getOriginalJson(), purchase.getSignature());
    }

    /**
     * Returns true only on an OK response. A disconnect starts a reconnect but still returns false
     * for this call, and any other code is logged. A null client also gives false.
     */
    public final boolean isSubscriptionSupported2() {
        if (billingClient != null) {
            BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                return true;
            }
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                reconnect();
            } else {
                Logger.log("IabHelper", "isSubscriptionSupported() error: " + billingResult.getDebugMessage());
            }
        }
        return false;
    }

    /**
     * pendingType is stored even when the product details are missing, in which case null is
     * returned and no flow starts. For a subscription purchase while some subscription
     * auto-renews, the first entry of activeSubscriptions is passed as the old SKU with immediate
     * time proration. For example, buying a new subscription while a monthly one auto-renews makes
     * the flow replace the monthly one.
     */
    public BillingResult launchPurchaseFlow(Activity activity, String productId, String type) {
        pendingType = type;
        SkuDetails skuDetails = this.skuDetails.get(productId);
        if(skuDetails != null) {
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
            // 关于订阅更新的两个参数
            if ((autoRenewFlags.contains(true) && pendingType.equals(BillingClient.SkuType.SUBS))) {
                billingFlowParamsBuilder.setOldSku(activeSubscriptions.get(0).getSku(), activeSubscriptions.get(0).getPurchaseToken());
                billingFlowParamsBuilder.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION);
            }
            BillingFlowParams flowParams = billingFlowParamsBuilder.build();
            return billingClient.launchBillingFlow(activity, flowParams);
        }
        return null;
    }

    /**
     * Only purchases in the PURCHASED state whose signature verifies are kept; pending ones are
     * logged and skipped. If none survive, including when the list is empty, failure is reported.
     * For example, a query that finds no owned purchases ends in onPurchaseFailed and post(false).
     */
    public final void verifyAndProcessPurchases(List<Purchase> purchases, String type) {
        List<Purchase> verifiedPurchases = new ArrayList<>(purchases.size());
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (verifySignature(purchase)) {
                    verifiedPurchases.add(purchase);
                }
            } else {
                Logger.error("IabHelper", "Received a error purchase of SKU: " + purchase.getSku());
            }
        }
        if (verifiedPurchases.size() > 0) {
            processPurchases(verifiedPurchases, type);
        } else {
            if (listener != null) {
                listener.onPurchaseFailed();
            }
            PurchaseResultNotifier.post(false);
        }
    }

    /**
     * The records for the given type are cleared first, so afterwards they reflect only this list.
     * Acknowledged purchases are recorded at once. Unacknowledged ones are granted only later,
     * inside the acknowledge callback.
     */
    public final void processPurchases(List<Purchase> purchases, final String type) {
        if(type.equals(BillingClient.SkuType.SUBS)) {
            activeSubscriptions.clear();
            autoRenewFlags.clear();
            HeyyApp.getInstance().clearPendingKeys();
            HeyyApp.getInstance().resetRestoredPurchases();
        }else {
            HeyyApp.getInstance().clearUnlockKeys();
            HeyyApp.getInstance().clearRestoredPurchases();
        }
        for (final Purchase purchase : purchases) {
            // Acknowledge a purchase
            if (purchase.isAcknowledged()) {
                if(type.equals(BillingClient.SkuType.SUBS)) {
                    autoRenewFlags.add(purchase.isAutoRenewing());
                    if(purchase.isAutoRenewing()) {
                        activeSubscriptions.add(purchase);
                    }
                    // 订阅记录
                    HeyyApp.getInstance().addPendingKey(purchase.getSku());
                    HeyyApp.getInstance().addRestoredPurchase(purchase);
                    // Posted once per acknowledged subscription, so two subscriptions post true
                    // twice. The listener is not called in this branch.
                    PurchaseResultNotifier.post(true);
                }else {
                    HeyyApp.getInstance().addUnlockKey(purchase.getSku());
                    HeyyApp.getInstance().addPendingPurchase(purchase);
                    if (listener != null){
                        listener.onPurchaseSucceeded();
                    }
                    PurchaseResultNotifier.post(true);
                }
            } else {
                // The callback runs asynchronously after the loop has moved on. It grants the
                // unlock only for the "2spacelite" product and never adds to activeSubscriptions,
                // so a newly acknowledged subscription shows up in those lists only after a later
                // query.
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        billingResult -> {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // Grant entitlement to the user.
                                if("2spacelite".equals(purchase.getSku())) {
                                    HeyyApp.getInstance().addUnlockKey(purchase.getSku());
                                    HeyyApp.getInstance().addPendingPurchase(purchase);
                                }
                                if (listener != null){
                                    listener.onPurchaseSucceeded();
                                }
                                PurchaseResultNotifier.post(true);
                            }else {
                                if (listener != null){
                                    listener.onPurchaseFailed();
                                }
                                PurchaseResultNotifier.post(false);
                            }
                        });
            }
        }
    }

    /**
     * This is a synchronous query. On a disconnect it only reconnects; it does not retry, and the
     * purchases are queried again after setup succeeds. Any other error clears the pending and
     * unlock keys.
     */
    public void queryPurchases(String type) {
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(type);
        if(purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // 验证和处理
            verifyAndProcessPurchases(purchasesResult.getPurchasesList(), type);
        }else if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            reconnect();
        } else {
            HeyyApp.getInstance().clearPendingKeys();
            HeyyApp.getInstance().clearUnlockKeys();
        }
    }

    /**
     * Asks for the single product id "2spacelite" under the given type, and the callback fills the
     * map asynchronously. An id already present is not overwritten, so when both type queries
     * return it, the first callback to arrive wins.
     */
    public final void querySkuDetails(String type) {
        ArrayList<String> skuList = new ArrayList<>();
        // inapp product/subscriptions
        skuList.add("2spacelite");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(type);
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) { //sku查询成功
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if(!this.skuDetails.containsKey(skuDetails.getSku())) {
                                this.skuDetails.put(skuDetails.getSku(), skuDetails);
                            }
                        }
                    }
                });
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.listener = purchaseListener;
    }

    /**
     * pendingType is consumed here and reset to "". An update that arrives with no launched flow
     * therefore takes the failure branch. ITEM_ALREADY_OWNED reports success first, then
     * re-queries that type to rebuild the local records.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<com.android.billingclient.api.Purchase> list) {
        Logger.log("IabHelper", "onPurchasesUpdated: " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            if(!TextUtils.isEmpty(pendingType)) {
                verifyAndProcessPurchases(list, pendingType);
                pendingType = "";
            }else {
                if (listener != null){
                    listener.onPurchaseFailed();
                    PurchaseResultNotifier.post(false);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            if (listener != null){
                listener.onPurchaseSucceeded();
            }
            if(!TextUtils.isEmpty(pendingType)) {
                queryPurchases(pendingType);
                pendingType = "";
            }
        } else if(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED == billingResult.getResponseCode()) {
            if (listener != null){
                listener.onPurchaseFailed();
            }
            PurchaseResultNotifier.post(false);
            reconnect();
        } else {
            if (listener != null){
                listener.onPurchaseFailed();
            }
            PurchaseResultNotifier.post(false);
        }
    }

    /**
     * Reconnects immediately, with no delay or retry limit.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Logger.log("IabHelper", "onBillingServiceDisconnected: ");
        reconnect();
    }

    /**
     * Details are cleared and re-requested for both types before purchases are queried.
     * Subscription purchases are queried only when isSubscriptionSupported2 reports support.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Logger.log("IabHelper", "onBillingSetupFinished: " +  billingResult.getResponseCode() + " ,msg: " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            skuDetails.clear();
            querySkuDetails(BillingClient.SkuType.INAPP);
            querySkuDetails(BillingClient.SkuType.SUBS);
            queryPurchases(BillingClient.SkuType.INAPP);
            if(isSubscriptionSupported2()) {
                queryPurchases(BillingClient.SkuType.SUBS);
            }
        }
    }

    public interface PurchaseListener{

        void onPurchaseSucceeded();

        void onPurchaseFailed();
    }

}
