/*
 * Binds FeedbackActivity's views. The constructor finds the required text field and image grid,
 * casts the three category tabs to TextView, and routes clicks from those tabs and from the send
 * and close buttons into the target's single onClick, which tells them apart by view id. Each
 * clickable view is also kept in a field so unbind can remove its listener. unbind nulls the
 * target's view fields and every listener, and throws IllegalStateException if called again.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.lite.R;

import app.core.ViewClickListener;
import app.core.ViewUtils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  /**
   * These five clickable views are held only so unbind can detach their listeners.
   */
  public View viewAddType;

  public View viewSend;

  public View viewOpenType;

  public View viewElseType;

  public View viewClose;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = ViewUtils.findRequiredViewAsType(source, R.id.writeFeedback, "field 'mEditText'", EditText.class);
    target.mRecyclerView = ViewUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Each tab is looked up once as a plain View and then cast, so the same instance fills the
    // field and gets the listener. The description string names both uses for lookup error
    // messages.
    view = ViewUtils.findRequiredView(source, R.id.type_add_apps, "field 'addTypeView' and method 'onClick'");
    target.addTypeView = ViewUtils.castView(view, R.id.type_add_apps, "field 'addTypeView'", TextView.class);
    viewAddType = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.type_open_apps, "field 'openTypeView' and method 'onClick'");
    target.openTypeView = ViewUtils.castView(view, R.id.type_open_apps, "field 'openTypeView'", TextView.class);
    viewOpenType = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.type_else, "field 'elseTypeView' and method 'onClick'");
    target.elseTypeView = ViewUtils.castView(view, R.id.type_else, "field 'elseTypeView'", TextView.class);
    viewElseType = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Send and close have no field on the target and are bound only for clicks.
    view = ViewUtils.findRequiredView(source, R.id.send_button, "method 'onClick'");
    viewSend = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of touching already-cleared views.
    this.target = null;

    target.mEditText = null;
    target.mRecyclerView = null;
    target.addTypeView = null;
    target.openTypeView = null;
    target.elseTypeView = null;

    viewAddType.setOnClickListener(null);
    viewAddType = null;
    viewOpenType.setOnClickListener(null);
    viewOpenType = null;
    viewElseType.setOnClickListener(null);
    viewElseType = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
