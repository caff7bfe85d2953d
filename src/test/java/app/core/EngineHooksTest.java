/*
 * Robolectric tests for engine hooks that edit a call's argument array in place. With the current
 * app's targetSdkVersion at 30, both observer hooks replace the SDK argument 30 with 25 and leave
 * the other arguments and their order alone. StringArgMasker replaces a String argument, found by
 * an index counted from the end, with MaskValues' masked string.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineHooksTest {

    @Test
    public void observerHooksRewriteTargetSdkArgumentInMiddle() {
        ApplicationInfo info = new ApplicationInfo();
        info.targetSdkVersion = 30;
        // The hooks read the target SDK from AppRuntime, so it must be set before they run.
        AppRuntime.get().setCurrentApplicationInfo(info);
        // The engine calls beforeCall with the binder arguments; the SDK one is in the middle,
        // followed by the package name as on newer Android.
        for (MethodHook hook : new MethodHook[] {
                new ObserverCompat.RegisterObserverHook(), new ObserverCompat.NotifyChangeHook()}) {
            Object[] params = {"content://x", 30, 0, "com.example"};
            assertTrue(hook.beforeCall(null, null, params));
            assertArrayEquals(hook.getMethodName(), new Object[] {"content://x", 25, 0, "com.example"}, params);
        }
        // Cleared so the shared AppRuntime does not carry this ApplicationInfo into later tests.
        AppRuntime.get().setCurrentApplicationInfo(null);
    }

    @Test
    public void stringArgMaskerCountsNegativeIndexFromTheEnd() throws Exception {
        String masked = MaskValues.getMaskedString();
        Object[] args = {"a", 1, "b"};
        // -1 picks the last argument, "b", which is a String and so is masked.
        new StringArgMasker("svc", -1).invoke(null, null, args);
        assertArrayEquals(new Object[] {"a", 1, masked}, args);

        // -2 lands on a non-String argument, which is left alone.
        new StringArgMasker("svc", -2).invoke(null, null, args);
        assertArrayEquals(new Object[] {"a", 1, masked}, args);
    }
}
