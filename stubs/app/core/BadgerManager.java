/*
 * One shared instance whose synchronized methods guard the map; null info or a null package is
 * ignored.
 */
package app.core;

import com.jk.lie.remote.BadgerInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the engine's badge manager: keeps the last badge count per package.
 */
public class BadgerManager {
    private static final BadgerManager INSTANCE = new BadgerManager();
    private final Map<String, Integer> counts = new HashMap<>();

    public static BadgerManager get() {
        return INSTANCE;
    }

    public synchronized void updateBadger(BadgerInfo info) {
        if (info != null && info.packageName != null) {
            counts.put(info.packageName, info.badgerCount);
        }
    }

    /** 0 for a package with no badge. */
    public synchronized int getBadgerCount(String pkg) {
        Integer count = counts.get(pkg);
        return count == null ? 0 : count;
    }
}
