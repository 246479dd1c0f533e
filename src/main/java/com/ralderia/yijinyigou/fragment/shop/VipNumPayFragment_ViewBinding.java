/*
 * Looks up the three annotated views of a VipNumPayFragment in the inflated layout and assigns
 * them, then clears them on unbind. Each lookup fails if the id is absent or the view has the
 * wrong type, and the field name is given for the error message. unbind nulls the fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class VipNumPayFragment_ViewBinding<T extends VipNumPayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VipNumPayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.vip_pay_num_bg = Utils.findRequiredViewAsType(source, R.id.vip_pay_num_bg, "field 'vip_pay_num_bg'", ImageView.class);
    target.vip_pay_num_can_use_num_tv = Utils.findRequiredViewAsType(source, R.id.vip_pay_num_can_use_num_tv, "field 'vip_pay_num_can_use_num_tv'", TextView.class);
    target.vip_pay_num_pay_tv = Utils.findRequiredViewAsType(source, R.id.vip_pay_num_pay_tv, "field 'vip_pay_num_pay_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vip_pay_num_bg = null;
    target.vip_pay_num_can_use_num_tv = null;
    target.vip_pay_num_pay_tv = null;

    this.target = null;
  }
}
