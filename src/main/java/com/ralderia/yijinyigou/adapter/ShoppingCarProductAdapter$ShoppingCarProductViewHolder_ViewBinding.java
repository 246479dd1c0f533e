/*
 * Connects a ShoppingCarProductAdapter.ShoppingCarProductViewHolder to the views of one
 * order-product row. The constructor finds each required view in source by id and stores it in the
 * holder. unbind() clears those fields and the target again, so the holder's views are usable only
 * between the two calls.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ShoppingCarProductAdapter$ShoppingCarProductViewHolder_ViewBinding<T extends ShoppingCarProductAdapter.ShoppingCarProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCarProductAdapter$ShoppingCarProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of a different class than requested, throws IllegalStateException
    // naming the field when the holder is created.
    target.shopSecondNowBuyProdIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_iv, "field 'shopSecondNowBuyProdIv'", ImageView.class);
    target.shopSecondNowBuyProdNameTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_name_tv, "field 'shopSecondNowBuyProdNameTv'", TextView.class);
    target.shopSecondNowBuyProdTypenameTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_typename_tv, "field 'shopSecondNowBuyProdTypenameTv'", TextView.class);
    target.shopsecondProductPriceTv = Utils.findRequiredViewAsType(source, R.id.shopsecond_product_price_tv, "field 'shopsecondProductPriceTv'", TextView.class);
    target.shopSecondProdPriceLin = Utils.findRequiredViewAsType(source, R.id.shop_second_prod_price_lin, "field 'shopSecondProdPriceLin'", LinearLayout.class);
    target.shopsecond_product_num_tv = Utils.findRequiredViewAsType(source, R.id.shopsecond_product_num_tv, "field 'shopsecond_product_num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets a released row's views be collected even if the holder object
    // lives on.
    target.shopSecondNowBuyProdIv = null;
    target.shopSecondNowBuyProdNameTv = null;
    target.shopSecondNowBuyProdTypenameTv = null;
    target.shopsecondProductPriceTv = null;
    target.shopSecondProdPriceLin = null;
    target.shopsecond_product_num_tv = null;

    this.target = null;
  }
}
