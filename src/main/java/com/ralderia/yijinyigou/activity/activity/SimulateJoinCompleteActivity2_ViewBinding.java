/*
 * Binds SimulateJoinCompleteActivity2's views with ButterKnife. The constructor finds each
 * required view in source, casts it into the matching target field, and attaches a debounced click
 * listener to the back button and to both header views, each forwarding to target.onViewClicked.
 * Those three clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind clears the target's fields, the listeners and finally target itself, so a
 * second call throws IllegalStateException.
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

public class SimulateJoinCompleteActivity2_ViewBinding<T extends SimulateJoinCompleteActivity2> implements Unbinder {
  protected T target;

  /**
   * These hold the clickable views only so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View backView;
  private View joiningView;
  private View completegView;

  @UiThread
  public SimulateJoinCompleteActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description if the id is absent from source. The
    // description names both the field and the click method that depend on this view.
    View view = Utils.findRequiredView(source, R.id.simulate_joinactivity_back, "field 'simulateJoinactivityBack' and method 'onViewClicked'");
    target.simulateJoinactivityBack = Utils.castView(view, R.id.simulate_joinactivity_back, "field 'simulateJoinactivityBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and the pager are bound by type alone, with no click handling.
    target.simulateJoinactivityXtab = Utils.findRequiredViewAsType(source, R.id.simulate_joinactivity_xtab, "field 'simulateJoinactivityXtab'", XTabLayout.class);
    target.simulateJoinactivityVp = Utils.findRequiredViewAsType(source, R.id.simulate_joinactivity_vp, "field 'simulateJoinactivityVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.newtask_simulate_joining, "field 'newtaskSimulateJoining' and method 'onViewClicked'");
    target.newtaskSimulateJoining = Utils.castView(view, R.id.newtask_simulate_joining, "field 'newtaskSimulateJoining'", TextView.class);
    joiningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The running-count badge is bound here. onSuccess later writes the count into it.
    target.newtaskSimulateJoingingIv = Utils.findRequiredViewAsType(source, R.id.newtask_simulate_joinging_iv, "field 'newtaskSimulateJoingingIv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newtask_simulate_completeg, "field 'newtaskSimulateCompleteg' and method 'onViewClicked'");
    target.newtaskSimulateCompleteg = Utils.castView(view, R.id.newtask_simulate_completeg, "field 'newtaskSimulateCompleteg'", TextView.class);
    completegView = view;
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
    // target doubles as the "still bound" flag. After the first unbind it is null, so this check
    // rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simulateJoinactivityBack = null;
    target.simulateJoinactivityXtab = null;
    target.simulateJoinactivityVp = null;
    target.newtaskSimulateJoining = null;
    target.newtaskSimulateJoingingIv = null;
    target.newtaskSimulateCompleteg = null;
    target.newtaskSimulateCompleteIv = null;

    // Detaching the listeners stops a late click from reaching onViewClicked after the target's
    // views are gone.
    backView.setOnClickListener(null);
    backView = null;
    joiningView.setOnClickListener(null);
    joiningView = null;
    completegView.setOnClickListener(null);
    completegView = null;

    this.target = null;
  }
}
