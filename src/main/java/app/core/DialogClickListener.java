/*
 * Callback for a click on a View, passed together with a Dialog.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

public interface DialogClickListener {

    void onClick(Dialog dialog, View v);
}
