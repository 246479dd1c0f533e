/*
 * Fills the six TextView fields of a week real-rank row holder from its row view, and clears them
 * again on unbind. Each view is found by its layout id and cast to TextView, and the constructor
 * fails as soon as one is missing. unbind nulls every field and then the target, so calling it
 * twice throws an IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class WeekRealRankAdapter$WeekRealRankViewHolder_ViewBinding<T extends WeekRealRankAdapter.WeekRealRankViewHolder> implements Unbinder {
  /**
   * Holder being bound. Once unbind has run, this is null, and the null check in unbind relies on
   * that.
   */
  protected T target;

  @UiThread
  public WeekRealRankAdapter$WeekRealRankViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the error message names
    // the quoted field.
    target.itemWeekrealrankId = Utils.findRequiredViewAsType(source, R.id.item_weekrealrank_id, "field 'itemWeekrealrankId'", TextView.class);
    target.itemWeekrealrankPhone = Utils.findRequiredViewAsType(source, R.id.item_weekrealrank_phone, "field 'itemWeekrealrankPhone'", TextView.class);
    target.itemWeekrealrankGetmoney = Utils.findRequiredViewAsType(source, R.id.item_weekrealrank_getmoney, "field 'itemWeekrealrankGetmoney'", TextView.class);
    target.itemWeekrealrankGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.item_weekrealrank_getmoney_tv, "field 'itemWeekrealrankGetmoneyTv'", TextView.class);
    target.itemWeekrealrankRecord = Utils.findRequiredViewAsType(source, R.id.item_weekrealrank_record, "field 'itemWeekrealrankRecord'", TextView.class);
    target.itemWeekrealrankRecordTv = Utils.findRequiredViewAsType(source, R.id.item_weekrealrank_record_tv, "field 'itemWeekrealrankRecordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemWeekrealrankId = null;
    target.itemWeekrealrankPhone = null;
    target.itemWeekrealrankGetmoney = null;
    target.itemWeekrealrankGetmoneyTv = null;
    target.itemWeekrealrankRecord = null;
    target.itemWeekrealrankRecordTv = null;

    this.target = null;
  }
}
