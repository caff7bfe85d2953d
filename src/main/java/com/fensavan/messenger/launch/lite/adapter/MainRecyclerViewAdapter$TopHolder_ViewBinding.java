/*
 * Connects the frame that hosts the top item's content to its holder's field and later clears it;
 * the lookup is by id in the inflated row.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

public class MainRecyclerViewAdapter$TopHolder_ViewBinding implements Unbinder {
  public MainRecyclerViewAdapter.TopHolder target;

  @UiThread
  public MainRecyclerViewAdapter$TopHolder_ViewBinding(MainRecyclerViewAdapter.TopHolder target, View source) {
    this.target = target;

    target.adContainer = ViewUtils.findViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind succeeds: it clears this reference, so a repeated call fails with
    // IllegalStateException.
    MainRecyclerViewAdapter.TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
