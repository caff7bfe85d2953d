/*
 * Connects the icon, name and count views of a summary row to its holder's fields, each found by
 * id in the inflated row. unbind nulls the fields so the holder stops keeping the views.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

public class SummaryRecyclerViewAdapter$ItemHolder_ViewBinding implements Unbinder {
  public SummaryRecyclerViewAdapter.ItemHolder target;

  @UiThread
  public SummaryRecyclerViewAdapter$ItemHolder_ViewBinding(SummaryRecyclerViewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mIcon = ViewUtils.findViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mAppName = ViewUtils.findViewAsType(source, R.id.app_name, "field 'mAppName'", TextView.class);
    target.mNotifyCount = ViewUtils.findViewAsType(source, R.id.text_notification, "field 'mNotifyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryRecyclerViewAdapter.ItemHolder target = this.target;
    // The target is read and cleared before the fields, so a second unbind call throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mAppName = null;
    target.mNotifyCount = null;
  }
}
