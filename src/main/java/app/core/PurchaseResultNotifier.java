/*
 * Immutable event object; post wraps a success flag and broadcasts it on the default EventBus to
 * every registered subscriber.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus event carrying the outcome of a purchase.
 */
public class PurchaseResultNotifier {
    public final boolean success;

    public PurchaseResultNotifier(boolean success) {
        this.success = success;
    }

    public static void post(boolean success) {
        EventBus.getDefault().post(new PurchaseResultNotifier(success));
    }
}
