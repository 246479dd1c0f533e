/*
 * Connects the points-detail activity's views to its fields by id, and makes its back image call
 * the activity's no-argument onViewClicked(). unbind() reverses the binding once: it nulls the
 * seven view fields, removes the click listener and releases the activity.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * T may be MyIntegralDetailsActivity or a subclass, and the binding writes its package-visible
 * fields directly.
 */
public class MyIntegralDetailsActivity_ViewBinding<T extends MyIntegralDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Only the back image is kept here, because it is the one view with a listener to remove in
   * unbind().
   */
  private View view2131234444;

  /**
   * Must run on the UI thread. A missing id or wrong view class makes the lookup throw an
   * IllegalStateException, so the activity never runs with some fields bound and others null.
   */
  @UiThread
  public MyIntegralDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument form, so the handler does not learn which view was clicked, which
        // is enough since only one view is wired.
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.myintegraldetailsCanuse = Utils.findRequiredViewAsType(source, R.id.myintegraldetails_canuse, "field 'myintegraldetailsCanuse'", TextView.class);
    target.myintegraldetailsSaveall = Utils.findRequiredViewAsType(source, R.id.myintegraldetails_saveall, "field 'myintegraldetailsSaveall'", TextView.class);
    target.myintegraldetailsMonthsave = Utils.findRequiredViewAsType(source, R.id.myintegraldetails_monthsave, "field 'myintegraldetailsMonthsave'", TextView.class);
    target.myintegraldetailsMonthuse = Utils.findRequiredViewAsType(source, R.id.myintegraldetails_monthuse, "field 'myintegraldetailsMonthuse'", TextView.class);
    target.myintegraldetailsRv = Utils.findRequiredViewAsType(source, R.id.myintegraldetails_rv, "field 'myintegraldetailsRv'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null. Detaching the listener also frees the
   * activity captured by the anonymous class.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.myintegraldetailsCanuse = null;
    target.myintegraldetailsSaveall = null;
    target.myintegraldetailsMonthsave = null;
    target.myintegraldetailsMonthuse = null;
    target.myintegraldetailsRv = null;

    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
