/*
 * Connects BuyActivityActivity's fields to views in the inflated layout and routes clicks on the
 * back and buy icons to its onViewClicked(View). The constructor looks up each view by id and
 * casts it to the field's type. It keeps the two clickable views in fields so that unbind can
 * detach their listeners. unbind then clears every bound field and the target.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;

public class BuyActivityActivity_ViewBinding<T extends BuyActivityActivity> implements Unbinder {
  protected T target;

  private View view2131230982;

  private View view2131230983;

  @UiThread
  public BuyActivityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the layout. The string names the field
    // and method for that error message.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    View view;
    view = Utils.findRequiredView(source, R.id.buy_activity_back, "field 'buyActivityBack' and method 'onViewClicked'");
    target.buyActivityBack = Utils.castView(view, R.id.buy_activity_back, "field 'buyActivityBack'", ImageView.class);
    view2131230982 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyActivityXtab = Utils.findRequiredViewAsType(source, R.id.buy_activity_xtab, "field 'buyActivityXtab'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_activity_buy_iv, "field 'buyActivityBuyIv' and method 'onViewClicked'");
    target.buyActivityBuyIv = Utils.castView(view, R.id.buy_activity_buy_iv, "field 'buyActivityBuyIv'", ImageView.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyActivityVp = Utils.findRequiredViewAsType(source, R.id.buy_activity_vp, "field 'buyActivityVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds the target already null and throws, instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarFix = null;
    target.buyActivityBack = null;
    target.buyActivityXtab = null;
    target.buyActivityBuyIv = null;
    target.buyActivityVp = null;

    // The listeners are cleared before the view references are dropped, so after unbinding the
    // views no longer call back into the target.
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;

    this.target = null;
  }
}
