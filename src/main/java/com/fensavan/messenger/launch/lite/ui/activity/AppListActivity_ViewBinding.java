/*
 * Binds AppListActivity's views from an inflated layout. The constructor finds the required list,
 * loading overlay and spacer by id and wires the close button to the target's onClick. unbind
 * clears those references and the listener. unbind can succeed only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewClickListener;
import app.core.ViewUtils;

public class AppListActivity_ViewBinding implements Unbinder {
  public AppListActivity target;

  /**
   * Held only so unbind can detach the close button's click listener.
   */
  public View viewClose;

  @UiThread
  public AppListActivity_ViewBinding(final AppListActivity target, View source) {
    this.target = target;

    View view;
    target.mAppList = ViewUtils.findRequiredViewAsType(source, R.id.rv_app_list, "field 'mAppList'", RecyclerView.class);
    target.mLoadingView = ViewUtils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mLoadingView'", FrameLayout.class);
    target.topView = ViewUtils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", Space.class);
    view = ViewUtils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppListActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind fail at once instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppList = null;
    target.mLoadingView = null;
    target.topView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
