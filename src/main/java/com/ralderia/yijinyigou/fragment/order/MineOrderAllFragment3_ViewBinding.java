/*
 * Binds the two views of MineOrderAllFragment3 by id from the inflated layout and clears them
 * again on unbind. Binding throws if either view is missing or has another type. unbind works only
 * once, and a second call throws IllegalStateException.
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

public class MineOrderAllFragment3_ViewBinding<T extends MineOrderAllFragment3> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderAllFragment3_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the view is missing or
    // of the wrong class.
    target.mine_order_all_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_order_all_refresh_recycle, "field 'mine_order_all_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_all_order_message = Utils.findRequiredViewAsType(source, R.id.mine_all_order_message, "field 'mine_all_order_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_order_all_refresh_recycle = null;
    target.mine_all_order_message = null;

    this.target = null;
  }
}
