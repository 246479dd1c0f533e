/*
 * Binds the fragment's four view fields by id from the inflated layout and routes clicks on the
 * withdraw button to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listener.
 */
package com.ralderia.yijinyigou.fragment.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class BuyGlodBackMoneyFragment_ViewBinding<T extends BuyGlodBackMoneyFragment> implements Unbinder {
  protected T target;

  private View qiquButView;

  @UiThread
  public BuyGlodBackMoneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.buyGoldBackMoneyNumTv = Utils.findRequiredViewAsType(source, R.id.buy_gold_back_money_num_tv, "field 'buyGoldBackMoneyNumTv'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler. The view is cast for the field
    // and also kept in qiquButView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.buy_gold_back_money_qiqu_but, "field 'buyGoldBackMoneyQiquBut' and method 'onViewClicked'");
    target.buyGoldBackMoneyQiquBut = Utils.castView(view, R.id.buy_gold_back_money_qiqu_but, "field 'buyGoldBackMoneyQiquBut'", TextView.class);
    qiquButView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap opens the confirm
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.buyGoldBackMoneyRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.buy_gold_back_money_refresh_recycle, "field 'buyGoldBackMoneyRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.buyGoldBackMoneyMessage = Utils.findRequiredViewAsType(source, R.id.buy_gold_back_money_message, "field 'buyGoldBackMoneyMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyGoldBackMoneyNumTv = null;
    target.buyGoldBackMoneyQiquBut = null;
    target.buyGoldBackMoneyRefreshRecycle = null;
    target.buyGoldBackMoneyMessage = null;

    qiquButView.setOnClickListener(null);
    qiquButView = null;

    this.target = null;
  }
}
