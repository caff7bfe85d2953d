/*
 * Uses the application context, so a toast can be shown without an Activity; the resource overload
 * resolves the string first.
 */
package app.core;

import android.widget.Toast;

import com.fensavan.messenger.launch.lite.base.HeyyApp;

/**
 * Short toasts on the application context. Call on the main thread.
 */
public final class ToastUtils {
    public static void show(String text) {
        Toast.makeText(HeyyApp.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(HeyyApp.getAppContext().getString(resId));
    }
}
