/*
 * Turns a badge-count broadcast Intent into a BadgerInfo. parseIntent is shared by every nested
 * subclass, and each subclass only supplies the action and the three extra keys for one broadcast
 * format. The package name and count are always read, and the class name is read only when the
 * format defines a component key.
 */
package app.core;

import android.content.Intent;

import com.jk.lie.remote.BadgerInfo;

public abstract class BadgeIntentParser implements BadgeIntentReader {
    @Override
    public BadgerInfo parseIntent(Intent intent) {
        // The package name comes back null when the extra is absent. A missing count extra gives
        // 0, so an intent with only a package name yields badgerCount 0.
        BadgerInfo badgerInfo = new BadgerInfo();
        badgerInfo.packageName = intent.getStringExtra(getPackageKey());
        // A null component key means the format carries no receiver class, so className is left at
        // whatever BadgerInfo starts with.
        if (getComponentKey() != null) {
            badgerInfo.className = intent.getStringExtra(getComponentKey());
        }
        badgerInfo.badgerCount = intent.getIntExtra(getCountKey(), 0);
        return badgerInfo;
    }

    public abstract String getPackageKey();

    /**
     * May return null; parseIntent checks for that before reading a class name.
     */
    public abstract String getComponentKey();

    public abstract String getCountKey();

    /**
     * A format that sends package, count and receiver class name under lowercase underscore keys.
     */
    public static class AospBadgeParser extends BadgeIntentParser {

        @Override
        public String getAction() {
            return "android.intent.action.BADGE_COUNT_UPDATE";
        }

        //角标数
        @Override
        public String getCountKey() {
            return "badge_count";
        }

        //包名
        @Override
        public String getPackageKey() {
            return "badge_count_package_name";
        }

        //接收器路径
        @Override
        public String getComponentKey() {
            return "badge_count_class_name";
        }
    }

    /**
     * This format has no receiver class extra, so only package and count are filled in.
     */
    public static class HtcBadgeParser extends BadgeIntentParser {

        @Override
        public String getAction() {
            return "com.htc.launcher.action.UPDATE_SHORTCUT";
        }

        @Override
        public String getCountKey() {
            return "count";
        }

        @Override
        public String getPackageKey() {
            return "packagename";
        }

        @Override
        public String getComponentKey() {
            return null;
        }
    }

    /**
     * Like the previous format, there is no component key here, so className is never read.
     */
    public static class OppoBadgeParser extends BadgeIntentParser {

        @Override
        public String getAction() {
            return "com.oppo.unsettledevent";
        }

        @Override
        public String getCountKey() {
            return "number";
        }

        @Override
        public String getPackageKey() {
            return "pakeageName";
        }

        @Override
        public String getComponentKey() {
            return null;
        }
    }

    /**
     * 适用ADW launcher
     */
    public static class AdwBadgeParser extends BadgeIntentParser {
        /**
         * This format uses short uppercase keys and includes a class-name key, so all three
         * BadgerInfo fields are read.
         */
        @Override
        public String getAction() {
            return "org.adw.launcher.counter.SEND";
        }

        @Override
        public String getCountKey() {
            return "COUNT";
        }

        @Override
        public String getPackageKey() {
            return "PNAME";
        }

        @Override
        public String getComponentKey() {
            return "CNAME";
        }

    }

    /**
     * Uses the same action and keys as AospBadgeParser, so both parsers build identical BadgerInfo
     * from the same intent.
     */
    public static class BroadcastBadgeParser extends BadgeIntentParser {
        @Override
        public String getAction() {
            return "android.intent.action.BADGE_COUNT_UPDATE";
        }

        @Override
        public String getCountKey() {
            return "badge_count";
        }

        @Override
        public String getPackageKey() {
            return "badge_count_package_name";
        }

        @Override
        public String getComponentKey() {
            return "badge_count_class_name";
        }

    }
}
