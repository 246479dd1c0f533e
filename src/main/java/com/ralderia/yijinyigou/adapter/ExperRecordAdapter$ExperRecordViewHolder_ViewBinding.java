/*
 * Connects the six TextView fields of ExperRecordAdapter's row holder to child views of the row,
 * found by id, and nulls them on unbind. Every id must be present in the source view as a
 * TextView, or findRequiredViewAsType throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ExperRecordAdapter$ExperRecordViewHolder_ViewBinding<T extends ExperRecordAdapter.ExperRecordViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound until unbind releases it.
   */
  protected T target;

  @UiThread
  public ExperRecordAdapter$ExperRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemExperRecordTitle = Utils.findRequiredViewAsType(source, R.id.item_exper_record_title, "field 'itemExperRecordTitle'", TextView.class);
    target.itemExperRecordTitlePice = Utils.findRequiredViewAsType(source, R.id.item_exper_record_title_pice, "field 'itemExperRecordTitlePice'", TextView.class);
    target.itemExperRecordTime = Utils.findRequiredViewAsType(source, R.id.item_exper_record_time, "field 'itemExperRecordTime'", TextView.class);
    target.itemExperRecordSuccessMoney = Utils.findRequiredViewAsType(source, R.id.item_exper_record_success_money, "field 'itemExperRecordSuccessMoney'", TextView.class);
    target.itemExperRecordState = Utils.findRequiredViewAsType(source, R.id.item_exper_record_state, "field 'itemExperRecordState'", TextView.class);
    target.itemExperRecordIntegral = Utils.findRequiredViewAsType(source, R.id.item_exper_record_integral, "field 'itemExperRecordIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExperRecordTitle = null;
    target.itemExperRecordTitlePice = null;
    target.itemExperRecordTime = null;
    target.itemExperRecordSuccessMoney = null;
    target.itemExperRecordState = null;
    target.itemExperRecordIntegral = null;

    // Clearing the target lets the holder be collected and makes a repeated unbind fail at the
    // check above.
    this.target = null;
  }
}
