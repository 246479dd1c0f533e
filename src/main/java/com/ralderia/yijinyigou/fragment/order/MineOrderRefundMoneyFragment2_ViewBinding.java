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
public class MineOrderRefundMoneyFragment2_ViewBinding<T extends MineOrderRefundMoneyFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderRefundMoneyFragment2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.mineOrderRefundmoneyRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.mine_order_refundmoney_refresh_recycle, "field 'mineOrderRefundmoneyRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.mineOrderRefundmoneyMessage = Utils.findRequiredViewAsType(source, R.id.mine_order_refundmoney_message, "field 'mineOrderRefundmoneyMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineOrderRefundmoneyRefreshRecycle = null;
    target.mineOrderRefundmoneyMessage = null;

    this.target = null;
  }
}
