/*
 * Wires AboutWeProdActivity to its layout: it fills the tab layout, back arrow and pager fields
 * from a source view. Clicks on the back arrow are sent to onViewClicked through a debouncing
 * listener. unbind nulls the three fields, removes that listener and drops the target, and throws
 * if it is called a second time.
 */
package com.ralderia.yijinyigou.activity.activity;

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

public class AboutWeProdActivity_ViewBinding<T extends AboutWeProdActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back arrow so unbind can detach its click listener.
   */
  private View view2131230766;

  @UiThread
  public AboutWeProdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.aboutweProdXtab = Utils.findRequiredViewAsType(source, R.id.aboutwe_prod_xtab, "field 'aboutweProdXtab'", XTabLayout.class);
    // The back arrow is both a field and a click target, so it is found as a View and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.aboutwe_prod_back, "field 'aboutweProdBack' and method 'onViewClicked'");
    target.aboutweProdBack = Utils.castView(view, R.id.aboutwe_prod_back, "field 'aboutweProdBack'", ImageView.class);
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.aboutweProdVp = Utils.findRequiredViewAsType(source, R.id.aboutwe_prod_vp, "field 'aboutweProdVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutweProdXtab = null;
    target.aboutweProdBack = null;
    target.aboutweProdVp = null;

    view2131230766.setOnClickListener(null);
    view2131230766 = null;

    this.target = null;
  }
}
