/*
 * Each implementation pairs the intent action to register for with the parser for intents that
 * carry it.
 */
package app.core;

import android.content.Intent;

import com.jk.lie.remote.BadgerInfo;

/**
 * Reads a launcher's badge broadcast: the action it answers and the badge it carries.
 */
public interface BadgeIntentReader {
    String getAction();

    BadgerInfo parseIntent(Intent intent);
}
