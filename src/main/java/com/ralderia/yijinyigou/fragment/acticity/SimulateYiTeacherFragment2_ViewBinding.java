/*
 * Binds the views of a SimulateYiTeacherFragment2 layout to that fragment's fields and sends
 * clicks on six of them to the fragment's onViewClicked. The constructor looks each view up under
 * the given source view, stores it on the target and, for the clickable ones, keeps the view in a
 * private field and attaches a debouncing listener. unbind reverses all of this: it nulls every
 * target field, detaches each stored listener and clears target. A second unbind throws
 * IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * Type parameter T lets a subclass of the fragment reuse this binding with its own type.
 */
public class SimulateYiTeacherFragment2_ViewBinding<T extends SimulateYiTeacherFragment2> implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each viewNNN field keeps one view that got a click listener, so that unbind can remove exactly
   * those listeners.
   */
  private View view2131234226;

  private View view2131234224;

  private View view2131234233;

  private View view2131234229;

  private View view2131234220;

  private View view2131234256;

  @UiThread
  public SimulateYiTeacherFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the untyped view long enough to be both cast into a
    // field and stored for unbind.
    View view;
    target.simYiTeacherGuessWebview = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_webview, "field 'simYiTeacherGuessWebview'", WebView.class);
    target.simYiTeacherGuessPriceNow = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_price_now, "field 'simYiTeacherGuessPriceNow'", TextView.class);
    target.simYiTeacherGuessToppriceState = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_topprice_state, "field 'simYiTeacherGuessToppriceState'", TextView.class);
    target.simYiTeacherGuessGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_getmoney_tv, "field 'simYiTeacherGuessGetmoneyTv'", TextView.class);
    target.simYiTeacherGuessGoldweight = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_goldweight, "field 'simYiTeacherGuessGoldweight'", TextView.class);
    target.simYiTeacherGuessRecord = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_record, "field 'simYiTeacherGuessRecord'", TextView.class);
    target.simYiTeacherGuessExchangeRiseNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_rise_number, "field 'simYiTeacherGuessExchangeRiseNumber'", TextView.class);
    // The view is looked up untyped first so that the same object can be cast for the field and
    // also saved in view2131234226 for listener removal.
    view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise' and method 'onViewClicked'");
    target.simYiTeacherGuessExchangeRise = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise'", LinearLayout.class);
    view2131234226 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view to the same method, so onViewClicked has to tell
        // the six views apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.simYiTeacherGuessExchangeDropNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_drop_number, "field 'simYiTeacherGuessExchangeDropNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop' and method 'onViewClicked'");
    target.simYiTeacherGuessExchangeDrop = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop'", LinearLayout.class);
    view2131234224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simYiTeacherGuessExchangeBottom = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_bottom, "field 'simYiTeacherGuessExchangeBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv' and method 'onViewClicked'");
    target.simYiTeacherGuessRecordIv = Utils.castView(view, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv'", ImageView.class);
    view2131234233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_go_buy_bg_iv, "field 'simYiTeacherGuessGoBuyBgIv' and method 'onViewClicked'");
    target.simYiTeacherGuessGoBuyBgIv = Utils.castView(view, R.id.sim_yi_teacher_guess_go_buy_bg_iv, "field 'simYiTeacherGuessGoBuyBgIv'", ImageView.class);
    view2131234229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simJoinactivityRealSpIv = Utils.findRequiredViewAsType(source, R.id.sim_joinactivity_real_sp_iv, "field 'simJoinactivityRealSpIv'", ImageView.class);
    target.simJoinactivityRealSpTv = Utils.findRequiredViewAsType(source, R.id.sim_joinactivity_real_sp_tv, "field 'simJoinactivityRealSpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sim_joinactivity_real_sp, "field 'simJoinactivityRealSp' and method 'onViewClicked'");
    target.simJoinactivityRealSp = Utils.castView(view, R.id.sim_joinactivity_real_sp, "field 'simJoinactivityRealSp'", RelativeLayout.class);
    view2131234220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // simulate_souce_lin has no field on the target, only a click handler; the view is kept here
    // only so unbind can detach that handler.
    view = Utils.findRequiredView(source, R.id.simulate_souce_lin, "method 'onViewClicked'");
    view2131234256 = view;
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
    // Guards against a second unbind, since target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to views that may belong to a destroyed
    // hierarchy.
    target.simYiTeacherGuessWebview = null;
    target.simYiTeacherGuessPriceNow = null;
    target.simYiTeacherGuessToppriceState = null;
    target.simYiTeacherGuessGetmoneyTv = null;
    target.simYiTeacherGuessGoldweight = null;
    target.simYiTeacherGuessRecord = null;
    target.simYiTeacherGuessExchangeRiseNumber = null;
    target.simYiTeacherGuessExchangeRise = null;
    target.simYiTeacherGuessExchangeDropNumber = null;
    target.simYiTeacherGuessExchangeDrop = null;
    target.simYiTeacherGuessExchangeBottom = null;
    target.simYiTeacherGuessRecordIv = null;
    target.simYiTeacherGuessGoBuyBgIv = null;
    target.simJoinactivityRealSpIv = null;
    target.simJoinactivityRealSpTv = null;
    target.simJoinactivityRealSp = null;

    // Removing the listeners also releases the anonymous listeners, each of which holds a
    // reference to target.
    view2131234226.setOnClickListener(null);
    view2131234226 = null;
    view2131234224.setOnClickListener(null);
    view2131234224 = null;
    view2131234233.setOnClickListener(null);
    view2131234233 = null;
    view2131234229.setOnClickListener(null);
    view2131234229 = null;
    view2131234220.setOnClickListener(null);
    view2131234220 = null;
    view2131234256.setOnClickListener(null);
    view2131234256 = null;

    // Clearing target marks this binding as finished and makes any later unbind throw.
    this.target = null;
  }
}
