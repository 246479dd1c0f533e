/*
 * Connects the three TextView fields of a TakeMoneyRvViewHolder to views looked up by id under the
 * row's root view, and clears those fields again on unbind. The constructor takes the holder and
 * its root view, and unbind may succeed only once.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class TakeMoneyRvAdapter$TakeMoneyRvViewHolder_ViewBinding<T extends TakeMoneyRvAdapter.TakeMoneyRvViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TakeMoneyRvAdapter$TakeMoneyRvViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the quoted field name appears in that error.
    target.itemTakemoneyRecordPhone = Utils.findRequiredViewAsType(source, R.id.item_takemoney_record_phone, "field 'itemTakemoneyRecordPhone'", TextView.class);
    target.itemTakemoneyRecordWeight = Utils.findRequiredViewAsType(source, R.id.item_takemoney_record_weight, "field 'itemTakemoneyRecordWeight'", TextView.class);
    target.itemTakemoneyRecordMoney = Utils.findRequiredViewAsType(source, R.id.item_takemoney_record_money, "field 'itemTakemoneyRecordMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTakemoneyRecordPhone = null;
    target.itemTakemoneyRecordWeight = null;
    target.itemTakemoneyRecordMoney = null;

    this.target = null;
  }
}
