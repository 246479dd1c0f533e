/*
 * Binds the row views of the adapter's item layout into the nine fields of a ViewHolder, and later
 * clears them. The constructor runs once per holder, when ButterKnife.bind in the ViewHolder
 * constructor finds this class by its generated name. It looks up each id under the inflated row.
 * unbind undoes those assignments and can run only once, because it empties the stored target.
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

public class BuyGoldDealOrderBuyAndRedemptionGoldAdapter$ViewHolder_ViewBinding<T extends BuyGoldDealOrderBuyAndRedemptionGoldAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public BuyGoldDealOrderBuyAndRedemptionGoldAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the row or the view is not of the given class. A layout change therefore shows up when the
    // holder is created, not later at bind time.
    target.buy_redemption_gold_deal_order_adapter_item_state_iv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_item_state_iv, "field 'buy_redemption_gold_deal_order_adapter_item_state_iv'", ImageView.class);
    target.buy_redemption_gold_deal_order_adapter_item_buy_time_tv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_item_buy_time_tv, "field 'buy_redemption_gold_deal_order_adapter_item_buy_time_tv'", TextView.class);
    target.buy_redemption_gold_deal_order_adapter_item_buy_kg_tv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_item_buy_kg_tv, "field 'buy_redemption_gold_deal_order_adapter_item_buy_kg_tv'", TextView.class);
    target.buy_redemption_gold_deal_order_adapter_item_buy_money_number_tv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_item_buy_money_number_tv, "field 'buy_redemption_gold_deal_order_adapter_item_buy_money_number_tv'", TextView.class);
    target.buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv, "field 'buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv'", TextView.class);
    target.buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv, "field 'buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv'", TextView.class);
    target.buy_redemption_gold_deal_order_adapter_tv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_tv, "field 'buy_redemption_gold_deal_order_adapter_tv'", TextView.class);
    target.buy_redemption_gold_deal_order_adapter_item_lv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_item_lv, "field 'buy_redemption_gold_deal_order_adapter_item_lv'", LinearLayout.class);
    // This view is fetched as an ImageView, matching the holder's declared type.
    target.buy_redemption_gold_deal_order_adapter_real_devide_tv = Utils.findRequiredViewAsType(source, R.id.buy_redemption_gold_deal_order_adapter_real_devide_tv, "field 'buy_redemption_gold_deal_order_adapter_real_devide_tv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind arrives here with a null target and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buy_redemption_gold_deal_order_adapter_item_state_iv = null;
    target.buy_redemption_gold_deal_order_adapter_item_buy_time_tv = null;
    target.buy_redemption_gold_deal_order_adapter_item_buy_kg_tv = null;
    target.buy_redemption_gold_deal_order_adapter_item_buy_money_number_tv = null;
    target.buy_redemption_gold_deal_order_adapter_item_buy_now_money_text_tv = null;
    target.buy_redemption_gold_deal_order_adapter_item_buy_now_money_tv = null;
    target.buy_redemption_gold_deal_order_adapter_tv = null;
    target.buy_redemption_gold_deal_order_adapter_item_lv = null;
    target.buy_redemption_gold_deal_order_adapter_real_devide_tv = null;

    // Dropping the reference lets the holder be collected and arms the check above.
    this.target = null;
  }
}
