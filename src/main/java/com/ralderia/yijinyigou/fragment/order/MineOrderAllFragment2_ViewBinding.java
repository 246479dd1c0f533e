/*
 * Attaches the list and message views from an inflated layout to a MineOrderAllFragment2 and later
 * detaches them. The constructor fills the fields that onCreateView and onSuccess use. unbind
 * nulls them and works only once per binding.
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

public class MineOrderAllFragment2_ViewBinding<T extends MineOrderAllFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderAllFragment2_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a SwipeRefreshRecyclerView. The quoted
    // field name goes into that error message.
    target.mine_order_all_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_order_all_refresh_recycle, "field 'mine_order_all_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_all_order_message = Utils.findRequiredViewAsType(source, R.id.mine_all_order_message, "field 'mine_all_order_message'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target was set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_order_all_refresh_recycle = null;
    target.mine_all_order_message = null;

    this.target = null;
  }
}
