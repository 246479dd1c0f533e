/*
 * Looks up six views by id in the inflated source view and stores them in the target activity's
 * fields, then nulls those same fields on unbind so the activity no longer holds references to the
 * view tree. The constructor must run on the UI thread after the layout exists, and unbind works
 * only once per binding.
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
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;

public class AliPayWebview2Actvity_ViewBinding<T extends AliPayWebview2Actvity> implements Unbinder {
  protected T target;

  @UiThread
  public AliPayWebview2Actvity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class, so the layout and these types must change together.
    target.ali_wv = Utils.findRequiredViewAsType(source, R.id.ali_wv, "field 'ali_wv'", MyWebView.class);
    target.ali_text = Utils.findRequiredViewAsType(source, R.id.ali_text, "field 'ali_text'", TextView.class);
    target.ali_rv = Utils.findRequiredViewAsType(source, R.id.ali_rv, "field 'ali_rv'", LinearLayout.class);
    // The layout is shared with AliPayWebviewActvity, so pay_success_lv is a RelativeLayout here too.
    target.pay_success_lv = Utils.findRequiredViewAsType(source, R.id.pay_success_lv, "field 'pay_success_lv'", RelativeLayout.class);
    target.pay_success_join_activity_tv = Utils.findRequiredViewAsType(source, R.id.pay_success_join_activity_tv, "field 'pay_success_join_activity_tv'", TextView.class);
    target.ali_progress_gif = Utils.findRequiredViewAsType(source, R.id.ali_progress_gif, "field 'ali_progress_gif'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ali_wv = null;
    target.ali_text = null;
    target.ali_rv = null;
    target.pay_success_lv = null;
    target.pay_success_join_activity_tv = null;
    target.ali_progress_gif = null;

    // Clearing target last is what arms the check above for any later call.
    this.target = null;
  }
}
