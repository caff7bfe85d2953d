/*
 * Connects a VipDetailActivity to its layout by finding the close control in the source view and
 * sending its clicks to the activity's onClick, which finishes the activity. unbind removes that
 * listener and drops both references. It can run only once, because a second call throws
 * IllegalStateException.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewClickListener;
import app.core.ViewUtils;

public class VipDetailActivity_ViewBinding implements Unbinder {
    public VipDetailActivity target;

    /**
     * Held only so unbind can detach its listener.
     */
    public View closeView;

    @UiThread
    public VipDetailActivity_ViewBinding(final VipDetailActivity target, View source) {
        this.target = target;

        View view;
        view = ViewUtils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
