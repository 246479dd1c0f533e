/*
 * Connects BuyGoldDealOrderActivity to its layout. The constructor finds each required view under
 * source, casts it, stores it in the activity's fields and attaches click listeners that forward
 * to OnLClick, and unbind undoes all of this. Five clickable views are also kept in private fields
 * so unbind can detach their listeners. The constructor must run before the activity touches its
 * view fields, and unbind may run only once.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class BuyGoldDealOrderActivity_ViewBinding<T extends BuyGoldDealOrderActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  private View buyGoldTvView;

  private View extractGoldTvView;

  private View redemptionGoldTvView;

  private View extraTvView;

  private View titleBackIvView;

  @UiThread
  public BuyGoldDealOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_buy_gold_tv, "field 'buy_gold_deal_order_buy_gold_tv' and method 'OnLClick'");
    target.buy_gold_deal_order_buy_gold_tv = Utils.castView(view, R.id.buy_gold_deal_order_buy_gold_tv, "field 'buy_gold_deal_order_buy_gold_tv'", TextView.class);
    buyGoldTvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been cleared on the next frame, so rapid taps reach OnLClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_extract_gold_tv, "field 'buy_gold_deal_order_extract_gold_tv' and method 'OnLClick'");
    target.buy_gold_deal_order_extract_gold_tv = Utils.castView(view, R.id.buy_gold_deal_order_extract_gold_tv, "field 'buy_gold_deal_order_extract_gold_tv'", TextView.class);
    extractGoldTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_redemption_gold_tv, "field 'buy_gold_deal_order_redemption_gold_tv' and method 'OnLClick'");
    target.buy_gold_deal_order_redemption_gold_tv = Utils.castView(view, R.id.buy_gold_deal_order_redemption_gold_tv, "field 'buy_gold_deal_order_redemption_gold_tv'", TextView.class);
    redemptionGoldTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
    target.buy_gold_deal_order_container_rv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_container_rv, "field 'buy_gold_deal_order_container_rv'", RelativeLayout.class);
    target.buy_gold_deal_order_extract_gold_rv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_extract_gold_rv, "field 'buy_gold_deal_order_extract_gold_rv'", RelativeLayout.class);
    // The extra and back views are clickable but are not stored in activity fields, so the
    // reference kept here is the only one available for unbinding.
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_extra_tv, "method 'OnLClick'");
    extraTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnLClick'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.buy_gold_deal_order_buy_gold_tv = null;
    target.buy_gold_deal_order_extract_gold_tv = null;
    target.buy_gold_deal_order_redemption_gold_tv = null;
    target.buy_gold_deal_order_container_rv = null;
    target.buy_gold_deal_order_extract_gold_rv = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    buyGoldTvView.setOnClickListener(null);
    buyGoldTvView = null;
    extractGoldTvView.setOnClickListener(null);
    extractGoldTvView = null;
    redemptionGoldTvView.setOnClickListener(null);
    redemptionGoldTvView = null;
    extraTvView.setOnClickListener(null);
    extraTvView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;

    this.target = null;
  }
}
