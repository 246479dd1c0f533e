/*
 * Binds the four TextViews of one buy-gold cashback row to the holder's fields, and nulls them on
 * unbind. Each lookup checks that the view exists and is a TextView, naming the field in the error
 * otherwise. target is cleared last, so calling unbind twice throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class BuyGlodBackMoneyAdapter$BuyGlodBackMoneyViewHolder_ViewBinding<T extends BuyGlodBackMoneyAdapter.BuyGlodBackMoneyViewHolder> implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  protected T target;

  @UiThread
  public BuyGlodBackMoneyAdapter$BuyGlodBackMoneyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemBuyglodbackPhone = Utils.findRequiredViewAsType(source, R.id.item_buyglodback_phone, "field 'itemBuyglodbackPhone'", TextView.class);
    target.itemBuyglodbackWeight = Utils.findRequiredViewAsType(source, R.id.item_buyglodback_weight, "field 'itemBuyglodbackWeight'", TextView.class);
    target.itemBuyglodbackMoney = Utils.findRequiredViewAsType(source, R.id.item_buyglodback_money, "field 'itemBuyglodbackMoney'", TextView.class);
    target.item_buyglodback_state = Utils.findRequiredViewAsType(source, R.id.item_buyglodback_state, "field 'item_buyglodback_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemBuyglodbackPhone = null;
    target.itemBuyglodbackWeight = null;
    target.itemBuyglodbackMoney = null;
    target.item_buyglodback_state = null;

    this.target = null;
  }
}
