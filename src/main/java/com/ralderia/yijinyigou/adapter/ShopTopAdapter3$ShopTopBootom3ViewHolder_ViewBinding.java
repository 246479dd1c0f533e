/*
 * Connects the six widget fields of the bottom product row holder to views looked up by resource
 * id in the item view, and clears them on unbind. The fields are the image, name, weight and price
 * views, the whole-row container and one further text view. Each lookup fails if the id is absent
 * or the view has another type. unbind may run only once, because it nulls the stored target.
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

public class ShopTopAdapter3$ShopTopBootom3ViewHolder_ViewBinding<T extends ShopTopAdapter3.ShopTopBootom3ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopTopAdapter3$ShopTopBootom3ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemShopfirstBootomIv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_iv, "field 'itemShopfirstBootomIv'", ImageView.class);
    target.itemShopfirstBootomNameTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_name_tv, "field 'itemShopfirstBootomNameTv'", TextView.class);
    target.itemShopfirstBootomWeightTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_weight_tv, "field 'itemShopfirstBootomWeightTv'", TextView.class);
    target.itemShopfirstBootomPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_price_tv, "field 'itemShopfirstBootomPriceTv'", TextView.class);
    target.itemShopfirstBootomLinAll = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_lin_all, "field 'itemShopfirstBootomLinAll'", LinearLayout.class);
    target.item_shopfirst_bootom_dizhi_tv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_dizhi_tv, "field 'item_shopfirst_bootom_dizhi_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.itemShopfirstBootomIv = null;
    target.itemShopfirstBootomNameTv = null;
    target.itemShopfirstBootomWeightTv = null;
    target.itemShopfirstBootomPriceTv = null;
    target.itemShopfirstBootomLinAll = null;
    target.item_shopfirst_bootom_dizhi_tv = null;

    // Clearing the target last marks this binding as finished for the check above.
    this.target = null;
  }
}
