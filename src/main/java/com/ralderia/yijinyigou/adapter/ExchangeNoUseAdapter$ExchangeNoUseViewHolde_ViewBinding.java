/*
 * Connects the six view fields of ExchangeNoUseAdapter's row holder to child views of the row,
 * found by id, and clears them again on unbind. The constructor needs a source view that contains
 * all six ids with matching types, or ButterKnife's findRequiredViewAsType throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ExchangeNoUseAdapter$ExchangeNoUseViewHolde_ViewBinding<T extends ExchangeNoUseAdapter.ExchangeNoUseViewHolde> implements Unbinder {
  /**
   * The target is kept so that unbind can reach its fields and null them.
   */
  protected T target;

  @UiThread
  public ExchangeNoUseAdapter$ExchangeNoUseViewHolde_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message that is thrown when the id is
    // missing or has the wrong type.
    target.itemRedemptionCardWeightTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_weight_tv, "field 'itemRedemptionCardWeightTv'", TextView.class);
    target.itemRedemptionCardWeightTv2 = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_weight_tv2, "field 'itemRedemptionCardWeightTv2'", TextView.class);
    target.itemRedemptionCardNameTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_name_tv, "field 'itemRedemptionCardNameTv'", TextView.class);
    target.itemRedemptionCardTypeTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_type_tv, "field 'itemRedemptionCardTypeTv'", TextView.class);
    target.itemRedemptionCardNowUseTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_now_use_tv, "field 'itemRedemptionCardNowUseTv'", TextView.class);
    target.itemRedemptionCardAllRel = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_all_rel, "field 'itemRedemptionCardAllRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRedemptionCardWeightTv = null;
    target.itemRedemptionCardWeightTv2 = null;
    target.itemRedemptionCardNameTv = null;
    target.itemRedemptionCardTypeTv = null;
    target.itemRedemptionCardNowUseTv = null;
    target.itemRedemptionCardAllRel = null;

    // Dropping the target releases the holder and makes any later unbind call fail at the check
    // above.
    this.target = null;
  }
}
