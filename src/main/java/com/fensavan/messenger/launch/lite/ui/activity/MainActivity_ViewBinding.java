/*
 * Fills MainActivity's four bound view fields from a root view by id, using ViewUtils' required
 * lookups, and sets them back to null in unbind. Each lookup also passes the name of its field
 * along with the id and the expected type.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.lite.R;

import app.core.ViewUtils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mRecycler = ViewUtils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecycler'", RecyclerView.class);
    target.convenientBanner = ViewUtils.findRequiredViewAsType(source, R.id.banner_top, "field 'convenientBanner'", ConvenientBanner.class);
    target.topView = ViewUtils.findRequiredViewAsType(source, R.id.divider_top, "field 'topView'", Space.class);
    target.mDelShadow = ViewUtils.findRequiredView(source, R.id.del_shadow, "field 'mDelShadow'");
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws this
    // exception instead of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.convenientBanner = null;
    target.topView = null;
    target.mDelShadow = null;
  }
}
