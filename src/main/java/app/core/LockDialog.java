/*
 * CommonDialog preset with the lock guide layout. setPositiveListener wraps the caller's listener
 * so the dialog closes after it runs, and build() adds the wiring for the cancel button.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Lock guide: suggests turning the gesture lock on. Either button calls its listener and closes.
 */
public class LockDialog extends CommonDialog {
    private DialogInterface.OnClickListener negativeListener;

    public LockDialog(Context context, int theme) {
        super(context, theme);
        contentViewId(R.layout.dialog_lock_guide);
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        // Wraps rather than stores, so this replaces any earlier onConfirm listener, and the
        // caller's listener runs before dismiss.
        onConfirm((d, w) -> {
            listener.onClick(d, w);
            d.dismiss();
        });
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        negativeListener = listener;
    }

    @Override
    public CommonDialog build() {
        super.build();
        // btn_cancel is looked up only after super.build() has set the content view.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(this, BUTTON_NEGATIVE);
            }
            // Dismisses even when no negative listener is set.
            dismiss();
        });
        return this;
    }
}
