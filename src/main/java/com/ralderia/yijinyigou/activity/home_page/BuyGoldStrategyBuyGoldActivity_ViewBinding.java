/*
 * Binds BuyGoldStrategyBuyGoldActivity's annotated view fields from a source view and wires three
 * of them to its OnClick handler, then undoes all of it in unbind. The constructor looks up each
 * required view by id and casts it to the field type; for the back icon, bottom ad and pay button
 * it also keeps the view in a private field so unbind can remove its listener. Construct once,
 * then unbind at most once.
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
import com.google.android.flexbox.FlexboxLayout;

public class BuyGoldStrategyBuyGoldActivity_ViewBinding<T extends BuyGoldStrategyBuyGoldActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on the back icon.
   */
  private View view2131234444;

  private View view2131231043;

  private View view2131231046;

  /**
   * Each lookup uses a required-view helper whose description string names the field, and for
   * clickable views the method, that the view feeds.
   */
  @UiThread
  public BuyGoldStrategyBuyGoldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'OnClick'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    view2131234444 = view;
    // A debouncing listener forwards the click to target.OnClick, which switches on the view id,
    // so repeated taps in quick succession are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.buy_gold_strategy_buy_gold_flexbox = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_buy_gold_flexbox, "field 'buy_gold_strategy_buy_gold_flexbox'", FlexboxLayout.class);
    target.buy_gold_strategy_buy_gold_price_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_buy_gold_price_tv, "field 'buy_gold_strategy_buy_gold_price_tv'", TextView.class);
    target.buy_gold_strategy_buy_gold_back_ground_iv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_buy_gold_back_ground_iv, "field 'buy_gold_strategy_buy_gold_back_ground_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_buy_gold_bottom_ad_iv, "field 'buy_gold_strategy_buy_gold_bottom_ad_iv' and method 'OnClick'");
    target.buy_gold_strategy_buy_gold_bottom_ad_iv = Utils.castView(view, R.id.buy_gold_strategy_buy_gold_bottom_ad_iv, "field 'buy_gold_strategy_buy_gold_bottom_ad_iv'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_buy_gold_immmedicately_pay_tv, "field 'buy_gold_strategy_buy_gold_immmedicately_pay_tv' and method 'OnClick'");
    target.buy_gold_strategy_buy_gold_immmedicately_pay_tv = Utils.castView(view, R.id.buy_gold_strategy_buy_gold_immmedicately_pay_tv, "field 'buy_gold_strategy_buy_gold_immmedicately_pay_tv'", TextView.class);
    view2131231046 = view;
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

    target.title_back_tv = null;
    target.title_back_iv = null;
    target.buy_gold_strategy_buy_gold_flexbox = null;
    target.buy_gold_strategy_buy_gold_price_tv = null;
    target.buy_gold_strategy_buy_gold_back_ground_iv = null;
    target.buy_gold_strategy_buy_gold_bottom_ad_iv = null;
    target.buy_gold_strategy_buy_gold_immmedicately_pay_tv = null;

    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;

    this.target = null;
  }
}
