/*
 * Connects SimulateExperRecrodActivity to its inflated views. The constructor looks up each
 * annotated id in the source view, stores the view in the matching field of the target, and wires
 * the two back controls to target.onViewClicked. unbind reverses that work and may run only once.
 * After it the fields are null, the listeners are detached and the target reference is dropped.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class SimulateExperRecrodActivity_ViewBinding<T extends SimulateExperRecrodActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from each back control.
   */
  private View view2131234267;

  private View view2131234262;

  @UiThread
  public SimulateExperRecrodActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and the description string names
    // the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.simulateexper_record_title_back_iv, "field 'simulateexperRecordTitleBackIv' and method 'onViewClicked'");
    target.simulateexperRecordTitleBackIv = Utils.castView(view, R.id.simulateexper_record_title_back_iv, "field 'simulateexperRecordTitleBackIv'", ImageView.class);
    view2131234267 = view;
    // Debouncing suppresses extra rapid clicks before the event is forwarded to onViewClicked on
    // the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simulateexper_record_backtv, "field 'simulateexperRecordBacktv' and method 'onViewClicked'");
    target.simulateexperRecordBacktv = Utils.castView(view, R.id.simulateexper_record_backtv, "field 'simulateexperRecordBacktv'", TextView.class);
    view2131234262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handlers, so the lookup and the cast to the field's type
    // are done in one step.
    target.simulateexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.simulateexper_record_title_back_tv, "field 'simulateexperRecordTitleBackTv'", TextView.class);
    target.simulateexperRecordNojoinNum = Utils.findRequiredViewAsType(source, R.id.simulateexper_record_nojoin_num, "field 'simulateexperRecordNojoinNum'", TextView.class);
    target.simulateexperNojoinLin = Utils.findRequiredViewAsType(source, R.id.simulateexper_nojoin_lin, "field 'simulateexperNojoinLin'", LinearLayout.class);
    target.simulateexperRecordJoingNum = Utils.findRequiredViewAsType(source, R.id.simulateexper_record_joing_num, "field 'simulateexperRecordJoingNum'", TextView.class);
    target.simulateexperJoiningLin = Utils.findRequiredViewAsType(source, R.id.simulateexper_joining_lin, "field 'simulateexperJoiningLin'", LinearLayout.class);
    target.experRecordResult = Utils.findRequiredViewAsType(source, R.id.exper_record_result, "field 'experRecordResult'", TextView.class);
    target.simulateexperRecordRv = Utils.findRequiredViewAsType(source, R.id.simulateexper_record_rv, "field 'simulateexperRecordRv'", SwipeRefreshRecyclerView.class);
    target.simulateexperRecordMessage = Utils.findRequiredViewAsType(source, R.id.simulateexper_record_message, "field 'simulateexperRecordMessage'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind, so a second call fails at once instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simulateexperRecordTitleBackIv = null;
    target.simulateexperRecordBacktv = null;
    target.simulateexperRecordTitleBackTv = null;
    target.simulateexperRecordNojoinNum = null;
    target.simulateexperNojoinLin = null;
    target.simulateexperRecordJoingNum = null;
    target.simulateexperJoiningLin = null;
    target.experRecordResult = null;
    target.simulateexperRecordRv = null;
    target.simulateexperRecordMessage = null;

    // The listeners are removed before the references are dropped because each anonymous listener
    // captures the target activity.
    view2131234267.setOnClickListener(null);
    view2131234267 = null;
    view2131234262.setOnClickListener(null);
    view2131234262 = null;
    this.target = null;
  }
}
