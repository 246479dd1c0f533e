/*
 * Assigns the extract-gold fragment's two annotated view fields from the inflated layout, and
 * nulls them again on unbind.
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class BuyGoldDealOrderExtractGoldFragment_ViewBinding<T extends BuyGoldDealOrderExtractGoldFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuyGoldDealOrderExtractGoldFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup by id throws if the view is missing or has another type, and the quoted field
    // name goes into the error message.
    target.buy_gold_deal_order_extract_gold_recycle = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_extract_gold_recycle, "field 'buy_gold_deal_order_extract_gold_recycle'", SwipeRefreshRecyclerView.class);
    target.buy_gold_deal_order_extract_gold_message_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_extract_gold_message_tv, "field 'buy_gold_deal_order_extract_gold_message_tv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views, so the view hierarchy is no
    // longer reachable through them.
    target.buy_gold_deal_order_extract_gold_recycle = null;
    target.buy_gold_deal_order_extract_gold_message_tv = null;

    this.target = null;
  }
}
