/*
 * Binds the four TextViews of a discount-record row into a MyDisMoneyViewHolder and later releases
 * them. The constructor finds each view by id in the row view and casts it to TextView, failing if
 * a view is missing or has another type. unbind nulls those fields and the stored target, so it
 * can succeed only once per binding.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MyDisMoneyAdapter$MyDisMoneyViewHolder_ViewBinding<T extends MyDisMoneyAdapter.MyDisMoneyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyDisMoneyAdapter$MyDisMoneyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemMydismoneyStateTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_state_tv, "field 'itemMydismoneyStateTv'", TextView.class);
    target.itemMydismoneyDisliftTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_dislift_tv, "field 'itemMydismoneyDisliftTv'", TextView.class);
    target.itemMydismoneyTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_time_tv, "field 'itemMydismoneyTimeTv'", TextView.class);
    target.itemMydismoneyDisrightTv = Utils.findRequiredViewAsType(source, R.id.item_mydismoney_disright_tv, "field 'itemMydismoneyDisrightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMydismoneyStateTv = null;
    target.itemMydismoneyDisliftTv = null;
    target.itemMydismoneyTimeTv = null;
    target.itemMydismoneyDisrightTv = null;

    // Clearing the target last lets the null check above catch a repeated call.
    this.target = null;
  }
}
