/*
 * Binds the fragment's recycler and message-layout fields to views found by id in the inflated
 * layout, and sets both back to null on unbind.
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

public class MineCouponOverDateCardComlunmFragment_ViewBinding<T extends MineCouponOverDateCardComlunmFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineCouponOverDateCardComlunmFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name is
    // included in the error.
    target.mine_copon_over_date_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.mine_copon_over_date_refresh_recycle, "field 'mine_copon_over_date_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_coupon_ticket_over_date_message = Utils.findRequiredViewAsType(source, R.id.mine_coupon_ticket_over_date_message, "field 'mine_coupon_ticket_over_date_message'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_copon_over_date_refresh_recycle = null;
    target.mine_coupon_ticket_over_date_message = null;

    this.target = null;
  }
}
