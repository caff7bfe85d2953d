/*
 * Fills the dialog's four view fields from views found by id in a source view, and clears them
 * again on unbind. The constructor does every lookup at once, and unbind works only once per
 * binding.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.core.ViewUtils;
import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

public class SubscriptFailedDialog_ViewBinding implements Unbinder {
    public SubscriptFailedDialog target;

    @UiThread
    public SubscriptFailedDialog_ViewBinding(SubscriptFailedDialog target, View source) {
        this.target = target;

        // The quoted field name and expected class are passed along with each id, so a lookup can
        // report which field it was filling.
        target.mTitleView = ViewUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mContentView = ViewUtils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", TextView.class);
        target.mNO = ViewUtils.findRequiredViewAsType(source, R.id.no, "field 'mNO'", Button.class);
        target.mYes = ViewUtils.findRequiredViewAsType(source, R.id.yes, "field 'mYes'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscriptFailedDialog target = this.target;
        // Target is cleared on the first call, so a second unbind fails loudly here instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, a later initView call would fail when it sets click listeners on
        // mNO and mYes.
        target.mTitleView = null;
        target.mContentView = null;
        target.mNO = null;
        target.mYes = null;
    }
}
