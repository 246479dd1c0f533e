/*
 * Connects SiRenFragment's layout to its fields. Two views are plain lookups. Two more are stored
 * as TextView fields and also get a debouncing listener that forwards clicks to onViewClicked. The
 * clicked views are also kept in private fields, so unbind can detach their listeners after the
 * target's fields are cleared. unbind must run only once, because a second call throws. The type
 * parameter T lets this binding serve any subclass of SiRenFragment.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;

/**
 * Binds the views of SiRenFragment and wires its click handlers.
 */
public class SiRenFragment_ViewBinding<T extends SiRenFragment> implements Unbinder {
  protected T target;

  /**
   * Views that received click listeners, kept here because the target's matching fields are nulled
   * before the listeners are removed.
   */
  private View view_acticerule_instruction_text;
  private View view_call_kehu;

  @UiThread
  public SiRenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.acticeruleInstructionMywebview = Utils.findRequiredViewAsType(source, R.id.acticerule_instruction_mywebview, "field 'acticeruleInstructionMywebview'", MyWebView.class);
    // One lookup serves both the field and the listener, and castView then checks that this same
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.acticerule_instruction_text, "field 'acticeruleInstructionText' and method 'onViewClicked'");
    target.acticeruleInstructionText = Utils.castView(view, R.id.acticerule_instruction_text, "field 'acticeruleInstructionText'", TextView.class);
    view_acticerule_instruction_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_kehu, "field 'callKehu' and method 'onViewClicked'");
    target.callKehu = Utils.castView(view, R.id.call_kehu, "field 'callKehu'", TextView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarFix = null;
    target.acticeruleInstructionMywebview = null;
    target.acticeruleInstructionText = null;
    target.callKehu = null;

    view_acticerule_instruction_text.setOnClickListener(null);
    view_acticerule_instruction_text = null;
    view_call_kehu.setOnClickListener(null);
    view_call_kehu = null;

    this.target = null;
  }
}
