/*
 * Fills the four view fields of the bottom-row item holder from its item view when constructed,
 * and clears them again in unbind. Each lookup goes through ButterKnife's required-view helpers,
 * which throw when the id is not found, so every id listed here must exist in the item layout.
 * unbind can run only once, because the second call finds target already null and throws.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class NewTaskSimulateActivity$ExperBottomRvAdapter$ExperBottomRvViewHolder_ViewBinding<T extends NewTaskSimulateActivity.ExperBottomRvAdapter.ExperBottomRvViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewTaskSimulateActivity$ExperBottomRvAdapter$ExperBottomRvViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.itemExperBottomrvTv = Utils.findRequiredViewAsType(source, R.id.item_exper_bottomrv_tv, "field 'itemExperBottomrvTv'", TextView.class);
    target.itemExperBottomrvMoney = Utils.findRequiredViewAsType(source, R.id.item_exper_bottomrv_money, "field 'itemExperBottomrvMoney'", TextView.class);
    // This view is fetched without a type check, so any View in the layout fits; the adapter only
    // switches its visibility.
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
