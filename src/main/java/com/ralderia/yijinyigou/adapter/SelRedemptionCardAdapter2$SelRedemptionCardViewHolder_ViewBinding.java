/*
 * Connects the seven view fields of SelRedemptionCardAdapter2's row holder to the views of one
 * inflated exchange-card row, and disconnects them on request. The constructor finds each view by
 * resource id and checks both its presence and its type, with an error that names the field when a
 * check fails. unbind clears all seven fields and then the target reference. A second call
 * therefore finds no target and throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SelRedemptionCardAdapter2$SelRedemptionCardViewHolder_ViewBinding<T extends SelRedemptionCardAdapter2.SelRedemptionCardViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. Once unbind runs it becomes null, and that is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public SelRedemptionCardAdapter2$SelRedemptionCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If item_redemption_card_weight_tv is absent or not a TextView, the error names the field
    // using this quoted text.
    target.itemRedemptionCardWeightTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_weight_tv, "field 'itemRedemptionCardWeightTv'", TextView.class);
    target.itemRedemptionCardWeightTv2 = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_weight_tv2, "field 'itemRedemptionCardWeightTv2'", TextView.class);
    target.itemRedemptionCardNameTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_name_tv, "field 'itemRedemptionCardNameTv'", TextView.class);
    target.itemRedemptionCardTypeTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_type_tv, "field 'itemRedemptionCardTypeTv'", TextView.class);
    target.itemRedemptionCardNowUseTv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_now_use_tv, "field 'itemRedemptionCardNowUseTv'", TextView.class);
    target.item_redemption_card_all_rel = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_all_rel, "field 'item_redemption_card_all_rel'", LinearLayout.class);
    target.item_redemption_card_sel_iv = Utils.findRequiredViewAsType(source, R.id.item_redemption_card_sel_iv, "field 'item_redemption_card_sel_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRedemptionCardWeightTv = null;
    target.itemRedemptionCardWeightTv2 = null;
    target.itemRedemptionCardNameTv = null;
    target.itemRedemptionCardTypeTv = null;
    target.itemRedemptionCardNowUseTv = null;
    target.item_redemption_card_all_rel = null;
    target.item_redemption_card_sel_iv = null;

    // This is cleared last, after the holder's fields, which is what the guard above checks for.
    this.target = null;
  }
}
