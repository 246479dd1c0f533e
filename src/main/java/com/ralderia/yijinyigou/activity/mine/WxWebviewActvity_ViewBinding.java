/*
 * Binds WxWebviewActvity's view fields from a source view hierarchy and routes taps on the back
 * icon to target.onClick. The constructor fills the fields and attaches the listener. unbind
 * reverses both steps and may be called only once, because it clears target and then throws on any
 * later call.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;

public class WxWebviewActvity_ViewBinding<T extends WxWebviewActvity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View view2131234444;

  @UiThread
  public WxWebviewActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.weixin_wv = Utils.findRequiredViewAsType(source, R.id.weixin_wv, "field 'weixin_wv'", MyWebView.class);
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.weixin_text = Utils.findRequiredViewAsType(source, R.id.weixin_text, "field 'weixin_text'", TextView.class);
    target.weixin_rv = Utils.findRequiredViewAsType(source, R.id.weixin_rv, "field 'weixin_rv'", LinearLayout.class);
    target.pay_success_wx_lv = Utils.findRequiredViewAsType(source, R.id.pay_success_wx_lv, "field 'pay_success_wx_lv'", RelativeLayout.class);
    target.wxjoin_close = Utils.findRequiredViewAsType(source, R.id.wxjoin_close, "field 'wxjoin_close'", ImageView.class);
    target.wx_progress_gif = Utils.findRequiredViewAsType(source, R.id.wx_progress_gif, "field 'wx_progress_gif'", ImageView.class);
    target.pay_success_wx_join_activity_tv = Utils.findRequiredViewAsType(source, R.id.pay_success_wx_join_activity_tv, "field 'pay_success_wx_join_activity_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    view2131234444 = view;
    // Rapid repeated taps are collapsed by the debouncing listener, so onClick runs only once for
    // them.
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
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.weixin_wv = null;
    target.title_back_tv = null;
    target.weixin_text = null;
    target.weixin_rv = null;
    target.pay_success_wx_lv = null;
    target.wxjoin_close = null;
    target.wx_progress_gif = null;
    target.pay_success_wx_join_activity_tv = null;

    // Removing the listener drops the view's reference to target, so the view no longer holds the
    // activity.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
