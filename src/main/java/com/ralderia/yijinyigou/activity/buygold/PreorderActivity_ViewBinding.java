/*
 * Connects PreorderActivity's back icon, tab strip and pager to views in the inflated layout and
 * routes back-icon clicks to the no-argument onViewClicked. Only the back icon is kept in a field,
 * because it is the one view whose listener unbind must detach.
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

public class PreorderActivity_ViewBinding<T extends PreorderActivity> implements Unbinder {
  protected T target;

  private View view2131233727;

  @UiThread
  public PreorderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.preorder_back, "field 'preorderBack' and method 'onViewClicked'");
    target.preorderBack = Utils.castView(view, R.id.preorder_back, "field 'preorderBack'", ImageView.class);
    view2131233727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.preorderXtab = Utils.findRequiredViewAsType(source, R.id.preorder_xtab, "field 'preorderXtab'", XTabLayout.class);
    target.preorderVp = Utils.findRequiredViewAsType(source, R.id.preorder_vp, "field 'preorderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preorderBack = null;
    target.preorderXtab = null;
    target.preorderVp = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    view2131233727.setOnClickListener(null);
    view2131233727 = null;

    this.target = null;
  }
}
