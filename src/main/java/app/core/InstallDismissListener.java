/*
 * Click handler bound to one activity and one dialog: it opens the permission settings screen and
 * then dismisses that dialog.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import com.fensavan.messenger.launch.lite.ui.activity.MainActivity;

/**
 * Install-failure dialog's permission button: opens the app's permission settings and closes.
 */
public class InstallDismissListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public InstallDismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Settings are opened before dismissing, so the dialog stays up if opening them throws.
        Navigator.openPermissionSettings(activity, null);
        dialog.dismiss();
    }
}
