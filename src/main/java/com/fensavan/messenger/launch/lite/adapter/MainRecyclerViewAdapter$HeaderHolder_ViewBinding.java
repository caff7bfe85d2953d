/*
 * Connects the banner view of the first header row to its holder's field and clears it again. The
 * constructor finds the view by id in the inflated row; unbind works once, dropping the holder
 * reference before nulling the field.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

public class MainRecyclerViewAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public MainRecyclerViewAdapter.HeaderHolder target;

  @UiThread
  public MainRecyclerViewAdapter$HeaderHolder_ViewBinding(MainRecyclerViewAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.mBannerView = ViewUtils.findViewAsType(source, R.id.banner_view, "field 'mBannerView'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecyclerViewAdapter.HeaderHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
  }
}
