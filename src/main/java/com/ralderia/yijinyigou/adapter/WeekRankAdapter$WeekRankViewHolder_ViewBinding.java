/*
 * Fills the six TextView fields of a week-rank row holder from its row view, and later clears
 * them. The constructor looks up each view by its layout id and stores it in the holder, failing
 * if any view is absent. unbind reverses this and may run only once: a second call throws, because
 * target is already null.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class WeekRankAdapter$WeekRankViewHolder_ViewBinding<T extends WeekRankAdapter.WeekRankViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding sets. It is set to null by unbind, and that null is what
   * marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public WeekRankAdapter$WeekRankViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from the row or the view is not a
    // TextView, and the quoted field description appears in its message.
    target.itemWeekrankId = Utils.findRequiredViewAsType(source, R.id.item_weekrank_id, "field 'itemWeekrankId'", TextView.class);
    target.itemWeekrankPhone = Utils.findRequiredViewAsType(source, R.id.item_weekrank_phone, "field 'itemWeekrankPhone'", TextView.class);
    target.itemWeekrankGetmoney = Utils.findRequiredViewAsType(source, R.id.item_weekrank_getmoney, "field 'itemWeekrankGetmoney'", TextView.class);
    target.itemWeekrankGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.item_weekrank_getmoney_tv, "field 'itemWeekrankGetmoneyTv'", TextView.class);
    target.itemWeekrankRecord = Utils.findRequiredViewAsType(source, R.id.item_weekrank_record, "field 'itemWeekrankRecord'", TextView.class);
    target.itemWeekrankRecordTv = Utils.findRequiredViewAsType(source, R.id.item_weekrank_record_tv, "field 'itemWeekrankRecordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemWeekrankId = null;
    target.itemWeekrankPhone = null;
    target.itemWeekrankGetmoney = null;
    target.itemWeekrankGetmoneyTv = null;
    target.itemWeekrankRecord = null;
    target.itemWeekrankRecordTv = null;

    this.target = null;
  }
}
