/*
 * Connects an item row's views to the public fields of AppListAdapter.ItemViewHolder, looking each
 * one up by id in the row's view. The constructor fills the fields. unbind later sets them back to
 * null.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

/**
 * Holds the target only between construction and unbind, so the fields cannot be cleared twice.
 */
public class AppListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public AppListAdapter.ItemViewHolder target;

  @UiThread
  public AppListAdapter$ItemViewHolder_ViewBinding(AppListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the field's widget type, and the string names that field.
    target.mAppIcon = ViewUtils.findRequiredViewAsType(source, R.id.item_img, "field 'mAppIcon'", ImageView.class);
    target.mAppLabel = ViewUtils.findRequiredViewAsType(source, R.id.item_label, "field 'mAppLabel'", TextView.class);
    target.contentView = ViewUtils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so a second unbind call reaches the
    // exception above.
    this.target = null;

    target.mAppIcon = null;
    target.mAppLabel = null;
    target.contentView = null;
  }
}
