/*
 * Binds the three text views of one points-detail row holder. The constructor looks up each view
 * by ID in the row's root view and writes it into the holder's fields. unbind() clears those
 * fields again and can run only once.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MyIntegralDetailsAdapter$MyIntegralDetailsViewHolder_ViewBinding<T extends MyIntegralDetailsAdapter.MyIntegralDetailsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyIntegralDetailsAdapter$MyIntegralDetailsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the ID is missing from
    // the inflated layout or its view is not a TextView.
    target.itemMyintegralDetailsName = Utils.findRequiredViewAsType(source, R.id.item_myintegral_details_name, "field 'itemMyintegralDetailsName'", TextView.class);
    target.itemMyintegralDetailsTime = Utils.findRequiredViewAsType(source, R.id.item_myintegral_details_time, "field 'itemMyintegralDetailsTime'", TextView.class);
    target.itemMyintegralDetailsMoney = Utils.findRequiredViewAsType(source, R.id.item_myintegral_details_money, "field 'itemMyintegralDetailsMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled below, so a second unbind() call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMyintegralDetailsName = null;
    target.itemMyintegralDetailsTime = null;
    target.itemMyintegralDetailsMoney = null;

    this.target = null;
  }
}
