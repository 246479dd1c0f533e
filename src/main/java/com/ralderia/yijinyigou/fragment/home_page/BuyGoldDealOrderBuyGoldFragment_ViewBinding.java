/*
 * Binds the buy-gold order fragment's three views from its layout into its fields and forwards
 * taps on the redeem-all image to the fragment's OnClick through a debounced listener. unbind
 * nulls those fields, detaches the listener and clears target, throwing if it was already cleared.
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class BuyGoldDealOrderBuyGoldFragment_ViewBinding<T extends BuyGoldDealOrderBuyGoldFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the redeem-all image.
   */
  private View view2131231019;

  @UiThread
  public BuyGoldDealOrderBuyGoldFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.buy_gold_deal_order_buy_gold_recycle = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_gold_recycle, "field 'buy_gold_deal_order_buy_gold_recycle'", SwipeRefreshRecyclerView.class);
    target.buy_gold_deal_order_buy_gold_message_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_gold_message_tv, "field 'buy_gold_deal_order_buy_gold_message_tv'", RelativeLayout.class);
    // Fetched untyped first because the same view is both kept for unbind and cast into the
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_buy_gold_redemption_iv, "field 'buy_gold_deal_order_buy_gold_redemption_iv' and method 'OnClick'");
    target.buy_gold_deal_order_buy_gold_redemption_iv = Utils.castView(view, R.id.buy_gold_deal_order_buy_gold_redemption_iv, "field 'buy_gold_deal_order_buy_gold_redemption_iv'", ImageView.class);
    view2131231019 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buy_gold_deal_order_buy_gold_recycle = null;
    target.buy_gold_deal_order_buy_gold_message_tv = null;
    target.buy_gold_deal_order_buy_gold_redemption_iv = null;

    // Removing the listener drops the view's reference to it, and with it the captured fragment.
    view2131231019.setOnClickListener(null);
    view2131231019 = null;

    this.target = null;
  }
}
