/*
 * Connects the six TextView fields of the inspection-result row holder to views in its inflated
 * layout, and clears them on unbind. Each lookup uses findRequiredViewAsType, which throws if the
 * id is absent or the view is not a TextView. target is kept between construction and unbind.
 * unbind nulls every field and then target, so calling it twice throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class RedemptionYiYanAdapter$RedemptionYiYanViewHolder_ViewBinding<T extends RedemptionYiYanAdapter.RedemptionYiYanViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedemptionYiYanAdapter$RedemptionYiYanViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the item_redemption_yiyan layout the adapter inflates, or construction
    // fails here.
    target.itemRedemptionYiwanTime = Utils.findRequiredViewAsType(source, R.id.item_redemption_yiwan_time, "field 'itemRedemptionYiwanTime'", TextView.class);
    target.itemRedemptionYiwanState = Utils.findRequiredViewAsType(source, R.id.item_redemption_yiwan_state, "field 'itemRedemptionYiwanState'", TextView.class);
    target.itemRedemptionYiwanGohuan = Utils.findRequiredViewAsType(source, R.id.item_redemption_yiwan_gohuan, "field 'itemRedemptionYiwanGohuan'", TextView.class);
    target.itemRedemptionYiwanGodetails = Utils.findRequiredViewAsType(source, R.id.item_redemption_yiwan_godetails, "field 'itemRedemptionYiwanGodetails'", TextView.class);
    target.itemRedemptionYiwanCallphone = Utils.findRequiredViewAsType(source, R.id.item_redemption_yiwan_callphone, "field 'itemRedemptionYiwanCallphone'", TextView.class);
    target.item_redemption_yiwan_successorfail = Utils.findRequiredViewAsType(source, R.id.item_redemption_yiwan_successorfail, "field 'item_redemption_yiwan_successorfail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is null only after an earlier call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRedemptionYiwanTime = null;
    target.itemRedemptionYiwanState = null;
    target.itemRedemptionYiwanGohuan = null;
    target.itemRedemptionYiwanGodetails = null;
    target.itemRedemptionYiwanCallphone = null;
    target.item_redemption_yiwan_successorfail = null;

    this.target = null;
  }
}
