/*
 * Connects OneGoldBuyListFragment to its inflated views. The constructor looks up the
 * swipe-refresh recycler view by id and stores it in the fragment's field. unbind clears that
 * field and drops the target, so a second call throws.
 */
package com.ralderia.yijinyigou.fragment.mine.onegold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class OneGoldBuyListFragment_ViewBinding<T extends OneGoldBuyListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OneGoldBuyListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is missing or the view has another
    // type.
    target.oneGoldBuyListRv = Utils.findRequiredViewAsType(source, R.id.one_gold_buy_list_rv, "field 'oneGoldBuyListRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneGoldBuyListRv = null;

    this.target = null;
  }
}
