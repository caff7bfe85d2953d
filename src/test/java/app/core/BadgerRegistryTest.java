/*
 * Checks that BadgerRegistry.dispatch recognizes launcher badge broadcasts, reads each launcher's
 * own extra names, and records the count per package in BadgerManager.get(). It also checks that
 * an unrecognized action is refused.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgerRegistryTest {

    @Test
    public void dispatchUpdatesBadgeForEachLauncherAction() {
        Intent adw = new Intent("org.adw.launcher.counter.SEND")
                .putExtra("PNAME", "com.adw.app").putExtra("CNAME", "com.adw.app.Main").putExtra("COUNT", 4);
        // Here the package comes from PNAME and the count from COUNT; CNAME is supplied alongside
        // them.
        assertTrue(BadgerRegistry.dispatch(adw));
        assertEquals(4, BadgerManager.get().getBadgerCount("com.adw.app"));

        Intent oppo = new Intent("com.oppo.unsettledevent")
                .putExtra("pakeageName", "com.oppo.app").putExtra("number", 9);
        assertTrue(BadgerRegistry.dispatch(oppo));
        assertEquals(9, BadgerManager.get().getBadgerCount("com.oppo.app"));
    }

    @Test
    public void unknownActionIsNotDispatched() {
        Intent other = new Intent("com.example.UNKNOWN").putExtra("PNAME", "com.x").putExtra("COUNT", 3);
        // Carries the same extras a recognized broadcast would, so only the action decides the
        // outcome; the package's count stays at 0.
        assertFalse(BadgerRegistry.dispatch(other));
        assertEquals(0, BadgerManager.get().getBadgerCount("com.x"));
    }
}
