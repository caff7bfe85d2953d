/*
 * Chained setters only store values and return this. build() applies them to the window, sets the
 * content view and wires btn_confirm, then returns this so show() can follow in the same chain.
 * The focus listener does not depend on build(): it is read on every window focus change.
 * Cancelable and outside-touch are applied independently, unlike in ActionDialog.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog set up by builder calls, then build(). The content layout's btn_confirm calls the
 * onConfirm listener, which dismisses the dialog itself when it should close.
 */
public class CommonDialog extends Dialog {
    private int layoutId;
    /**
     * 0 means the theme's gravity is kept.
     */
    private int gravity;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private FocusListener focusListener;
    private DialogInterface.OnClickListener confirmListener;

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonDialog contentViewId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommonDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonDialog canceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public CommonDialog onFocus(FocusListener listener) {
        this.focusListener = listener;
        return this;
    }

    public CommonDialog onConfirm(DialogInterface.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public CommonDialog build() {
        setContentView(layoutId);
        if (gravity != 0) {
            getWindow().setGravity(gravity);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // A layout without btn_confirm gets no click wiring and raises no error.
        View confirm = findViewById(R.id.btn_confirm);
        if (confirm != null) {
            // The listener field is read at tap time, so onConfirm called after build() still
            // takes effect.
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onClick(this, BUTTON_POSITIVE);
                }
            });
        }
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (focusListener != null) {
            // Fires on both gaining and losing focus, after the superclass has handled the change,
            // and hands over the decor view as the window's root view.
            focusListener.onFocus(this, getWindow().getDecorView(), hasFocus);
        }
    }

    /**
     * Told when the dialog's window gains or loses focus.
     */
    public interface FocusListener {
        void onFocus(DialogInterface dialog, View view, boolean hasFocus);
    }
}
