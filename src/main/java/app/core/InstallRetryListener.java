/*
 * Confirm handler that retries the install for the MultiInfo captured at construction.
 */
package app.core;

import android.content.DialogInterface;

import com.fensavan.messenger.launch.lite.model.MultiInfo;
import com.fensavan.messenger.launch.lite.ui.activity.MainActivity;

/**
 * Install-failure dialog's confirm: closes the dialog and installs the app again.
 */
public class InstallRetryListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final MultiInfo info;

    public InstallRetryListener(MainActivity activity, MultiInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing before installApp means the dialog is already closed, whatever installApp
        // then shows or throws.
        dialog.dismiss();
        activity.installApp(info);
    }
}
