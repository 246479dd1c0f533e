/*
 * Connects BuyGoldStrategyDetailsActivity's annotated fields and click method to the views in its
 * layout. The constructor finds each view by id under source, casts it, and assigns it to the
 * target's field. The pay text and the back icon get debouncing listeners that forward clicks to
 * target.OnClick. unbind nulls every field, detaches both listeners, and refuses a second call.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class BuyGoldStrategyDetailsActivity_ViewBinding<T extends BuyGoldStrategyDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the two clickable views so unbind can remove their listeners later.
   */
  private View view2131231052;
  private View view2131234444;

  @UiThread
  public BuyGoldStrategyDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.buy_gold_strategy_details_shop_icon_iv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_details_shop_icon_iv, "field 'buy_gold_strategy_details_shop_icon_iv'", ImageView.class);
    target.buy_gold_strategy_details_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_details_shop_name_tv, "field 'buy_gold_strategy_details_shop_name_tv'", TextView.class);
    target.buy_gold_strategy_details_shop_state_iv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_details_shop_state_iv, "field 'buy_gold_strategy_details_shop_state_iv'", ImageView.class);
    target.buy_gold_strategy_details_buy_price_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_details_buy_price_tv, "field 'buy_gold_strategy_details_buy_price_tv'", TextView.class);
    target.buy_gold_strategy_details_gold_total_money_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_details_gold_total_money_tv, "field 'buy_gold_strategy_details_gold_total_money_tv'", TextView.class);
    target.buy_gold_strategy_detail_hand_fee_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_detail_hand_fee_tv, "field 'buy_gold_strategy_detail_hand_fee_tv'", TextView.class);
    target.buy_gold_strategy_detail_order_total_money_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_detail_order_total_money_tv, "field 'buy_gold_strategy_detail_order_total_money_tv'", TextView.class);
    View view;
    // The pay view is looked up once and serves as both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_detail_pay_tv, "field 'buy_gold_strategy_detail_pay_tv' and method 'OnClick'");
    target.buy_gold_strategy_detail_pay_tv = Utils.castView(view, R.id.buy_gold_strategy_detail_pay_tv, "field 'buy_gold_strategy_detail_pay_tv'", TextView.class);
    view2131231052 = view;
    // The debouncing listener drops rapid repeat clicks before they reach OnClick, which backs up
    // the buyPending guard on pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Since this.target is cleared at the end, a repeated unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.buy_gold_strategy_details_shop_icon_iv = null;
    target.buy_gold_strategy_details_shop_name_tv = null;
    target.buy_gold_strategy_details_shop_state_iv = null;
    target.buy_gold_strategy_details_buy_price_tv = null;
    target.buy_gold_strategy_details_gold_total_money_tv = null;
    target.buy_gold_strategy_detail_hand_fee_tv = null;
    target.buy_gold_strategy_detail_order_total_money_tv = null;
    target.buy_gold_strategy_detail_pay_tv = null;

    // Listeners are detached so the views no longer hold the activity through the forwarding
    // callbacks.
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
