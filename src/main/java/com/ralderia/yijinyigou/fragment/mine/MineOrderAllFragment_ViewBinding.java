/*
 * ButterKnife view binder for MineOrderAllFragment. The constructor looks up the two views by id
 * and assigns them to the fragment's fields; it throws if either view is missing or has the wrong
 * type. unbind sets those fields back to null and releases the target.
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

public class MineOrderAllFragment_ViewBinding<T extends MineOrderAllFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderAllFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mine_order_all_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_order_all_refresh_recycle, "field 'mine_order_all_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_all_order_message = Utils.findRequiredViewAsType(source, R.id.mine_all_order_message, "field 'mine_all_order_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_order_all_refresh_recycle = null;
    target.mine_all_order_message = null;

    this.target = null;
  }
}
