/*
 * Connects the fragment's two @BindView fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.ralderia.yijinyigou.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

/**
 * Keeps the fragment until unbind, which nulls both view fields and throws IllegalStateException
 * if it is called a second time.
 */
public class MineOrderAlreadyPayFragment2_ViewBinding<T extends MineOrderAlreadyPayFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderAlreadyPayFragment2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.mine_order_alredy_pay_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_order_alredy_pay_refresh_recycle, "field 'mine_order_alredy_pay_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_order_alredy_pay_message = Utils.findRequiredViewAsType(source, R.id.mine_order_alredy_pay_message, "field 'mine_order_alredy_pay_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_order_alredy_pay_refresh_recycle = null;
    target.mine_order_alredy_pay_message = null;

    this.target = null;
  }
}
