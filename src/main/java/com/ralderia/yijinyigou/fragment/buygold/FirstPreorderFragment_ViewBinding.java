/*
 * Binds five FirstPreorderFragment fields to views found under the given source view, and clears
 * them again in unbind. findRequiredView fails if a view is missing. statusBarFix is a plain View,
 * so it is looked up without a type check. unbind nulls each field and then target, so a second
 * call throws IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;

public class FirstPreorderFragment_ViewBinding<T extends FirstPreorderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FirstPreorderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.firstPreorderBack = Utils.findRequiredViewAsType(source, R.id.first_preorder_back, "field 'firstPreorderBack'", ImageView.class);
    target.firstPreorderXtab = Utils.findRequiredViewAsType(source, R.id.first_preorder_xtab, "field 'firstPreorderXtab'", XTabLayout.class);
    target.firstPreorderVp = Utils.findRequiredViewAsType(source, R.id.first_preorder_vp, "field 'firstPreorderVp'", ViewPager.class);
    // No cast is needed here, because the field's declared type is View.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.aboutgold_buy_iv = Utils.findRequiredViewAsType(source, R.id.aboutgold_buy_iv, "field 'aboutgold_buy_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstPreorderBack = null;
    target.firstPreorderXtab = null;
    target.firstPreorderVp = null;
    target.statusBarFix = null;
    target.aboutgold_buy_iv = null;

    // With target null, any later unbind hits the IllegalStateException check above.
    this.target = null;
  }
}
