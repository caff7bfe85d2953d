/*
 * Drives a fresh BillingManager directly and observes it two ways: a PurchaseListener that appends
 * to calls and an EventBus subscriber that appends to posted. The unlock state is read from
 * HeyyApp.getInstance(). Each test checks both lists, which pins down the order of listener calls
 * and broadcast events together.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fensavan.messenger.launch.lite.base.HeyyApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private static final String INAPP = BillingClient.SkuType.INAPP;
    private final BillingManager manager = new BillingManager();
    /** Listener calls and posted results, in order: "ok" / "fail" and true / false. */
    private final List<String> calls = new ArrayList<>();
    private final List<Boolean> posted = new ArrayList<>();

    @Subscribe
    public void onResult(PurchaseResultNotifier event) {
        posted.add(event.success);
    }

    @Before
    public void setUp() {
        manager.initialize();
        manager.setPurchaseListener(new BillingManager.PurchaseListener() {
            @Override
            public void onPurchaseSucceeded() {
                calls.add("ok");
            }

            @Override
            public void onPurchaseFailed() {
                calls.add("fail");
            }
        });
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test instance from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    /** A "2spacelite" purchase whose signature does not match the key. */
    private static List<Purchase> lifetime(boolean acknowledged) {
        // The purchase JSON carries product, token, state and acknowledgement; only the
        // acknowledged flag varies between calls.
        return Collections.singletonList(new Purchase("{\"productId\":\"2spacelite\",\"purchaseToken\":\"t1\","
                + "\"purchaseState\":1,\"acknowledged\":" + acknowledged + "}", "c2lnbmF0dXJl"));
    }

    private void update(int code, List<Purchase> purchases) {
        manager.onPurchasesUpdated(new BillingResult(code, ""), purchases);
    }

    @Test
    public void processPurchasesGrantsThenRevokesUnlockKey() {
        // unacknowledged: granted once acknowledged
        manager.processPurchases(lifetime(false), INAPP);
        assertTrue(HeyyApp.getInstance().isUnlocked());
        manager.processPurchases(lifetime(true), INAPP);
        assertTrue(HeyyApp.getInstance().isUnlocked());
        // Two passes over the same product leave a single key, so processing is not additive.
        assertEquals(1, HeyyApp.getInstance().unlockKeys.size());
        // the full owned set no longer holds it
        manager.processPurchases(Collections.emptyList(), INAPP);
        assertFalse(HeyyApp.getInstance().isUnlocked());
        // The empty pass revokes the key without notifying anyone: there are two listener calls
        // and two true events, one for each non-empty pass.
        assertEquals(List.of("ok", "ok"), calls);
        assertEquals(List.of(true, true), posted);
    }

    @Test
    public void unverifiedPurchaseIsRefused() {
        manager.verifyAndProcessPurchases(lifetime(true), INAPP);
        assertFalse(HeyyApp.getInstance().isUnlocked());
        assertEquals(List.of("fail"), calls);
        assertEquals(List.of(false), posted);
    }

    @Test
    public void onPurchasesUpdatedBranches() {
        // OK after a flow: verified with the flow's type (refused here), type used once
        manager.pendingType = INAPP;
        update(BillingClient.BillingResponseCode.OK, lifetime(true));
        // pendingType is reset to the empty string once an update arrives.
        assertEquals("", manager.pendingType);
        // OK with no flow started
        update(BillingClient.BillingResponseCode.OK, lifetime(true));
        assertEquals(List.of("fail", "fail"), calls);
        // already owned: success, then the owned set is read again (nothing verified here)
        manager.pendingType = INAPP;
        update(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, null);
        assertEquals("", manager.pendingType);
        // The success from ALREADY_OWNED reaches the listener but posts no event. The posted list
        // ends with five false entries, one per fail, and no true.
        assertEquals(List.of("fail", "fail", "ok", "fail"), calls);
        calls.clear();
        update(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, null);
        // After the disconnect code, the manager still reports ready.
        assertTrue(manager.isReady());
        update(BillingClient.BillingResponseCode.USER_CANCELED, null);
        // The disconnect and cancel updates together add two failures.
        assertEquals(List.of("fail", "fail"), calls);
        assertEquals(List.of(false, false, false, false, false), posted);
        assertFalse(HeyyApp.getInstance().isUnlocked());
    }
}
