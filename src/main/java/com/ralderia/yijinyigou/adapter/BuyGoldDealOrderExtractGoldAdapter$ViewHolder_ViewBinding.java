/*
 * Connects each view field of the adapter's row holder to its view inside an inflated row, and
 * later clears those fields. The constructor looks up every id under the row's root view, checks
 * the view's class and stores it on the target holder. unbind sets the same fields back to null
 * and then drops the target. The constructor always runs first, and unbind may run only once for
 * each binding object, since a second call finds the target gone and throws.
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

/**
 * The type parameter lets the binding fill any holder that is a
 * BuyGoldDealOrderExtractGoldAdapter.ViewHolder or a subclass of it, writing straight into the
 * holder's package-visible fields.
 */
public class BuyGoldDealOrderExtractGoldAdapter$ViewHolder_ViewBinding<T extends BuyGoldDealOrderExtractGoldAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder being filled from construction until unbind; the null that unbind leaves here
   * is what marks the binding as already cleared.
   */
  protected T target;

  /**
   * source is the root of the inflated row (the holder passes its itemView through
   * ButterKnife.bind). findRequiredViewAsType throws if an id is missing from the row or its view
   * is not of the given class, and the quoted field text appears in that error, so a layout that
   * lacks any of these ids fails when the holder is created rather than later.
   */
  @UiThread
  public BuyGoldDealOrderExtractGoldAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // This icon is the one the adapter switches between its rise and drop images.
    target.extract_gold_deal_order_adapter_item_state_iv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_state_iv, "field 'extract_gold_deal_order_adapter_item_state_iv'", ImageView.class);
    target.extract_gold_deal_order_adapter_item_buy_time_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_buy_time_tv, "field 'extract_gold_deal_order_adapter_item_buy_time_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_buy_kg_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_buy_kg_tv, "field 'extract_gold_deal_order_adapter_item_buy_kg_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_buy_money_number_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_buy_money_number_tv, "field 'extract_gold_deal_order_adapter_item_buy_money_number_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_buy_now_money_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_buy_now_money_tv, "field 'extract_gold_deal_order_adapter_item_buy_now_money_tv'", TextView.class);
    // The whole-row layout that the adapter makes clickable for the general item callback.
    target.extract_gold_deal_order_adapter_item_lv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_lv, "field 'extract_gold_deal_order_adapter_item_lv'", LinearLayout.class);
    target.extract_gold_deal_order_adapter_item_ti_jin_price_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_ti_jin_price_tv, "field 'extract_gold_deal_order_adapter_item_ti_jin_price_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_ti_jin_kg_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_ti_jin_kg_tv, "field 'extract_gold_deal_order_adapter_item_ti_jin_kg_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_ti_jin_now_money_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_ti_jin_now_money_tv, "field 'extract_gold_deal_order_adapter_item_ti_jin_now_money_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_save_time_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_save_time_tv, "field 'extract_gold_deal_order_adapter_item_save_time_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_free_save_seven_date_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_free_save_seven_date_tv, "field 'extract_gold_deal_order_adapter_item_free_save_seven_date_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_immediately_ti_jin_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_immediately_ti_jin_tv, "field 'extract_gold_deal_order_adapter_item_immediately_ti_jin_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_redemption_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_redemption_tv, "field 'extract_gold_deal_order_adapter_item_redemption_tv'", TextView.class);
    // This layout and the next one are the two alternative blocks; the adapter shows exactly one
    // of them, chosen by the row's delivery type.
    target.extract_gold_deal_order_adapter_item_no_timer_lv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_no_timer_lv, "field 'extract_gold_deal_order_adapter_item_no_timer_lv'", LinearLayout.class);
    target.extract_gold_deal_order_adapter_item_timer_lv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_timer_lv, "field 'extract_gold_deal_order_adapter_item_timer_lv'", LinearLayout.class);
    // These four text views sit in the timer block and are only filled for rows whose delivery
    // type is "3".
    target.extract_gold_deal_order_adapter_item_timer_redemption_money_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_timer_redemption_money_tv, "field 'extract_gold_deal_order_adapter_item_timer_redemption_money_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_timer_redemption_earnings_money_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_timer_redemption_earnings_money_tv, "field 'extract_gold_deal_order_adapter_item_timer_redemption_earnings_money_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_timer_ti_jin_number_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_timer_ti_jin_number_tv, "field 'extract_gold_deal_order_adapter_item_timer_ti_jin_number_tv'", TextView.class);
    target.extract_gold_deal_order_adapter_item_timer_ti_jin_earnings_money_tv = Utils.findRequiredViewAsType(source, R.id.extract_gold_deal_order_adapter_item_timer_ti_jin_earnings_money_tv, "field 'extract_gold_deal_order_adapter_item_timer_ti_jin_earnings_money_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read once into a local so that the null check and all the clearing act on the
    // same holder.
    T target = this.target;
    // Calling unbind twice reaches this throw, because the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field lets the holder stop referring to the row's views, so the view tree is
    // not kept alive through the holder after unbinding.
    target.extract_gold_deal_order_adapter_item_state_iv = null;
    target.extract_gold_deal_order_adapter_item_buy_time_tv = null;
    target.extract_gold_deal_order_adapter_item_buy_kg_tv = null;
    target.extract_gold_deal_order_adapter_item_buy_money_number_tv = null;
    target.extract_gold_deal_order_adapter_item_buy_now_money_tv = null;
    target.extract_gold_deal_order_adapter_item_lv = null;
    target.extract_gold_deal_order_adapter_item_ti_jin_price_tv = null;
    target.extract_gold_deal_order_adapter_item_ti_jin_kg_tv = null;
    target.extract_gold_deal_order_adapter_item_ti_jin_now_money_tv = null;
    target.extract_gold_deal_order_adapter_item_save_time_tv = null;
    target.extract_gold_deal_order_adapter_item_free_save_seven_date_tv = null;
    target.extract_gold_deal_order_adapter_item_immediately_ti_jin_tv = null;
    target.extract_gold_deal_order_adapter_item_redemption_tv = null;
    target.extract_gold_deal_order_adapter_item_no_timer_lv = null;
    target.extract_gold_deal_order_adapter_item_timer_lv = null;
    target.extract_gold_deal_order_adapter_item_timer_redemption_money_tv = null;
    target.extract_gold_deal_order_adapter_item_timer_redemption_earnings_money_tv = null;
    target.extract_gold_deal_order_adapter_item_timer_ti_jin_number_tv = null;
    target.extract_gold_deal_order_adapter_item_timer_ti_jin_earnings_money_tv = null;

    // Clearing the target last is what makes a later unbind call fail at the check above.
    this.target = null;
  }
}
