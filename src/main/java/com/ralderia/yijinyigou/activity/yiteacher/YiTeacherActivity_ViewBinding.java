/*
 * Connects the views of a YiTeacherActivity layout to fields of the target activity, sends clicks
 * on six of those views to its onViewClicked, and later undoes all of it in unbind. The
 * constructor finds each view under the source view and casts it to the field's type. For each
 * clickable view it also keeps the view in a private field, so unbind can detach that view's
 * listener. Call unbind at most once after construction: the second call throws, because target
 * has been cleared.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class YiTeacherActivity_ViewBinding<T extends YiTeacherActivity> implements Unbinder {
  /**
   * Stays set until unbind runs; null marks a binding already cleared, which the guard in unbind
   * checks for.
   */
  protected T target;

  /**
   * Holds the back image view so unbind can remove its click listener; the other five view fields
   * below do the same for the other clickable views.
   */
  private View view2131234444;

  private View view2131234714;

  private View view2131234701;

  private View view2131234707;

  private View view2131234711;

  private View view2131234705;

  /**
   * Must run on the UI thread; a Butter Knife lookup fails with the quoted field description when
   * an id is missing from source or the view has the wrong type.
   */
  @UiThread
  public YiTeacherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable lookup, because each view is first found untyped and then cast
    // and stored separately.
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    // Kept before the listener is attached so unbind can reach this exact view even after the
    // activity field is nulled.
    view2131234444 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap calls
    // onViewClicked once; the tapped view is passed on so the target can tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no stored reference, so lookup and cast happen in one
    // call.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.yi_teacher_rules, "field 'yiTeacherRules' and method 'onViewClicked'");
    target.yiTeacherRules = Utils.castView(view, R.id.yi_teacher_rules, "field 'yiTeacherRules'", TextView.class);
    view2131234714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiTeacherSendMoneyTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_send_money_tv, "field 'yiTeacherSendMoneyTv'", TextView.class);
    target.yiTeacherFanMoneyTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_fan_money_tv, "field 'yiTeacherFanMoneyTv'", TextView.class);
    target.yiTeacherProdNameTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_prod_name_tv, "field 'yiTeacherProdNameTv'", TextView.class);
    target.yiTeacherProdWeightTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_prod_weight_tv, "field 'yiTeacherProdWeightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_teacher_prod_goling_tv, "field 'yiTeacherProdGolingTv' and method 'onViewClicked'");
    target.yiTeacherProdGolingTv = Utils.castView(view, R.id.yi_teacher_prod_goling_tv, "field 'yiTeacherProdGolingTv'", TextView.class);
    view2131234707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_teacher_go_sim_rel, "field 'yiTeacherGoSimRel' and method 'onViewClicked'");
    target.yiTeacherGoSimRel = Utils.castView(view, R.id.yi_teacher_go_sim_rel, "field 'yiTeacherGoSimRel'", RelativeLayout.class);
    view2131234705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_teacher_record_lin, "field 'yiTeacherRecordLin' and method 'onViewClicked'");
    target.yiTeacherRecordLin = Utils.castView(view, R.id.yi_teacher_record_lin, "field 'yiTeacherRecordLin'", LinearLayout.class);
    view2131234711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiTeacherBootomLin = Utils.findRequiredViewAsType(source, R.id.yi_teacher_bootom_lin, "field 'yiTeacherBootomLin'", LinearLayout.class);
    target.yiTeacherBootomRv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_bootom_rv, "field 'yiTeacherBootomRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yi_teacher_bootom_mor_tv, "field 'yiTeacherBootomMorTv' and method 'onViewClicked'");
    target.yiTeacherBootomMorTv = Utils.castView(view, R.id.yi_teacher_bootom_mor_tv, "field 'yiTeacherBootomMorTv'", TextView.class);
    view2131234701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three bindings are required like the rest; a missing view fails construction just the
    // same.
    target.yi_teacher_prod_iv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_prod_iv, "field 'yi_teacher_prod_iv'", ImageView.class);
    target.yi_teacher_go_sim__gold_tv = Utils.findRequiredViewAsType(source, R.id.yi_teacher_go_sim__gold_tv, "field 'yi_teacher_go_sim__gold_tv'", TextView.class);
    target.yi_teacher_more_message = Utils.findRequiredViewAsType(source, R.id.yi_teacher_more_message, "field 'yi_teacher_more_message'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.yiTeacherRules = null;
    target.yiTeacherSendMoneyTv = null;
    target.yiTeacherFanMoneyTv = null;
    target.yiTeacherProdNameTv = null;
    target.yiTeacherProdWeightTv = null;
    target.yiTeacherProdGolingTv = null;
    target.yiTeacherGoSimRel = null;
    target.yiTeacherRecordLin = null;
    target.yiTeacherBootomLin = null;
    target.yiTeacherBootomRv = null;
    target.yiTeacherBootomMorTv = null;
    target.yi_teacher_prod_iv = null;
    target.yi_teacher_go_sim__gold_tv = null;
    target.yi_teacher_more_message = null;

    // The anonymous listeners capture target, so each listener is removed before the reference is
    // dropped; otherwise the views would still reach the activity.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234714.setOnClickListener(null);
    view2131234714 = null;
    view2131234707.setOnClickListener(null);
    view2131234707 = null;
    view2131234705.setOnClickListener(null);
    view2131234705 = null;
    view2131234711.setOnClickListener(null);
    view2131234711 = null;
    view2131234701.setOnClickListener(null);
    view2131234701 = null;

    // Cleared last, so the binding counts as spent only after every field and listener is
    // released.
    this.target = null;
  }
}
