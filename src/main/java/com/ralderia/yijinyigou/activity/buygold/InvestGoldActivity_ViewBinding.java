/*
 * Wires an InvestGoldActivity to its tab layout, its pager and two clickable icons found under a
 * source view. The back icon is stored in investgoldBack and also given a listener.
 * aboutinvest_buy_iv only gets a listener, and the activity reaches it solely through the View
 * passed to onViewClicked. Both listeners call the same onViewClicked, and both views are kept in
 * private fields so unbind can detach them.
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

/**
 * Binds the views of InvestGoldActivity and wires its click handlers.
 */
public class InvestGoldActivity_ViewBinding<T extends InvestGoldActivity> implements Unbinder {
  protected T target;

  private View view_aboutinvest_buy_iv;
  private View view_investgold_back;

  @UiThread
  public InvestGoldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.investgold_back, "field 'investgoldBack' and method 'onViewClicked'");
    target.investgoldBack = Utils.castView(view, R.id.investgold_back, "field 'investgoldBack'", ImageView.class);
    view_investgold_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.investgoldXtab = Utils.findRequiredViewAsType(source, R.id.investgold_xtab, "field 'investgoldXtab'", XTabLayout.class);
    target.investVp = Utils.findRequiredViewAsType(source, R.id.invest_vp, "field 'investVp'", ViewPager.class);
    // Not assigned to any activity field. The description names only the method, so a missing id
    // reports that the click binding failed.
    view = Utils.findRequiredView(source, R.id.aboutinvest_buy_iv, "method 'onViewClicked'");
    view_aboutinvest_buy_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be used once: after one unbind, target is null and any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.investgoldBack = null;
    target.investgoldXtab = null;
    target.investVp = null;

    view_aboutinvest_buy_iv.setOnClickListener(null);
    view_aboutinvest_buy_iv = null;
    view_investgold_back.setOnClickListener(null);
    view_investgold_back = null;

    this.target = null;
  }
}
