/*
 * Binds GestureActivity's pattern view, header, subtitle, check title, title, back image and logo
 * from the layout, and sends back-image clicks to the target's onClick, which calls onBackPressed.
 * unbind nulls all seven view fields, removes the back listener, and throws IllegalStateException
 * if the bindings were already cleared. After unbind, the activity's delayed wipe and
 * pattern-start handlers find mLockPatternView null and do nothing.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.ui.widget.pattern.LockPatternView;

import app.core.ViewClickListener;
import app.core.ViewUtils;

public class GestureActivity_ViewBinding implements Unbinder {
  public GestureActivity target;

  /**
   * Held only so unbind can remove the back image's click listener.
   */
  public View viewBack;

  @UiThread
  public GestureActivity_ViewBinding(final GestureActivity target, View source) {
    this.target = target;

    View view;
    target.mLockPatternView = ViewUtils.findRequiredViewAsType(source, R.id.lock_pattern, "field 'mLockPatternView'", LockPatternView.class);
    target.mHeaderText = ViewUtils.findRequiredViewAsType(source, R.id.headerText, "field 'mHeaderText'", TextView.class);
    target.mSubTitle = ViewUtils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'mSubTitle'", TextView.class);
    target.mCheckTitle = ViewUtils.findRequiredViewAsType(source, R.id.text_check_title, "field 'mCheckTitle'", TextView.class);
    target.titleView = ViewUtils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // The back image is looked up once as a View, so the same instance fills backView and receives
    // the listener that forwards to onClick.
    view = ViewUtils.findRequiredView(source, R.id.back_img, "field 'backView' and method 'onClick'");
    target.backView = ViewUtils.castView(view, R.id.back_img, "field 'backView'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The logo is a required view too, so a layout without launcher_logo fails here, like any
    // other missing id.
    target.logoView = ViewUtils.findRequiredViewAsType(source, R.id.launcher_logo, "field 'logoView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLockPatternView = null;
    target.mHeaderText = null;
    target.mSubTitle = null;
    target.mCheckTitle = null;
    target.titleView = null;
    target.backView = null;
    target.logoView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
