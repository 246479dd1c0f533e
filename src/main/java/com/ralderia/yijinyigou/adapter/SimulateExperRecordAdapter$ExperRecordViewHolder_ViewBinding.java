/*
 * Binds the five text views of a SimulateExperRecordAdapter row holder to its fields and later
 * releases them. The constructor resolves each field from the source view by resource id. unbind
 * nulls those same fields and then the target, and throws if called again after that.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SimulateExperRecordAdapter$ExperRecordViewHolder_ViewBinding<T extends SimulateExperRecordAdapter.ExperRecordViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateExperRecordAdapter$ExperRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView,
    // and the message names the field. A mismatched row layout therefore fails when the holder is
    // created, not later in onBindViewHolder.
    target.itemSimexperGoldweight = Utils.findRequiredViewAsType(source, R.id.item_simexper_goldweight, "field 'itemSimexperGoldweight'", TextView.class);
    target.itemSimexperRecordUpordown = Utils.findRequiredViewAsType(source, R.id.item_simexper_record_upordown, "field 'itemSimexperRecordUpordown'", TextView.class);
    target.itemSimexperRecordTime = Utils.findRequiredViewAsType(source, R.id.item_simexper_record_time, "field 'itemSimexperRecordTime'", TextView.class);
    target.itemSimexperRecordSuccessMoney = Utils.findRequiredViewAsType(source, R.id.item_simexper_record_success_money, "field 'itemSimexperRecordSuccessMoney'", TextView.class);
    target.itemSimexperRecordState = Utils.findRequiredViewAsType(source, R.id.item_simexper_record_state, "field 'itemSimexperRecordState'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSimexperGoldweight = null;
    target.itemSimexperRecordUpordown = null;
    target.itemSimexperRecordTime = null;
    target.itemSimexperRecordSuccessMoney = null;
    target.itemSimexperRecordState = null;

    this.target = null;
  }
}
