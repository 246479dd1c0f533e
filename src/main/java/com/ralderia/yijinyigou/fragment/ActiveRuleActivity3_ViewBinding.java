/*
 * Binds ActiveRuleActivity3 through Butter Knife. The constructor looks up each view by id in
 * source, casts it into target's field, and sends clicks on the back icon and the instruction text
 * to target.onViewClicked. Those two views are also held here, so unbind can remove their
 * listeners after nulling all seven of target's fields.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of ActiveRuleActivity3 and wires its click handlers.
 */
public class ActiveRuleActivity3_ViewBinding<T extends ActiveRuleActivity3> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already released.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View view_title_back_iv;
  private View view_acticerule_instruction_text;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws at bind time,
   * with the quoted field name in the message.
   */
  @UiThread
  public ActiveRuleActivity3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // Debounced, so a quick double tap on the back icon reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // The web view is checked as a plain WebView here, so target's field must accept that type.
    target.acticeruleInstructionMywebview = Utils.findRequiredViewAsType(source, R.id.acticerule_instruction_mywebview, "field 'acticeruleInstructionMywebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.acticerule_instruction_text, "field 'acticeruleInstructionText' and method 'onViewClicked'");
    target.acticeruleInstructionText = Utils.castView(view, R.id.acticerule_instruction_text, "field 'acticeruleInstructionText'", TextView.class);
    view_acticerule_instruction_text = view;
    // The same handler is shared with the back icon; it gets the clicked view to tell the two
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acticeruleInstructionActivityIntroduce = Utils.findRequiredViewAsType(source, R.id.acticerule_instruction_activity_introduce, "field 'acticeruleInstructionActivityIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.acticeruleInstructionMywebview = null;
    target.acticeruleInstructionText = null;
    target.acticeruleInstructionActivityIntroduce = null;
    // Removing the listeners drops the captured target reference held by each view.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_acticerule_instruction_text.setOnClickListener(null);
    view_acticerule_instruction_text = null;
  }
}
