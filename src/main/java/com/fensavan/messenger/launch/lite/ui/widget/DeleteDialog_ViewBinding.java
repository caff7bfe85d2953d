/*
 * Fills a DeleteDialog's title, content, no and yes fields from the source view, looking each one
 * up by id and typing it as a TextView or Button. unbind nulls those four fields and the stored
 * target, so the dialog keeps no view references afterwards. Calling unbind again throws
 * IllegalStateException.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

public class DeleteDialog_ViewBinding implements Unbinder {
    public DeleteDialog target;

    @UiThread
    public DeleteDialog_ViewBinding(DeleteDialog target, View source) {
        this.target = target;

        target.mTitleView = ViewUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mContentView = ViewUtils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", TextView.class);
        target.mNO = ViewUtils.findRequiredViewAsType(source, R.id.no, "field 'mNO'", Button.class);
        target.mYes = ViewUtils.findRequiredViewAsType(source, R.id.yes, "field 'mYes'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after the stored target has already been set
        // to null.
        DeleteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mContentView = null;
        target.mNO = null;
        target.mYes = null;
    }
}
