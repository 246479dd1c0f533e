/*
 * Binds views from an UntionWebviewActvity layout into the target's fields with Butter Knife
 * helpers, and connects the back icon and untion_text to the target's onClick. unbind undoes this:
 * it nulls the nine fields, removes both listeners and drops the target, and a second call throws.
 */
package com.ralderia.yijinyigou.fragment;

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
import com.ralderia.yijinyigou.view.MyWebView;

/**
 * Generic over T so that subclasses of UntionWebviewActvity can reuse this binder.
 */
public class UntionWebviewActvity_ViewBinding<T extends UntionWebviewActvity> implements Unbinder {
  protected T target;

  private View titleBackIvView;

  private View untion_text;

  /**
   * UI thread only. Each lookup throws IllegalStateException if its id is missing from source or
   * holds a view of another class; for example, untion_wv must be a MyWebView.
   */
  @UiThread
  public UntionWebviewActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.untion_wv = Utils.findRequiredViewAsType(source, R.id.untion_wv, "field 'untion_wv'", MyWebView.class);
    // The back icon and untion_text both forward to target.onClick, which tells them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onClick'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // Debounced: a second click before the main thread re-enables clicks is dropped, and that
    // state is shared with every other debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // Bound only as a field with no listener, so any click handling for wxjoin_close has to be set
    // up by the target.
    target.wxjoin_close = Utils.findRequiredViewAsType(source, R.id.wxjoin_close, "field 'wxjoin_close'", ImageView.class);
    target.pay_success_wx_join_activity_tv = Utils.findRequiredViewAsType(source, R.id.pay_success_wx_join_activity_tv, "field 'pay_success_wx_join_activity_tv'", TextView.class);
    target.pay_success_wx_lv = Utils.findRequiredViewAsType(source, R.id.pay_success_wx_lv, "field 'pay_success_wx_lv'", RelativeLayout.class);
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.untion_text, "field 'untion_text' and method 'onClick'");
    target.untion_text = Utils.castView(view, R.id.untion_text, "field 'untion_text'", TextView.class);
    // The binder keeps this view in its own field, named like the target's, so unbind can detach
    // the listener after the target field is cleared.
    untion_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind before changing anything, since this.target is nulled only at the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.untion_wv = null;
    target.titleBackIv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.wxjoin_close = null;
    target.pay_success_wx_join_activity_tv = null;
    target.pay_success_wx_lv = null;
    target.title_back_tv = null;
    target.untion_text = null;

    // Listeners are removed through the binder's own copies, because the anonymous listeners
    // capture target and would otherwise keep calling onClick on it.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    untion_text.setOnClickListener(null);
    untion_text = null;

    this.target = null;
  }
}
