/*
 * Setters only record choices in fields, and build() applies the layout, gravity, width and cancel
 * rules to the window in one pass and attaches click handlers to the two buttons. Changing
 * gravity, width or cancel settings after build() has no effect until build() runs again.
 * Listeners can be swapped at any time, because the handlers read the listener fields only when a
 * button is tapped.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Sheet-style dialog (ActionDialogTheme): the content layout's btn_positive and btn_negative, when
 * present, call the listeners. Set it up, then build().
 */
public class ActionDialog extends AppCompatDialog {
    private int layoutId;
    /**
     * 0 keeps the theme's own gravity, because build() calls setGravity only for a non-zero value.
     */
    private int gravity;
    private boolean cancelEnabled = true;
    /**
     * True stretches the window to match its parent's width, and the height always wraps the
     * content.
     */
    private boolean fullWidth;
    private boolean canceledOnOutside = true;
    private PositiveListener positiveListener;
    private NegativeListener negativeListener;

    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setContentLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCancelEnabled(boolean enabled) {
        this.cancelEnabled = enabled;
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void setCanceledOnOutside(boolean cancel) {
        this.canceledOnOutside = cancel;
    }

    public void setOnPositiveClickListener(PositiveListener listener) {
        this.positiveListener = listener;
    }

    public void setOnNegativeClickListener(NegativeListener listener) {
        this.negativeListener = listener;
    }

    public void build() {
        setContentView(layoutId);
        if (gravity != 0) {
            getWindow().setGravity(gravity);
        }
        getWindow().setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(cancelEnabled);
        // A dialog that can't be cancelled must not close on an outside touch either, so
        // cancelEnabled false forces this off whatever canceledOnOutside says.
        setCanceledOnTouchOutside(cancelEnabled && canceledOnOutside);
        View positive = findViewById(R.id.btn_positive);
        if (positive != null) {
            // The listener is looked up at tap time and the dialog is not dismissed here, so
            // closing is the listener's job.
            positive.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(this, v);
                }
            });
        }
        View negative = findViewById(R.id.btn_negative);
        if (negative != null) {
            negative.setOnClickListener(v -> {
                if (negativeListener != null) {
                    // Always passes BUTTON_NEGATIVE and false for withCheck.
                    negativeListener.onClick(this, BUTTON_NEGATIVE, false);
                }
            });
        }
    }

    public interface PositiveListener {
        void onClick(DialogInterface dialog, View view);
    }

    /**
     * withCheck: whether a "don't ask again" box was ticked (these layouts have none).
     */
    public interface NegativeListener {
        void onClick(DialogInterface dialog, int which, boolean withCheck);
    }
}
