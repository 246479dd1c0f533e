/*
 * Looks up the views of an ExperienceActivity layout by id and stores them in the activity's
 * fields. Six views get click handling: the title back image, the rule text, the up and down
 * images, the history row and the top more text. Each of these clicks goes to the activity's
 * single onViewClicked with the clicked view, so any per-view behaviour depends on that argument.
 * The constructor binds everything at once, and unbind clears all fields, detaches the six
 * listeners and drops the target, throwing if it is called again.
 */
package com.ralderia.yijinyigou.activity.integral;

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
import com.ralderia.yijinyigou.view.NoticeView;

public class ExperienceActivity_ViewBinding<T extends ExperienceActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a cleared binding.
   */
  protected T target;

  /**
   * Each of the six View fields holds one clickable view only so unbind can detach its listener.
   */
  private View viewTitleBackIv;

  private View viewRuleTv;

  private View viewUpIv;

  private View viewDownIv;

  private View viewHisRel;

  private View viewTopMorTv;

  @UiThread
  public ExperienceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, putting the quoted field and method names
    // in the message.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    viewTitleBackIv = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap gives one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step; a missing view or a wrong type
    // fails the whole binding.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.experienceNotive = Utils.findRequiredViewAsType(source, R.id.experience_notive, "field 'experienceNotive'", NoticeView.class);
    view = Utils.findRequiredView(source, R.id.experience_rule_tv, "field 'experienceRuleTv' and method 'onViewClicked'");
    target.experienceRuleTv = Utils.castView(view, R.id.experience_rule_tv, "field 'experienceRuleTv'", TextView.class);
    viewRuleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyWebView and NoticeView are cast like any platform view, so the layout must declare these
    // classes or their subclasses at these ids.
    target.experienceWebview = Utils.findRequiredViewAsType(source, R.id.experience_webview, "field 'experienceWebview'", MyWebView.class);
    // Three RecyclerView fields are bound, here, on the next line and at experienceRvTop, each
    // from its own id.
    target.experienceTopRv = Utils.findRequiredViewAsType(source, R.id.experience_top_rv, "field 'experienceTopRv'", RecyclerView.class);
    target.experienceBottomRv = Utils.findRequiredViewAsType(source, R.id.experience_bottom_rv, "field 'experienceBottomRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.experience_up_iv, "field 'experienceUpIv' and method 'onViewClicked'");
    target.experienceUpIv = Utils.castView(view, R.id.experience_up_iv, "field 'experienceUpIv'", ImageView.class);
    viewUpIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experience_down_iv, "field 'experienceDownIv' and method 'onViewClicked'");
    target.experienceDownIv = Utils.castView(view, R.id.experience_down_iv, "field 'experienceDownIv'", ImageView.class);
    viewDownIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.experienceRank = Utils.findRequiredViewAsType(source, R.id.experience_rank, "field 'experienceRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.experience_his_rel, "field 'experienceHisRel' and method 'onViewClicked'");
    // The click listener is set on the LinearLayout itself, so taps anywhere on the row reach
    // onViewClicked unless a child consumes them.
    target.experienceHisRel = Utils.castView(view, R.id.experience_his_rel, "field 'experienceHisRel'", LinearLayout.class);
    viewHisRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.experienceGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.experience_getmoney_tv, "field 'experienceGetmoneyTv'", TextView.class);
    target.experienceGoldweight = Utils.findRequiredViewAsType(source, R.id.experience_goldweight, "field 'experienceGoldweight'", TextView.class);
    target.experienceRecord = Utils.findRequiredViewAsType(source, R.id.experience_record, "field 'experienceRecord'", TextView.class);
    target.experienceRvTop = Utils.findRequiredViewAsType(source, R.id.experience_rv_top, "field 'experienceRvTop'", RecyclerView.class);
    // This is the last of the six clickable views, and like the others it forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.experience_top_mor_tv, "field 'experienceTopMorTv' and method 'onViewClicked'");
    target.experienceTopMorTv = Utils.castView(view, R.id.experience_top_mor_tv, "field 'experienceTopMorTv'", TextView.class);
    viewTopMorTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.experienceCodeIv = Utils.findRequiredViewAsType(source, R.id.experience_code_iv, "field 'experienceCodeIv'", ImageView.class);
    target.experienceTopLin = Utils.findRequiredViewAsType(source, R.id.experience_top_lin, "field 'experienceTopLin'", LinearLayout.class);
    target.experienceBottomLin = Utils.findRequiredViewAsType(source, R.id.experience_bottom_lin, "field 'experienceBottomLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails this check because the final step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field the constructor set on the activity is cleared, so the activity no longer
    // references the layout's views through them.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.experienceNotive = null;
    target.experienceRuleTv = null;
    target.experienceWebview = null;
    target.experienceTopRv = null;
    target.experienceBottomRv = null;
    target.experienceUpIv = null;
    target.experienceDownIv = null;
    target.experienceRank = null;
    target.experienceHisRel = null;
    target.experienceGetmoneyTv = null;
    target.experienceGoldweight = null;
    target.experienceRecord = null;
    target.experienceRvTop = null;
    target.experienceTopMorTv = null;
    target.experienceCodeIv = null;
    target.experienceTopLin = null;
    target.experienceBottomLin = null;

    // Removing each listener drops the anonymous listener's reference to target, so views that
    // outlive the binding do not keep the activity reachable.
    viewTitleBackIv.setOnClickListener(null);
    viewTitleBackIv = null;
    viewRuleTv.setOnClickListener(null);
    viewRuleTv = null;
    viewUpIv.setOnClickListener(null);
    viewUpIv = null;
    viewDownIv.setOnClickListener(null);
    viewDownIv = null;
    viewHisRel.setOnClickListener(null);
    viewHisRel = null;
    viewTopMorTv.setOnClickListener(null);
    viewTopMorTv = null;

    // Once cleared, this binding cannot be reused; binding again needs a new instance built with a
    // target and source.
    this.target = null;
  }
}
