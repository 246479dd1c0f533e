/*
 * Binds the seven views of one redemption-card row to the matching fields of its view holder, and
 * later clears them. The constructor looks up each view by id inside the row's source view and
 * assigns it to the holder's field. unbind nulls the same seven fields and then drops its own
 * reference to the holder. The two calls must come in that order, and unbind can succeed only
 * once.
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

public class SelRedemptionCardAdapter2New$SelRedemptionCardViewHolder_ViewBinding<T extends SelRedemptionCardAdapter2New.SelRedemptionCardViewHolder> implements Unbinder {
  /**
   * Holds the holder from construction until unbind. After unbind it is null, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public SelRedemptionCardAdapter2New$SelRedemptionCardViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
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
    // Because the last step of unbind sets target to null, a second call always lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRedemptionCardWeightTv = null;
    target.itemRedemptionCardWeightTv2 = null;
    target.itemRedemptionCardNameTv = null;
    target.itemRedemptionCardTypeTv = null;
    target.itemRedemptionCardNowUseTv = null;
    target.item_redemption_card_all_rel = null;
    target.item_redemption_card_sel_iv = null;

    // Dropping the reference lets the holder be collected independently of this binding object.
    this.target = null;
  }
}
