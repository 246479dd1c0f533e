/*
 * Binds a BuyGoldStrategyActivity to its layout. Six views receive a debounced listener that
 * passes the clicked view to OnClick; five of those are also stored in activity fields. Three more
 * views are stored without a listener. Every listener view is appended to the views list, which
 * unbind walks to remove the listeners before emptying it. The title back icon is the only
 * clickable view with no field on the activity, so the activity can reach it only through the View
 * passed to OnClick.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import com.ralderia.yijinyigou.view.MyWebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds BuyGoldStrategyActivity's views and clicks to its layout (what ButterKnife's processor would generate).
 */
public class BuyGoldStrategyActivity_ViewBinding<T extends BuyGoldStrategyActivity> implements Unbinder {
  protected T target;

  /**
   * Grows by one for each listener view, in constructor order, and holds six entries after
   * construction. unbind empties it.
   */
  private final List<View> views = new ArrayList<>();

  @UiThread
  public BuyGoldStrategyActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // The description mentions only the method, so a missing title_back_iv reports a click binding
    // failure.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each view from here down is found once and then cast, so the same View object carries the
    // listener and fills the field.
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_bottom_order_lv, "method 'OnClick'");
    target.buy_gold_strategy_bottom_order_lv = Utils.castView(view, R.id.buy_gold_strategy_bottom_order_lv, "field 'buy_gold_strategy_bottom_order_lv'", LinearLayout.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_gold_buy_text_tv, "method 'OnClick'");
    target.buy_gold_strategy_gold_buy_text_tv = Utils.castView(view, R.id.buy_gold_strategy_gold_buy_text_tv, "field 'buy_gold_strategy_gold_buy_text_tv'", TextView.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_middle_textview, "method 'OnClick'");
    target.buy_gold_strategy_middle_textview = Utils.castView(view, R.id.buy_gold_strategy_middle_textview, "field 'buy_gold_strategy_middle_textview'", TextView.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_bottom_left_white_top_rv, "method 'OnClick'");
    target.buy_gold_strategy_bottom_left_white_top_rv = Utils.castView(view, R.id.buy_gold_strategy_bottom_left_white_top_rv, "field 'buy_gold_strategy_bottom_left_white_top_rv'", RelativeLayout.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold_strategy_bottom_right_white_bottom_rv, "method 'OnClick'");
    target.buy_gold_strategy_bottom_right_white_bottom_rv = Utils.castView(view, R.id.buy_gold_strategy_bottom_right_white_bottom_rv, "field 'buy_gold_strategy_bottom_right_white_bottom_rv'", RelativeLayout.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three need no listener and use findRequiredViewAsType, which finds and casts in one
    // call. They come after the clickable views, so a missing click target fails before these are
    // assigned.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.buy_gold_strategy_bottom_make_an_appointment_tv = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_bottom_make_an_appointment_tv, "field 'buy_gold_strategy_bottom_make_an_appointment_tv'", TextView.class);
    // The web view must be declared as MyWebView or a supertype, since the lookup casts to
    // MyWebView.
    target.buy_gold_strategy_middle_webview = Utils.findRequiredViewAsType(source, R.id.buy_gold_strategy_middle_webview, "field 'buy_gold_strategy_middle_webview'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title_back_tv = null;
    target.buy_gold_strategy_bottom_make_an_appointment_tv = null;
    target.buy_gold_strategy_bottom_order_lv = null;
    target.buy_gold_strategy_gold_buy_text_tv = null;
    target.buy_gold_strategy_bottom_left_white_top_rv = null;
    target.buy_gold_strategy_bottom_right_white_bottom_rv = null;
    target.buy_gold_strategy_middle_webview = null;
    target.buy_gold_strategy_middle_textview = null;
    // Removes the listeners through the list, which covers the title back icon even though no
    // activity field refers to it.
    for (View view : views) view.setOnClickListener(null);
    views.clear();
    this.target = null;
  }
}
