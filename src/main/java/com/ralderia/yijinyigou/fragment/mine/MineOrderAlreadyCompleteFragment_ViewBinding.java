/*
 * Binds the two view fields of MineOrderAlreadyCompleteFragment to views looked up by id in the
 * given source view, and clears them on unbind. The target is held from construction until unbind,
 * so one instance serves a single bind/unbind cycle.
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

public class MineOrderAlreadyCompleteFragment_ViewBinding<T extends MineOrderAlreadyCompleteFragment> implements Unbinder {

  protected T target;

  @UiThread
  public MineOrderAlreadyCompleteFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails here at bind time rather than later as a null field.
    target.mine_order_already_complete_refresh_recycle =
        Utils.findRequiredViewAsType(source, R.id.mine_order_already_complete_refresh_recycle,
            "field 'mine_order_already_complete_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_order_already_complete_message =
        Utils.findRequiredViewAsType(source, R.id.mine_order_already_complete_message,
            "field 'mine_order_already_complete_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled below and fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_order_already_complete_refresh_recycle = null;
    target.mine_order_already_complete_message = null;

    this.target = null;
  }
}
