/*
 * Finds seven views by id in the inflated source view, assigns them to the target activity's
 * fields, and clears the same fields on unbind. Compared with the AliPayWebview2Actvity binding it
 * also binds the alipayjoin_close image; the other six ids and types match, so the two activities
 * can use layouts with the same ids.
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

public class AliPayWebviewActvity_ViewBinding<T extends AliPayWebviewActvity> implements Unbinder {
  protected T target;

  @UiThread
  public AliPayWebviewActvity_ViewBinding(T target, View source) {
    this.target = target;

    target.ali_wv = Utils.findRequiredViewAsType(source, R.id.ali_wv, "field 'ali_wv'", MyWebView.class);
    target.ali_text = Utils.findRequiredViewAsType(source, R.id.ali_text, "field 'ali_text'", TextView.class);
    target.ali_rv = Utils.findRequiredViewAsType(source, R.id.ali_rv, "field 'ali_rv'", LinearLayout.class);
    target.pay_success_lv = Utils.findRequiredViewAsType(source, R.id.pay_success_lv, "field 'pay_success_lv'", RelativeLayout.class);
    // If the layout lacks alipayjoin_close or it is not an ImageView, construction fails here,
    // before the last two fields are assigned.
    target.alipayjoin_close = Utils.findRequiredViewAsType(source, R.id.alipayjoin_close, "field 'alipayjoin_close'", ImageView.class);
    target.pay_success_join_activity_tv = Utils.findRequiredViewAsType(source, R.id.pay_success_join_activity_tv, "field 'pay_success_join_activity_tv'", TextView.class);
    target.ali_progress_gif = Utils.findRequiredViewAsType(source, R.id.ali_progress_gif, "field 'ali_progress_gif'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind; the target reference is taken into a local first so the
    // checks and clears use one value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ali_wv = null;
    target.ali_text = null;
    target.ali_rv = null;
    target.pay_success_lv = null;
    target.alipayjoin_close = null;
    target.pay_success_join_activity_tv = null;
    target.ali_progress_gif = null;

    // Nulling target after the fields makes a repeated unbind hit the null check and throw.
    this.target = null;
  }
}
