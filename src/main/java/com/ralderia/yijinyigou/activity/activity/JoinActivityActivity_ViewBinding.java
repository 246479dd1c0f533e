/*
 * Connects the views of a JoinActivityActivity to its fields and routes clicks on the back image
 * and the rules text to the target's onViewClicked, passing the clicked view so the target can
 * tell them apart by id. The constructor runs once against the inflated layout. unbind then clears
 * the four fields and detaches both listeners, and a second unbind call throws.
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

public class JoinActivityActivity_ViewBinding<T extends JoinActivityActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its click listener; the rules view is kept the same
   * way in the next field.
   */
  private View view2131232648;

  private View view2131232663;

  @UiThread
  public JoinActivityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is missing, so
    // a layout without this view cannot be bound.
    view = Utils.findRequiredView(source, R.id.joinactivity_back, "field 'joinactivityBack' and method 'onViewClicked'");
    target.joinactivityBack = Utils.castView(view, R.id.joinactivity_back, "field 'joinactivityBack'", ImageView.class);
    view2131232648 = view;
    // The debouncing listener suppresses repeated clicks fired in quick succession, so a rapid
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivityXtab = Utils.findRequiredViewAsType(source, R.id.joinactivity_xtab, "field 'joinactivityXtab'", XTabLayout.class);
    target.firstPreorderVp = Utils.findRequiredViewAsType(source, R.id.first_preorder_vp, "field 'firstPreorderVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.joinactivity_right_rules, "field 'joinactivityRightRules' and method 'onViewClicked'");
    target.joinactivityRightRules = Utils.castView(view, R.id.joinactivity_right_rules, "field 'joinactivityRightRules'", TextView.class);
    view2131232663 = view;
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
    // Because target is cleared only at the end, this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joinactivityBack = null;
    target.joinactivityXtab = null;
    target.firstPreorderVp = null;
    target.joinactivityRightRules = null;

    view2131232648.setOnClickListener(null);
    view2131232648 = null;
    view2131232663.setOnClickListener(null);
    view2131232663 = null;

    this.target = null;
  }
}
