/*
 * Binds the views of a JoiningActivity screen for ButterKnife. The constructor finds each required
 * view in source by resource id, casts it to its widget type and assigns it to the target's field.
 * It also puts debounced click listeners on the back icon and joiningStopactivity, both forwarding
 * the clicked view to the target's onViewClicked. unbind nulls those fields, removes both
 * listeners and clears the target, so it runs once, after the constructor.
 */
package com.ralderia.yijinyigou.activity.exerciseorder;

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

public class JoiningActivity_ViewBinding<T extends JoiningActivity> implements Unbinder {
  /**
   * Target activity; non-null while bound, null once unbind has run.
   */
  protected T target;

  /**
   * Kept with joiningStopactivityView below so unbind can remove the listeners from the views
   * themselves.
   */
  private View titleBackIvView;

  private View joiningStopactivityView;

  /**
   * UI-thread only; source must already contain every id looked up below. The first missing or
   * mistyped view throws and stops binding at that point.
   */
  @UiThread
  public JoiningActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing title_back_iv makes findRequiredView throw IllegalStateException carrying this
    // description; a non-ImageView makes castView throw.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // A second click arriving before the debouncer re-enables itself on the main thread is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves both listened views, so it receives the clicked view to choose the
        // action.
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.joiningNameTv = Utils.findRequiredViewAsType(source, R.id.joining_name_tv, "field 'joiningNameTv'", TextView.class);
    target.joiningWeightTv = Utils.findRequiredViewAsType(source, R.id.joining_weight_tv, "field 'joiningWeightTv'", TextView.class);
    target.joiningCommitjinpriceTv = Utils.findRequiredViewAsType(source, R.id.joining_commitjinprice_tv, "field 'joiningCommitjinpriceTv'", TextView.class);
    target.joiningStatenumTv = Utils.findRequiredViewAsType(source, R.id.joining_statenum_tv, "field 'joiningStatenumTv'", TextView.class);
    target.joiningUpordownTv = Utils.findRequiredViewAsType(source, R.id.joining_upordown_tv, "field 'joiningUpordownTv'", TextView.class);
    target.joiningDismoneyTv = Utils.findRequiredViewAsType(source, R.id.joining_dismoney_tv, "field 'joiningDismoneyTv'", TextView.class);
    target.joiningOrdermoneyTv = Utils.findRequiredViewAsType(source, R.id.joining_ordermoney_tv, "field 'joiningOrdermoneyTv'", TextView.class);
    target.joiningRefunmoneyTv = Utils.findRequiredViewAsType(source, R.id.joining_refunmoney_tv, "field 'joiningRefunmoneyTv'", TextView.class);
    target.joiningDisbottommoneyTv = Utils.findRequiredViewAsType(source, R.id.joining_disbottommoney_tv, "field 'joiningDisbottommoneyTv'", TextView.class);
    target.joiningOrdernumTv = Utils.findRequiredViewAsType(source, R.id.joining_ordernum_tv, "field 'joiningOrdernumTv'", TextView.class);
    target.joiningJointimeeTv = Utils.findRequiredViewAsType(source, R.id.joining_jointimee_tv, "field 'joiningJointimeeTv'", TextView.class);
    // view is reassigned to the stop view; the back icon is already held in titleBackIvView.
    view = Utils.findRequiredView(source, R.id.joining_stopactivity, "field 'joiningStopactivity' and method 'onViewClicked'");
    target.joiningStopactivity = Utils.castView(view, R.id.joining_stopactivity, "field 'joiningStopactivity'", TextView.class);
    joiningStopactivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listeners from here on, only typed lookups that throw on a missing id or wrong type.
    target.joinging_progress_lin = Utils.findRequiredViewAsType(source, R.id.joinging_progress_lin, "field 'joinging_progress_lin'", LinearLayout.class);
    target.joinging_progressqi_lin = Utils.findRequiredViewAsType(source, R.id.joinging_progressqi_lin, "field 'joinging_progressqi_lin'", LinearLayout.class);
    target.joining_statenum_iv = Utils.findRequiredViewAsType(source, R.id.joining_statenum_iv, "field 'joining_statenum_iv'", ImageView.class);
    target.joining_myjinprice_tv = Utils.findRequiredViewAsType(source, R.id.joining_myjinprice_tv, "field 'joining_myjinprice_tv'", TextView.class);
  }

  /**
   * Reverses the constructor; single use, UI thread, and overriding subclasses must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.joiningNameTv = null;
    target.joiningWeightTv = null;
    target.joiningCommitjinpriceTv = null;
    target.joiningStatenumTv = null;
    target.joiningUpordownTv = null;
    target.joiningDismoneyTv = null;
    target.joiningOrdermoneyTv = null;
    target.joiningRefunmoneyTv = null;
    target.joiningDisbottommoneyTv = null;
    target.joiningOrdernumTv = null;
    target.joiningJointimeeTv = null;
    target.joiningStopactivity = null;
    target.joinging_progress_lin=null;
    target.joinging_progressqi_lin=null;
    target.joining_statenum_iv=null;
    target.joining_myjinprice_tv=null;

    // Removing the listeners matters because each one captured target; left in place they would
    // keep the activity alive through the views.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    joiningStopactivityView.setOnClickListener(null);
    joiningStopactivityView = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
