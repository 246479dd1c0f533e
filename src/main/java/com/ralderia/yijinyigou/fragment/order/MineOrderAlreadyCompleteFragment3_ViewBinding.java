/*
 * Assigns MineOrderAlreadyCompleteFragment3's refresh list and empty-message layout from its
 * inflated view when ButterKnife.bind runs in that fragment's onCreateView, and unbind releases
 * both.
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

public class MineOrderAlreadyCompleteFragment3_ViewBinding<T extends MineOrderAlreadyCompleteFragment3> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderAlreadyCompleteFragment3_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view has no such id or the found view is of another
    // class, so the fragment's layout must contain both views.
    target.mine_order_already_complete_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_order_already_complete_refresh_recycle, "field 'mine_order_already_complete_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_order_already_complete_message = Utils.findRequiredViewAsType(source, R.id.mine_order_already_complete_message, "field 'mine_order_already_complete_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Called twice, this throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_order_already_complete_refresh_recycle = null;
    target.mine_order_already_complete_message = null;

    this.target = null;
  }
}
