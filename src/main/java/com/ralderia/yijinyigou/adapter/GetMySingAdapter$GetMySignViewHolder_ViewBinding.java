/*
 * Connects a GetMySingAdapter holder's reward text, reward container, reward image and day-count
 * text to views in the inflated sign-in row, and clears them on unbind. The holder's
 * ButterKnife.bind call creates this binding. After unbind the fields are null, and a second
 * unbind throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GetMySingAdapter$GetMySignViewHolder_ViewBinding<T extends GetMySingAdapter.GetMySignViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GetMySingAdapter$GetMySignViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the ID is missing or the view is not the requested type, and
    // the error names the field.
    target.itemGetsignIntegralNum = Utils.findRequiredViewAsType(source, R.id.item_getsign_integral_num, "field 'itemGetsignIntegralNum'", TextView.class);
    target.itemGetsignLin = Utils.findRequiredViewAsType(source, R.id.item_getsign_lin, "field 'itemGetsignLin'", LinearLayout.class);
    target.itemGetsignIntegralIv = Utils.findRequiredViewAsType(source, R.id.item_getsign_integral_iv, "field 'itemGetsignIntegralIv'", ImageView.class);
    target.itemGetsignDayNum = Utils.findRequiredViewAsType(source, R.id.item_getsign_day_num, "field 'itemGetsignDayNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemGetsignIntegralNum = null;
    target.itemGetsignLin = null;
    target.itemGetsignIntegralIv = null;
    target.itemGetsignDayNum = null;

    this.target = null;
  }
}
