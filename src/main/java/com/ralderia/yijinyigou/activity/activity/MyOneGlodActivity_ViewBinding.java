/*
 * Wires MyOneGlodActivity's six annotated views into its fields and routes clicks from three of
 * them to onViewClicked. It passes the clicked view so the activity can tell them apart by id. The
 * constructor looks up each view under the given root and fails at once if one is missing or has
 * the wrong type. The three clickable views are also kept in private fields so unbind can later
 * detach their listeners. unbind nulls the activity's fields, removes the listeners and clears the
 * target; a second call throws.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;

public class MyOneGlodActivity_ViewBinding<T extends MyOneGlodActivity> implements Unbinder {
  protected T target;

  private View oneGoldBackIvView;

  private View oneGoldZhibaoTvView;

  private View oneGoldDiscountCouponTvView;

  @UiThread
  public MyOneGlodActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped and then cast, because the plain view is needed both for
    // the listener and for the saved reference. Views without clicks use findRequiredViewAsType in
    // one step.
    view = Utils.findRequiredView(source, R.id.one_gold_back_iv, "field 'oneGoldBackIv' and method 'onViewClicked'");
    target.oneGoldBackIv = Utils.castView(view, R.id.one_gold_back_iv, "field 'oneGoldBackIv'", ImageView.class);
    oneGoldBackIvView = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single shared handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.oneGoldNumTv = Utils.findRequiredViewAsType(source, R.id.one_gold_num_tv, "field 'oneGoldNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_gold_zhibao_tv, "field 'oneGoldZhibaoTv' and method 'onViewClicked'");
    target.oneGoldZhibaoTv = Utils.castView(view, R.id.one_gold_zhibao_tv, "field 'oneGoldZhibaoTv'", TextView.class);
    oneGoldZhibaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_gold_discount_coupon_tv, "field 'oneGoldDiscountCouponTv' and method 'onViewClicked'");
    target.oneGoldDiscountCouponTv = Utils.castView(view, R.id.one_gold_discount_coupon_tv, "field 'oneGoldDiscountCouponTv'", TextView.class);
    oneGoldDiscountCouponTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneGlodTab = Utils.findRequiredViewAsType(source, R.id.one_glod_tab, "field 'oneGlodTab'", XTabLayout.class);
    target.oneGlodVp = Utils.findRequiredViewAsType(source, R.id.one_glod_vp, "field 'oneGlodVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.oneGoldBackIv = null;
    target.oneGoldNumTv = null;
    target.oneGoldZhibaoTv = null;
    target.oneGoldDiscountCouponTv = null;
    target.oneGlodTab = null;
    target.oneGlodVp = null;

    // Each saved view drops its listener, which captured the target, so the activity is no longer
    // reachable through these views.
    oneGoldBackIvView.setOnClickListener(null);
    oneGoldBackIvView = null;
    oneGoldZhibaoTvView.setOnClickListener(null);
    oneGoldZhibaoTvView = null;
    oneGoldDiscountCouponTvView.setOnClickListener(null);
    oneGoldDiscountCouponTvView = null;

    this.target = null;
  }
}
