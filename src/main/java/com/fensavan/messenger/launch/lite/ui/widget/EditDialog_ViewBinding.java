/*
 * Fills an EditDialog's title, no, yes, input and clear fields from the source view, typing the
 * content id as an EditText and clear as an ImageButton. No click listeners are set here. unbind
 * clears all five fields and the target once, and throws IllegalStateException if it is called
 * again.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

public class EditDialog_ViewBinding implements Unbinder {
    public EditDialog target;

    @UiThread
    public EditDialog_ViewBinding(EditDialog target, View source) {
        this.target = target;

        target.mTitleView = ViewUtils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mNO = ViewUtils.findRequiredViewAsType(source, R.id.no, "field 'mNO'", Button.class);
        target.mYes = ViewUtils.findRequiredViewAsType(source, R.id.yes, "field 'mYes'", Button.class);
        // The layout id content is bound to mInputView, not to a field named after the id.
        target.mInputView = ViewUtils.findRequiredViewAsType(source, R.id.content, "field 'mInputView'", EditText.class);
        target.mClear = ViewUtils.findRequiredViewAsType(source, R.id.clear, "field 'mClear'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mNO = null;
        target.mYes = null;
        target.mInputView = null;
        target.mClear = null;
    }
}
