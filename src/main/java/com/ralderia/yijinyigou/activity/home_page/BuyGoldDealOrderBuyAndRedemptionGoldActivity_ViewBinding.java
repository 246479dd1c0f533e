/*
 * Links BuyGoldDealOrderBuyAndRedemptionGoldActivity to its layout. The constructor finds every
 * required view under source, casts it to TextView or ImageView and assigns it to the activity's
 * fields. It then attaches click listeners that forward to the activity's OnClick for the back
 * button and four text views, while the remaining views are only assigned. unbind clears every
 * assigned field, detaches the five listeners, drops the target, and throws if called a second
 * time. The activity's view fields must not be read before the constructor runs or after unbind.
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

public class BuyGoldDealOrderBuyAndRedemptionGoldActivity_ViewBinding<T extends BuyGoldDealOrderBuyAndRedemptionGoldActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to reject a repeated call.
   */
  protected T target;

  /**
   * Each of these five fields holds a clickable view so unbind can remove its listener; the
   * display-only views have no such field.
   */
  private View titleBackIvView;

  private View tiJinTextTvView;

  private View redemptionTextTvView;

  private View changeMostRedemptionMoneyTvView;

  private View changeMinRedemptionMoneyTvView;

  @UiThread
  public BuyGoldDealOrderBuyAndRedemptionGoldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted text naming
    // the field in the message, so a layout that drops one of these ids fails at bind time rather
    // than later.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    View view;
    // Clickable views are looked up once and then used twice: cast into the activity's field and
    // kept in a private field for the listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'OnClick'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    titleBackIvView = view;
    // Every listener forwards to the same OnClick, which has to tell the views apart by id; the
    // debouncing wrapper collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These seven views are only assigned to the activity; nothing here reacts to their clicks.
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv'", TextView.class);
    target.buy_gold_deal_order_buy_and_redemption_gold_now_money_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_now_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_now_money_tv'", TextView.class);
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_kg_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_kg_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_buy_kg_tv'", TextView.class);
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_price_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_price_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_buy_price_tv'", TextView.class);
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_now_money_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_now_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_buy_now_money_tv'", TextView.class);
    target.buy_gold_deal_order_buy_and_redemption_gold_most_redemption_money_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_most_redemption_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_most_redemption_money_tv'", TextView.class);
    target.buy_gold_deal_order_buy_and_redemption_gold_min_redemption_money_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_min_redemption_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_min_redemption_money_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv' and method 'OnClick'");
    target.buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv = Utils.castView(view, R.id.buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv'", TextView.class);
    tiJinTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv' and method 'OnClick'");
    target.buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv = Utils.castView(view, R.id.buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv'", TextView.class);
    redemptionTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two change views differ from the most and min amount views bound above only in being
    // clickable; the activity field and the private listener field point to the same view.
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv' and method 'OnClick'");
    target.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv = Utils.castView(view, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv'", TextView.class);
    changeMostRedemptionMoneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv' and method 'OnClick'");
    target.buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv = Utils.castView(view, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv'", TextView.class);
    changeMinRedemptionMoneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Two more display-only views are bound after the clickable ones; the order of lookups does
    // not matter because each view is found independently under source.
    target.buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv'", TextView.class);
    target.buy_gold_deal_order_buy_and_redemption_gold_end_time_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_deal_order_buy_and_redemption_gold_end_time_tv, "field 'buy_gold_deal_order_buy_and_redemption_gold_end_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise run on a target already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled, so the activity no longer holds the views
    // once unbound.
    target.title_back_tv = null;
    target.title_back_iv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_now_money_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_kg_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_price_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_buy_now_money_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_most_redemption_money_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_min_redemption_money_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv = null;
    target.buy_gold_deal_order_buy_and_redemption_gold_end_time_tv = null;

    // Listeners are removed before the references are dropped, so the views stop calling OnClick
    // on the activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    tiJinTextTvView.setOnClickListener(null);
    tiJinTextTvView = null;
    redemptionTextTvView.setOnClickListener(null);
    redemptionTextTvView = null;
    changeMostRedemptionMoneyTvView.setOnClickListener(null);
    changeMostRedemptionMoneyTvView = null;
    changeMinRedemptionMoneyTvView.setOnClickListener(null);
    changeMinRedemptionMoneyTvView = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
