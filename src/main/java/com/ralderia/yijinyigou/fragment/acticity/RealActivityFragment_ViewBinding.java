/*
 * Looks up the real-activity fragment's widgets by id in a root view, stores them in its fields,
 * and sends clicks on eight views to its onViewClicked handler. The constructor assigns twenty-one
 * fragment fields and keeps each clickable view in a private field so unbind can detach its
 * listener. unbind nulls those fields, removes the eight listeners and clears target, so a second
 * call throws.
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

public class RealActivityFragment_ViewBinding<T extends RealActivityFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  private View realactivityRuleTvView;

  private View realactivityUpIvView;

  private View realactivityDownIvView;

  private View realactivityHisRelView;

  private View realactivityTopMorTvView;

  private View realactivityCodeIvView;

  private View realactivityTobuyView;

  /**
   * The code-area layout has no field on the fragment; this private reference is the only one
   * held, and it serves just to clear the listener.
   */
  private View realactivityCodeLinView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class throws
   * IllegalStateException with the description string in its message. Fields and listeners set
   * before the failing lookup remain on the fragment.
   */
  @UiThread
  public RealActivityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local View is reused for every clickable lookup; each value is saved to its private
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.realactivity_rule_tv, "field 'realactivityRuleTv' and method 'onViewClicked'");
    target.realactivityRuleTv = Utils.castView(view, R.id.realactivity_rule_tv, "field 'realactivityRuleTv'", TextView.class);
    realactivityRuleTvView = view;
    // Drops repeated clicks that arrive within the same frame, so a double tap calls onViewClicked
    // once. All eight clickable views share that handler, which receives the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final constructor parameter rather than this.target.
        target.onViewClicked(p0);
      }
    });
    target.realactivityNotive = Utils.findRequiredViewAsType(source, R.id.realactivity_notive, "field 'realactivityNotive'", NoticeView2.class);
    // The lookup only checks that the found view is an instance of the class passed here, so a
    // subclass of MyWebView in the layout also binds.
    target.realactivityWebview = Utils.findRequiredViewAsType(source, R.id.realactivity_webview, "field 'realactivityWebview'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.realactivity_up_iv, "field 'realactivityUpIv' and method 'onViewClicked'");
    target.realactivityUpIv = Utils.castView(view, R.id.realactivity_up_iv, "field 'realactivityUpIv'", ImageView.class);
    realactivityUpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realactivity_down_iv, "field 'realactivityDownIv' and method 'onViewClicked'");
    target.realactivityDownIv = Utils.castView(view, R.id.realactivity_down_iv, "field 'realactivityDownIv'", ImageView.class);
    realactivityDownIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realactivityRank = Utils.findRequiredViewAsType(source, R.id.realactivity_rank, "field 'realactivityRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.realactivity_his_rel, "field 'realactivityHisRel' and method 'onViewClicked'");
    // Cast to LinearLayout; changing this view's class in the layout makes binding fail at this
    // line.
    target.realactivityHisRel = Utils.castView(view, R.id.realactivity_his_rel, "field 'realactivityHisRel'", LinearLayout.class);
    realactivityHisRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realactivityGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.realactivity_getmoney_tv, "field 'realactivityGetmoneyTv'", TextView.class);
    target.realactivityGoldweight = Utils.findRequiredViewAsType(source, R.id.realactivity_goldweight, "field 'realactivityGoldweight'", TextView.class);
    target.realactivityRecord = Utils.findRequiredViewAsType(source, R.id.realactivity_record, "field 'realactivityRecord'", TextView.class);
    target.realactivityRvTop = Utils.findRequiredViewAsType(source, R.id.realactivity_rv_top, "field 'realactivityRvTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.realactivity_top_mor_tv, "field 'realactivityTopMorTv' and method 'onViewClicked'");
    target.realactivityTopMorTv = Utils.castView(view, R.id.realactivity_top_mor_tv, "field 'realactivityTopMorTv'", TextView.class);
    realactivityTopMorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realactivity_code_iv, "field 'realactivityCodeIv' and method 'onViewClicked'");
    target.realactivityCodeIv = Utils.castView(view, R.id.realactivity_code_iv, "field 'realactivityCodeIv'", ImageView.class);
    realactivityCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realActivityDownRatioNum = Utils.findRequiredViewAsType(source, R.id.real_activity_down_ratio_num, "field 'realActivityDownRatioNum'", TextView.class);
    target.realActivityUpRatioBgandnum = Utils.findRequiredViewAsType(source, R.id.real_activity_up_ratio_bgandnum, "field 'realActivityUpRatioBgandnum'", TextView.class);
    target.realActivityDownRatioBg = Utils.findRequiredViewAsType(source, R.id.real_activity_down_ratio_bg, "field 'realActivityDownRatioBg'", TextView.class);
    target.realexperienceTopRv = Utils.findRequiredViewAsType(source, R.id.realexperience_top_rv, "field 'realexperienceTopRv'", RecyclerView.class);
    target.realexperienceBottomRv = Utils.findRequiredViewAsType(source, R.id.realexperience_bottom_rv, "field 'realexperienceBottomRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.realactivity_tobuy, "field 'realactivityTobuy' and method 'onViewClicked'");
    target.realactivityTobuy = Utils.castView(view, R.id.realactivity_tobuy, "field 'realactivityTobuy'", TextView.class);
    realactivityTobuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realActivityDownRatioNum222 = Utils.findRequiredViewAsType(source, R.id.real_activity_down_ratio_num222, "field 'realActivityDownRatioNum222'", TextView.class);
    target.realactivity_start_time = Utils.findRequiredViewAsType(source, R.id.realactivity_start_time, "field 'realactivity_start_time'", TextView.class);
    // The description names only the method, because this view is bound for its click alone and is
    // never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.realactivity_code_lin, "method 'onViewClicked'");
    realactivityCodeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: nulls twenty-one fragment fields, removes eight listeners and clears
   * target. CallSuper requires overriding subclass bindings to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise throw NullPointerException on the
    // already-nulled private views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realactivityRuleTv = null;
    target.realactivityNotive = null;
    target.realactivityWebview = null;
    target.realactivityUpIv = null;
    target.realactivityDownIv = null;
    target.realactivityRank = null;
    target.realactivityHisRel = null;
    target.realactivityGetmoneyTv = null;
    target.realactivityGoldweight = null;
    target.realactivityRecord = null;
    target.realactivityRvTop = null;
    target.realactivityTopMorTv = null;
    target.realactivityCodeIv = null;
    target.realActivityDownRatioNum = null;
    target.realActivityUpRatioBgandnum = null;
    target.realActivityDownRatioBg = null;
    target.realexperienceTopRv = null;
    target.realexperienceBottomRv = null;
    target.realactivityTobuy = null;
    target.realActivityDownRatioNum222 = null;
    target.realactivity_start_time = null;

    // Each listener holds the fragment, so it is detached before its view reference is dropped,
    // which keeps a longer-lived view from holding the fragment.
    realactivityRuleTvView.setOnClickListener(null);
    realactivityRuleTvView = null;
    realactivityUpIvView.setOnClickListener(null);
    realactivityUpIvView = null;
    realactivityDownIvView.setOnClickListener(null);
    realactivityDownIvView = null;
    realactivityHisRelView.setOnClickListener(null);
    realactivityHisRelView = null;
    realactivityTopMorTvView.setOnClickListener(null);
    realactivityTopMorTvView = null;
    realactivityCodeIvView.setOnClickListener(null);
    realactivityCodeIvView = null;
    realactivityTobuyView.setOnClickListener(null);
    realactivityTobuyView = null;
    // The only cleanup for the code-area layout, since it has no fragment field to null above.
    realactivityCodeLinView.setOnClickListener(null);
    realactivityCodeLinView = null;

    // Cleared last, so the guard at the top rejects a repeat call only after all cleanup is done.
    this.target = null;
  }
}
