/*
 * Connects an ExperBottomRvViewHolder to the four views of one bottom-list item, and later
 * releases them. The constructor looks up each view by id in the item's root view and stores it in
 * the holder's field. The required lookups fail with IllegalStateException if the id is missing
 * or, for typed lookups, if the view has another type. unbind() clears the same fields and the
 * stored target, so it works once; a second call throws.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SimulateFragment2$ExperBottomRvAdapter$ExperBottomRvViewHolder_ViewBinding<T extends SimulateFragment2.ExperBottomRvAdapter.ExperBottomRvViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateFragment2$ExperBottomRvAdapter$ExperBottomRvViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemExperBottomrvTv = Utils.findRequiredViewAsType(source, R.id.item_exper_bottomrv_tv, "field 'itemExperBottomrvTv'", TextView.class);
    target.itemExperBottomrvMoney = Utils.findRequiredViewAsType(source, R.id.item_exper_bottomrv_money, "field 'itemExperBottomrvMoney'", TextView.class);
    // No cast is needed here because the holder declares this field as a plain View.
    target.itemExperBottomrvView = Utils.findRequiredView(source, R.id.item_exper_bottomrv_view, "field 'itemExperBottomrvView'");
    target.item_exper_bottomrv_allrel = Utils.findRequiredViewAsType(source, R.id.item_exper_bottomrv_allrel, "field 'item_exper_bottomrv_allrel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExperBottomrvTv = null;
    target.itemExperBottomrvMoney = null;
    target.itemExperBottomrvView = null;
    target.item_exper_bottomrv_allrel = null;

    this.target = null;
  }
}
