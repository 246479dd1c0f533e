/*
 * Binds an ExperienceVoucherActivity2 to nine views found under a source view. Clicks from four of
 * them, the back icon, the instruction text, the share text and call_kehu, go to
 * onViewClicked(View). Each of those four is found once, cast into its activity field, given its
 * own debounced listener and kept in a private view_ field for unbind. The other five, including
 * the MyWebView2 and the share popup layout, are only looked up and cast. unbind clears all nine
 * activity fields, then the four listeners, and finally the target.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView2;

/**
 * Binds the views of ExperienceVoucherActivity2 and wires its click handlers.
 */
public class ExperienceVoucherActivity2_ViewBinding<T extends ExperienceVoucherActivity2> implements Unbinder {
  protected T target;

  private View view_title_back_iv;
  private View view_experience_voucher_instruction_text;
  private View view_experience_share;
  private View view_call_kehu;

  @UiThread
  public ExperienceVoucherActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // The id looked up is experience_mywebview, not one matching the field name, so renaming
    // either the layout id or the field means changing this line too.
    target.experience_voucher_instruction_mywebview = Utils.findRequiredViewAsType(source, R.id.experience_mywebview, "field 'experience_voucher_instruction_mywebview'", MyWebView2.class);
    view = Utils.findRequiredView(source, R.id.experience_voucher_instruction_text, "field 'experience_voucher_instruction_text' and method 'onViewClicked'");
    target.experience_voucher_instruction_text = Utils.castView(view, R.id.experience_voucher_instruction_text, "field 'experience_voucher_instruction_text'", TextView.class);
    view_experience_voucher_instruction_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share popup layout is stored without a listener, while the share text below it gets one.
    // Both must exist in the same layout.
    target.experiencemeSharePopu = Utils.findRequiredViewAsType(source, R.id.experienceme_share_popu, "field 'experiencemeSharePopu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.experience_share, "field 'experience_share' and method 'onViewClicked'");
    target.experience_share = Utils.castView(view, R.id.experience_share, "field 'experience_share'", TextView.class);
    view_experience_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    // This is the last lookup in the constructor, so if any earlier id is missing, the exception
    // stops construction before call_kehu is assigned.
    view = Utils.findRequiredView(source, R.id.call_kehu, "field 'call_kehu' and method 'onViewClicked'");
    target.call_kehu = Utils.castView(view, R.id.call_kehu, "field 'call_kehu'", TextView.class);
    view_call_kehu = view;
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
    // A repeat unbind throws here because the first one ended by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.titleWithBackBg = null;
    target.experience_voucher_instruction_mywebview = null;
    target.experience_voucher_instruction_text = null;
    target.experiencemeSharePopu = null;
    target.experience_share = null;
    target.mineTixianWenhao = null;
    target.call_kehu = null;

    // The four listener fields are cleared in the order they were bound. Each is non-null here,
    // which a completed constructor guarantees.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_experience_voucher_instruction_text.setOnClickListener(null);
    view_experience_voucher_instruction_text = null;
    view_experience_share.setOnClickListener(null);
    view_experience_share = null;
    view_call_kehu.setOnClickListener(null);
    view_call_kehu = null;

    this.target = null;
  }
}
