/*
 * Connects a GoldConvenienceShoppingMailActivity to the views of its inflated layout. The
 * constructor looks up each view by resource id, stores most of them in the target's fields, and
 * wires four of them to target.onClick. The clickable views are also kept in this object's own
 * fields, because unbind needs them to detach the listeners. Build it once per layout on the UI
 * thread and call unbind exactly once.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;

public class GoldConvenienceShoppingMailActivity_ViewBinding<T extends GoldConvenienceShoppingMailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener. title_back_iv and the about-gold view
   * have no field on the target, so fields like this are the only way back to them.
   */
  private View view2131231578;

  private View view2131231580;

  private View view2131231706;

  private View view2131229442;

  @UiThread
  public GoldConvenienceShoppingMailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so each lookup must be saved into its field before the next
    // lookup overwrites it.
    View view;
    // A required lookup throws IllegalStateException, using the given description in its message,
    // if source lacks the id or the view has another type. Fields assigned before that point stay
    // set.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.gold_convenience_shopping_mail_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_number_tv, "field 'gold_convenience_shopping_mail_number_tv'", TextView.class);
    target.gold_convenience_shopping_mail_banner_pv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_banner_pv, "field 'gold_convenience_shopping_mail_banner_pv'", RollPagerView.class);
    target.gold_convenience_shopping_mail_shopping_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_shopping_name_tv, "field 'gold_convenience_shopping_mail_shopping_name_tv'", TextView.class);
    target.gold_convenience_shopping_mail_shopping_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_shopping_price_tv, "field 'gold_convenience_shopping_mail_shopping_price_tv'", TextView.class);
    target.gold_convenience_shopping_mail_wage_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_wage_price_tv, "field 'gold_convenience_shopping_mail_wage_price_tv'", TextView.class);
    target.gold_convenience_shopping_mail_flexbox = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_flexbox, "field 'gold_convenience_shopping_mail_flexbox'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_now_buy_tv, "field 'gold_convenience_shopping_mail_now_buy_tv' and method 'onClick'");
    target.gold_convenience_shopping_mail_now_buy_tv = Utils.castView(view, R.id.gold_convenience_shopping_mail_now_buy_tv, "field 'gold_convenience_shopping_mail_now_buy_tv'", TextView.class);
    view2131231580 = view;
    // All four listeners call the same target.onClick, so that method must tell the buttons apart
    // by the view it receives. The debouncing wrapper drops taps that arrive before clicks are
    // re-enabled on the main thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_join_activity_tv, "field 'gold_convenience_shopping_mail_join_activity_tv' and method 'onClick'");
    target.gold_convenience_shopping_mail_join_activity_tv = Utils.castView(view, R.id.gold_convenience_shopping_mail_join_activity_tv, "field 'gold_convenience_shopping_mail_join_activity_tv'", TextView.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, so the target keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_about_gold_tv, "method 'onClick'");
    view2131229442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call would otherwise reach the already-nulled view fields below and fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.gold_convenience_shopping_mail_number_tv = null;
    target.gold_convenience_shopping_mail_banner_pv = null;
    target.gold_convenience_shopping_mail_shopping_name_tv = null;
    target.gold_convenience_shopping_mail_shopping_price_tv = null;
    target.gold_convenience_shopping_mail_wage_price_tv = null;
    target.gold_convenience_shopping_mail_flexbox = null;
    target.gold_convenience_shopping_mail_now_buy_tv = null;
    target.gold_convenience_shopping_mail_join_activity_tv = null;

    // Each listener is removed before its field is nulled. The listener captures target, so
    // leaving it attached would let the view keep the activity reachable.
    view2131231580.setOnClickListener(null);
    view2131231580 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    view2131229442.setOnClickListener(null);
    view2131229442 = null;

    this.target = null;
  }
}
