/*
 * Binds MineAppointmentActivity's title text and routes title_back_iv clicks to its OnClick(View).
 * Clickable views go into the views list rather than one field each, so unbind can detach every
 * listener in a loop.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds MineAppointmentActivity's views and clicks to its layout (what ButterKnife's processor would generate).
 */
public class MineAppointmentActivity_ViewBinding<T extends MineAppointmentActivity> implements Unbinder {
  protected T target;

  /**
   * Every view that is given a listener is added here; unbind removes those listeners and empties
   * the list.
   */
  private final List<View> views = new ArrayList<>();

  @UiThread
  public MineAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // The description names only the method, since no field receives this view; a missing id
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so OnClick can check its id.
        target.OnClick(p0);
      }
    });
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title_back_tv = null;
    // Clearing the list after detaching drops the binding's last references to the clickable
    // views.
    for (View view : views) view.setOnClickListener(null);
    views.clear();
    this.target = null;
  }
}
