/*
 * Binds the list and empty-message fields of MineOrderAlreadyPayFragment to views found by id in
 * the given source view and nulls them on unbind. One instance covers exactly one bind/unbind
 * cycle.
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

public class MineOrderAlreadyPayFragment_ViewBinding<T extends MineOrderAlreadyPayFragment>
    implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderAlreadyPayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // layout change fails during binding.
    target.mine_order_alredy_pay_refresh_recycle = Utils.findRequiredViewAsType(source,
        R.id.mine_order_alredy_pay_refresh_recycle, "field 'mine_order_alredy_pay_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_order_alredy_pay_message = Utils.findRequiredViewAsType(source,
        R.id.mine_order_alredy_pay_message, "field 'mine_order_alredy_pay_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_order_alredy_pay_refresh_recycle = null;
    target.mine_order_alredy_pay_message = null;

    this.target = null;
  }
}
