/*
 * Connects the time and description TextView fields of a TuiGuangRecordViewHolder in
 * TuiGuangLingRedRecordAdapter to views found by id under the row view, and sets them back to null
 * on unbind. A second unbind throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class TuiGuangLingRedRecordAdapter$TuiGuangRecordViewHolder_ViewBinding<T extends TuiGuangLingRedRecordAdapter.TuiGuangRecordViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TuiGuangLingRedRecordAdapter$TuiGuangRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // error.
    target.itemTuiguangLingredrecordTime = Utils.findRequiredViewAsType(source, R.id.item_tuiguang_lingredrecord_time, "field 'itemTuiguangLingredrecordTime'", TextView.class);
    target.itemTuiguangLingredrecordDes = Utils.findRequiredViewAsType(source, R.id.item_tuiguang_lingredrecord_des, "field 'itemTuiguangLingredrecordDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, which makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTuiguangLingredrecordTime = null;
    target.itemTuiguangLingredrecordDes = null;

    this.target = null;
  }
}
