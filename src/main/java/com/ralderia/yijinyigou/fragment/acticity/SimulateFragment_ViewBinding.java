/*
 * Binds the views of a SimulateFragment layout to the fragment's fields by resource id and sends
 * taps on eight views to onViewClicked. The work has two phases that share the target and eight
 * private view references. The constructor finds, type-checks, stores and wires every view at
 * once, and unbind undoes each step. Only one unbind per binding is allowed, because it nulls the
 * target and then refuses to run again.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView2;

public class SimulateFragment_ViewBinding<T extends SimulateFragment> implements Unbinder {
  /**
   * The bound fragment; it stays non-null until unbind, and a null here means the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Clickable views are held privately as well as on the fragment, so unbind can remove their
   * listeners regardless of the fragment's field values.
   */
  private View viewSimulateRuleTv;

  private View viewSimulateUpIv;

  private View viewSimulateDownIv;

  private View viewSimulateHisRel;

  private View viewSimulateTopMorTv;

  private View viewSimulateCodeIv;

  /**
   * simulate_code_lin and simulate_activity_tobuy are never stored on the fragment, so these two
   * references alone keep them reachable for unbind.
   */
  private View viewSimulateCodeLin;

  private View viewSimulateActivityTobuy;

  /**
   * Expects the inflated layout root as source and must be called on the UI thread. Lookups stop
   * with an exception at the first missing or wrongly typed view, and views after it stay unbound.
   */
  @UiThread
  public SimulateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The descriptive text is used only if the id is missing, so the error names the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.simulate_rule_tv, "field 'simulateRuleTv' and method 'onViewClicked'");
    // The cast is checked: a view of another class under simulate_rule_tv produces an error naming
    // simulateRuleTv.
    target.simulateRuleTv = Utils.castView(view, R.id.simulate_rule_tv, "field 'simulateRuleTv'", TextView.class);
    viewSimulateRuleTv = view;
    // Debouncing discards a tap that comes before the previous debounced tap has been processed on
    // the main thread. Two fast taps then trigger the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight handlers forward to this one method with the tapped view, so the fragment must
        // branch on which view it got.
        target.onViewClicked(p0);
      }
    });
    // Views that only show data are found and cast together and never get a listener. unbind just
    // clears their fields.
    target.simulateNotive = Utils.findRequiredViewAsType(source, R.id.simulate_notive, "field 'simulateNotive'", NoticeView2.class);
    target.simulateWebview = Utils.findRequiredViewAsType(source, R.id.simulate_webview, "field 'simulateWebview'", MyWebView.class);
    target.simulateActivityDownRatioNum = Utils.findRequiredViewAsType(source, R.id.simulate_activity_down_ratio_num, "field 'simulateActivityDownRatioNum'", TextView.class);
    target.simulateActivityUpRatioBgandnum = Utils.findRequiredViewAsType(source, R.id.simulate_activity_up_ratio_bgandnum, "field 'simulateActivityUpRatioBgandnum'", TextView.class);
    target.simulateActivityDownRatioBg = Utils.findRequiredViewAsType(source, R.id.simulate_activity_down_ratio_bg, "field 'simulateActivityDownRatioBg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.simulate_up_iv, "field 'simulateUpIv' and method 'onViewClicked'");
    target.simulateUpIv = Utils.castView(view, R.id.simulate_up_iv, "field 'simulateUpIv'", ImageView.class);
    viewSimulateUpIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simulate_down_iv, "field 'simulateDownIv' and method 'onViewClicked'");
    target.simulateDownIv = Utils.castView(view, R.id.simulate_down_iv, "field 'simulateDownIv'", ImageView.class);
    viewSimulateDownIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simulateRank = Utils.findRequiredViewAsType(source, R.id.simulate_rank, "field 'simulateRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.simulate_his_rel, "field 'simulateHisRel' and method 'onViewClicked'");
    target.simulateHisRel = Utils.castView(view, R.id.simulate_his_rel, "field 'simulateHisRel'", LinearLayout.class);
    viewSimulateHisRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simulateGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.simulate_getmoney_tv, "field 'simulateGetmoneyTv'", TextView.class);
    target.simulateGoldweight = Utils.findRequiredViewAsType(source, R.id.simulate_goldweight, "field 'simulateGoldweight'", TextView.class);
    target.simulateRecord = Utils.findRequiredViewAsType(source, R.id.simulate_record, "field 'simulateRecord'", TextView.class);
    // The lists are only located here; their adapters and layout managers are set up elsewhere by
    // the fragment.
    target.simulateRvTop = Utils.findRequiredViewAsType(source, R.id.simulate_rv_top, "field 'simulateRvTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.simulate_top_mor_tv, "field 'simulateTopMorTv' and method 'onViewClicked'");
    target.simulateTopMorTv = Utils.castView(view, R.id.simulate_top_mor_tv, "field 'simulateTopMorTv'", TextView.class);
    viewSimulateTopMorTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simulate_code_iv, "field 'simulateCodeIv' and method 'onViewClicked'");
    target.simulateCodeIv = Utils.castView(view, R.id.simulate_code_iv, "field 'simulateCodeIv'", ImageView.class);
    viewSimulateCodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simulateexperienceTopRv = Utils.findRequiredViewAsType(source, R.id.simulateexperience_top_rv, "field 'simulateexperienceTopRv'", RecyclerView.class);
    target.simulateexperienceBottomRv = Utils.findRequiredViewAsType(source, R.id.simulateexperience_bottom_rv, "field 'simulateexperienceBottomRv'", RecyclerView.class);
    target.simulateActivityDownRatioNum222 = Utils.findRequiredViewAsType(source, R.id.simulate_activity_down_ratio_num222, "field 'simulateActivityDownRatioNum222'", TextView.class);
    target.simulate_activity_starttime = Utils.findRequiredViewAsType(source, R.id.simulate_activity_starttime, "field 'simulate_activity_starttime'", TextView.class);
    // The description names only the method, since this view is wired for taps but has no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.simulate_code_lin, "method 'onViewClicked'");
    viewSimulateCodeLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simulate_activity_tobuy, "method 'onViewClicked'");
    viewSimulateActivityTobuy = view;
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
    // Guards against a second unbind, which would otherwise reach the listener removal with
    // references already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets go of the fragment's references into the old view tree. Code
    // touching them before a new binding gets a NullPointerException.
    target.simulateRuleTv = null;
    target.simulateNotive = null;
    target.simulateWebview = null;
    target.simulateActivityDownRatioNum = null;
    target.simulateActivityUpRatioBgandnum = null;
    target.simulateActivityDownRatioBg = null;
    target.simulateUpIv = null;
    target.simulateDownIv = null;
    target.simulateRank = null;
    target.simulateHisRel = null;
    target.simulateGetmoneyTv = null;
    target.simulateGoldweight = null;
    target.simulateRecord = null;
    target.simulateRvTop = null;
    target.simulateTopMorTv = null;
    target.simulateCodeIv = null;
    target.simulateexperienceTopRv = null;
    target.simulateexperienceBottomRv = null;
    target.simulateActivityDownRatioNum222 = null;
    target.simulate_activity_starttime = null;

    // The listeners captured target, so removing them cuts the views' path back to the fragment.
    // Each removal precedes nulling the private field that is its only handle.
    viewSimulateRuleTv.setOnClickListener(null);
    viewSimulateRuleTv = null;
    viewSimulateUpIv.setOnClickListener(null);
    viewSimulateUpIv = null;
    viewSimulateDownIv.setOnClickListener(null);
    viewSimulateDownIv = null;
    viewSimulateHisRel.setOnClickListener(null);
    viewSimulateHisRel = null;
    viewSimulateTopMorTv.setOnClickListener(null);
    viewSimulateTopMorTv = null;
    viewSimulateCodeIv.setOnClickListener(null);
    viewSimulateCodeIv = null;
    viewSimulateCodeLin.setOnClickListener(null);
    viewSimulateCodeLin = null;
    viewSimulateActivityTobuy.setOnClickListener(null);
    viewSimulateActivityTobuy = null;

    // Leaves the binding in its cleared state, so any later unbind call throws.
    this.target = null;
  }
}
