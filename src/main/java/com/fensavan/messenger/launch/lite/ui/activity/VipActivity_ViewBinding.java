/*
 * Wires a VipActivity to its layout. The constructor finds the lifetime row, the lifetime price
 * label and the close control in the source view. It stores the row and the label on the activity
 * and sends clicks on the row and on close to the activity's onClick. unbind undoes all of this,
 * once.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewClickListener;
import app.core.ViewUtils;

public class VipActivity_ViewBinding implements Unbinder {
    public VipActivity target;

    /**
     * Kept so unbind can detach the listener; it is the same view stored in target.mLifeTimeView.
     */
    public View lifeTimeClickView;

    public View closeView;

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        View view;
        view = ViewUtils.findRequiredView(source, R.id.lifetime_view, "field 'mLifeTimeView' and method 'onClick'");
        target.mLifeTimeView = ViewUtils.castView(view, R.id.lifetime_view, "field 'mLifeTimeView'", RelativeLayout.class);
        lifeTimeClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLifetimePrice = ViewUtils.findRequiredViewAsType(source, R.id.lifetime_price, "field 'mLifetimePrice'", TextView.class);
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
        // The target is copied to a local and the field is nulled first, so a second unbind call
        // hits the null check and throws instead of clearing twice.
        VipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLifeTimeView = null;
        target.mLifetimePrice = null;

        lifeTimeClickView.setOnClickListener(null);
        lifeTimeClickView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
