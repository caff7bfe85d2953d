/*
 * Connects the second header row's add and settings images to its holder's fields and later clears
 * them. The constructor looks each view up by id in the inflated row and stores it in the holder;
 * unbind then nulls those fields so the holder no longer keeps the views.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

public class MainRecyclerViewAdapter$HeaderHolder2_ViewBinding implements Unbinder {
  public MainRecyclerViewAdapter.HeaderHolder2 target;

  @UiThread
  public MainRecyclerViewAdapter$HeaderHolder2_ViewBinding(MainRecyclerViewAdapter.HeaderHolder2 target, View source) {
    this.target = target;

    target.addHeader = ViewUtils.findViewAsType(source, R.id.add_header, "field 'addHeader'", ImageView.class);
    target.settingHeader = ViewUtils.findViewAsType(source, R.id.setting_header, "field 'settingHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecyclerViewAdapter.HeaderHolder2 target = this.target;
    // A second unbind finds the reference already dropped and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addHeader = null;
    target.settingHeader = null;
  }
}
