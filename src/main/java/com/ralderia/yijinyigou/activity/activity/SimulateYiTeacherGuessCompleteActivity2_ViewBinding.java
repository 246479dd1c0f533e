/*
 * Connects the activity's annotated fields to views found in the inflated layout, and sends clicks
 * on the back icon and both tab labels to target.onViewClicked. The constructor must run before
 * the activity reads those fields. unbind reverses every assignment, after which the binding
 * cannot be used again. Each clickable view is also stored in its own field so that its listener
 * can be removed on unbind.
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

public class SimulateYiTeacherGuessCompleteActivity2_ViewBinding<T extends SimulateYiTeacherGuessCompleteActivity2> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views whose listeners unbind has to clear.
   */
  private View view2131234248;

  private View view2131233542;

  private View view2131233540;

  @UiThread
  public SimulateYiTeacherGuessCompleteActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message thrown when the id is missing from
    // the layout. A failed lookup stops the binding at that point.
    view = Utils.findRequiredView(source, R.id.simulate_joinactivity_back, "field 'simulateJoinactivityBack' and method 'onViewClicked'");
    target.simulateJoinactivityBack = Utils.castView(view, R.id.simulate_joinactivity_back, "field 'simulateJoinactivityBack'", ImageView.class);
    view2131234248 = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one from these
    // listeners is still being handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no click handler, so they are looked up and cast in one call and no
    // reference to them is kept.
    target.simulateJoinactivityXtab = Utils.findRequiredViewAsType(source, R.id.simulate_joinactivity_xtab, "field 'simulateJoinactivityXtab'", XTabLayout.class);
    target.simulateJoinactivityVp = Utils.findRequiredViewAsType(source, R.id.simulate_joinactivity_vp, "field 'simulateJoinactivityVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.newtask_simulate_joining, "field 'newtaskSimulateJoining' and method 'onViewClicked'");
    target.newtaskSimulateJoining = Utils.castView(view, R.id.newtask_simulate_joining, "field 'newtaskSimulateJoining'", TextView.class);
    view2131233542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newtaskSimulateJoingingIv = Utils.findRequiredViewAsType(source, R.id.newtask_simulate_joinging_iv, "field 'newtaskSimulateJoingingIv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newtask_simulate_completeg, "field 'newtaskSimulateCompleteg' and method 'onViewClicked'");
    target.newtaskSimulateCompleteg = Utils.castView(view, R.id.newtask_simulate_completeg, "field 'newtaskSimulateCompleteg'", TextView.class);
    view2131233540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newtaskSimulateCompleteIv = Utils.findRequiredViewAsType(source, R.id.newtask_simulate_complete_iv, "field 'newtaskSimulateCompleteIv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simulateJoinactivityBack = null;
    target.simulateJoinactivityXtab = null;
    target.simulateJoinactivityVp = null;
    target.newtaskSimulateJoining = null;
    target.newtaskSimulateJoingingIv = null;
    target.newtaskSimulateCompleteg = null;
    target.newtaskSimulateCompleteIv = null;

    // The listeners are removed so that the views no longer hold the anonymous listeners, which in
    // turn refer to the activity.
    view2131234248.setOnClickListener(null);
    view2131234248 = null;
    view2131233542.setOnClickListener(null);
    view2131233542 = null;
    view2131233540.setOnClickListener(null);
    view2131233540 = null;

    this.target = null;
  }
}
