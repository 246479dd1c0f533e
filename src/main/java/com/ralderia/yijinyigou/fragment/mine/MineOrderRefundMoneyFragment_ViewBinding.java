/*
 * Binds the list and empty-message fields of MineOrderRefundMoneyFragment to views found by id in
 * the given source view and clears them on unbind. The held target makes each instance good for
 * one bind/unbind cycle.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MineOrderRefundMoneyFragment_ViewBinding<T extends MineOrderRefundMoneyFragment>
    implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderRefundMoneyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of the wrong type, so a broken layout
    // fails at bind time.
    target.mineOrderRefundmoneyRefreshRecycle = Utils.findRequiredViewAsType(source,
        R.id.mine_order_refundmoney_refresh_recycle, "field 'mineOrderRefundmoneyRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.mineOrderRefundmoneyMessage = Utils.findRequiredViewAsType(source,
        R.id.mine_order_refundmoney_message, "field 'mineOrderRefundmoneyMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineOrderRefundmoneyRefreshRecycle = null;
    target.mineOrderRefundmoneyMessage = null;

    this.target = null;
  }
}
