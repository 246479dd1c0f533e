/*
 * Wires ServiceAgreementActivity to its layout: it fills the activity's four view fields from a
 * source view, and routes clicks on the introduce label and the back icon to the activity's
 * OnClick through debouncing listeners. unbind nulls the fields, detaches both listeners and drops
 * the target. A second unbind call throws.
 */
package com.ralderia.yijinyigou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.view.MyWebView;

public class ServiceAgreementActivity_ViewBinding<T extends ServiceAgreementActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the introduce label so unbind can remove its click listener.
   */
  private View view2131233808;

  /**
   * Keeps the back icon, which is bound only as a click target and not as a field.
   */
  private View view2131234444;

  @UiThread
  public ServiceAgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the described field if the view is missing
    // or has the wrong type.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.real_gold_instruction_mywebview = Utils.findRequiredViewAsType(source, R.id.real_gold_instruction_mywebview, "field 'real_gold_instruction_mywebview'", MyWebView.class);
    target.real_gold_instruction_text = Utils.findRequiredViewAsType(source, R.id.real_gold_instruction_text, "field 'real_gold_instruction_text'", TextView.class);
    // The introduce label is both a field and a click target, so it is fetched as a plain View,
    // then cast for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.real_gold_instruction_activity_introduce, "field 'real_gold_instruction_activity_introduce' and method 'OnClick'");
    target.real_gold_instruction_activity_introduce = Utils.castView(view, R.id.real_gold_instruction_activity_introduce, "field 'real_gold_instruction_activity_introduce'", TextView.class);
    view2131233808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.real_gold_instruction_mywebview = null;
    target.real_gold_instruction_text = null;
    target.real_gold_instruction_activity_introduce = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131233808.setOnClickListener(null);
    view2131233808 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
