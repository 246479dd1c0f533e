/*
 * Connects PositionActivity's view fields and its click handler to the inflated layout. The
 * constructor finds each view by id in source, casts it to the field's type and assigns it on
 * target. Clickable views also get a listener that forwards to onViewClicked and are kept in
 * fields of their own so unbind can detach them. unbind clears every field and listener and may
 * run only once per instance.
 */
package com.ralderia.yijinyigou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The type parameter lets a subclass of PositionActivity reuse the same bindings.
 */
public class PositionActivity_ViewBinding<T extends PositionActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Clickable views are held here, apart from target, so their listeners can still be removed
   * after the target's fields are nulled.
   */
  private View undeterminedView;

  private View nojoinView;

  private View joiningView;

  private View completeView;

  private View lyBackView;

  @UiThread
  public PositionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing
    // from the layout, so a renamed id fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_undetermined, "field 'tvUndetermined' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, reusing the same description.
    target.tvUndetermined = Utils.castView(view, R.id.tv_undetermined, "field 'tvUndetermined'", TextView.class);
    undeterminedView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables on the next
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nojoin, "field 'tvNojoin' and method 'onViewClicked'");
    target.tvNojoin = Utils.castView(view, R.id.tv_nojoin, "field 'tvNojoin'", TextView.class);
    nojoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step.
    target.positionNojoinIv = Utils.findRequiredViewAsType(source, R.id.position_nojoin_iv, "field 'positionNojoinIv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_joining, "field 'tvJoining' and method 'onViewClicked'");
    target.tvJoining = Utils.castView(view, R.id.tv_joining, "field 'tvJoining'", TextView.class);
    joiningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.positionCompleteIv = Utils.findRequiredViewAsType(source, R.id.position_complete_iv, "field 'positionCompleteIv'", ImageView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", LinearLayout.class);
    target.tvPositionRule = Utils.findRequiredViewAsType(source, R.id.tv_position_rule, "field 'tvPositionRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", ImageView.class);
    lyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlyFragment = Utils.findRequiredViewAsType(source, R.id.rly_fragment, "field 'rlyFragment'", RelativeLayout.class);
    target.positionContainer = Utils.findRequiredViewAsType(source, R.id.position_container, "field 'positionContainer'", LinearLayout.class);
    target.positionJoingingIv = Utils.findRequiredViewAsType(source, R.id.position_joinging_iv, "field 'positionJoingingIv'", TextView.class);
    target.positionUndeterminedIv = Utils.findRequiredViewAsType(source, R.id.position_undetermined_iv, "field 'positionUndeterminedIv'", TextView.class);
    target.positionVp = Utils.findRequiredViewAsType(source, R.id.position_vp, "field 'positionVp'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views; the activity must not touch them after this.
    target.tvUndetermined = null;
    target.tvNojoin = null;
    target.positionNojoinIv = null;
    target.tvJoining = null;
    target.tvComplete = null;
    target.positionCompleteIv = null;
    target.tvToolBarTitle = null;
    target.tvPositionRule = null;
    target.lyBack = null;
    target.rlyFragment = null;
    target.positionContainer = null;
    target.positionJoingingIv = null;
    target.positionUndeterminedIv = null;
    target.positionVp = null;

    // Removing the listeners breaks the link from each view back to target through its anonymous
    // listener.
    undeterminedView.setOnClickListener(null);
    undeterminedView = null;
    nojoinView.setOnClickListener(null);
    nojoinView = null;
    joiningView.setOnClickListener(null);
    joiningView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    lyBackView.setOnClickListener(null);
    lyBackView = null;

    this.target = null;
  }
}
