/*
 * Binds the fragment's three annotated views: the constructor looks up each id in source and
 * assigns the view to the matching field, throwing if a view is missing or of another type. unbind
 * clears those fields and drops the target reference.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class NewVipNumPayFragment_ViewBinding<T extends NewVipNumPayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewVipNumPayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.vip_new_all_lin = Utils.findRequiredViewAsType(source, R.id.vip_new_all_lin, "field 'vip_new_all_lin'", LinearLayout.class);
    target.vip_new_activity_iv = Utils.findRequiredViewAsType(source, R.id.vip_new_activity_iv, "field 'vip_new_activity_iv'", ImageView.class);
    target.vip_new_open_vip_iv = Utils.findRequiredViewAsType(source, R.id.vip_new_open_vip_iv, "field 'vip_new_open_vip_iv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vip_new_all_lin = null;
    target.vip_new_activity_iv = null;
    target.vip_new_open_vip_iv = null;

    this.target = null;
  }
}
