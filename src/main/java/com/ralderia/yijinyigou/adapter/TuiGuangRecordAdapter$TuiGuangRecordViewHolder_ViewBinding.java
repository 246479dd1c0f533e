/*
 * Connects the phone, money and time TextView fields of a TuiGuangRecordViewHolder to views found
 * by id under the row view, and clears them on unbind. The constructor must receive the holder
 * together with its root view, and a second unbind throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class TuiGuangRecordAdapter$TuiGuangRecordViewHolder_ViewBinding<T extends TuiGuangRecordAdapter.TuiGuangRecordViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TuiGuangRecordAdapter$TuiGuangRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and its
    // error names the quoted field.
    target.itemTuiguangRecordPhone = Utils.findRequiredViewAsType(source, R.id.item_tuiguang_record_phone, "field 'itemTuiguangRecordPhone'", TextView.class);
    target.itemTuiguangRecordMoney = Utils.findRequiredViewAsType(source, R.id.item_tuiguang_record_money, "field 'itemTuiguangRecordMoney'", TextView.class);
    target.itemTuiguangRecordTime = Utils.findRequiredViewAsType(source, R.id.item_tuiguang_record_time, "field 'itemTuiguangRecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTuiguangRecordPhone = null;
    target.itemTuiguangRecordMoney = null;
    target.itemTuiguangRecordTime = null;

    this.target = null;
  }
}
