/*
 * Routes badge broadcast intents by their action string to the reader registered for that action,
 * then passes the parsed badge to the badger manager. The static block fills the shared map with
 * five parsers when the class loads.
 */
package app.core;

import android.content.Intent;

import com.jk.lie.remote.BadgerInfo;

import java.util.HashMap;
import java.util.Map;

public class BadgerRegistry {
    public static final Map<String, BadgeIntentReader> handlers = new HashMap<>(10);

    static {
        register(new BadgeIntentParser.AdwBadgeParser());
        register(new BadgeIntentParser.AospBadgeParser());
        register(new BadgeIntentParser.BroadcastBadgeParser());
        register(new BadgeIntentParser.HtcBadgeParser());
        register(new BadgeIntentParser.OppoBadgeParser());
    }

    public static void register(BadgeIntentReader handler) {
        // The map is keyed by action, so a later reader with the same action replaces the earlier
        // one.
        handlers.put(handler.getAction(), handler);
    }

    public static boolean dispatch(Intent intent) {
        BadgeIntentReader handler = handlers.get(intent.getAction());
        if (handler != null) {
            BadgerInfo badge = handler.parseIntent(intent);
            BadgerManager.get().updateBadger(badge);
            return true;
        }
        // No reader matches this action, so nothing is parsed or updated.
        return false;
    }
}
