/*
 * Wires the six views of one product-card holder. The constructor finds each view by id in the
 * card's root view and stores it in the holder. unbind sets every one of those fields back to null
 * and then drops the holder reference. unbind must follow the constructor and run only once,
 * because a second call finds no holder and throws.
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

public class ShopTop4Adapter$ShopTop4BootomViewHolder_ViewBinding<T extends ShopTop4Adapter.ShopTop4BootomViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopTop4Adapter$ShopTop4BootomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.itemShopfirstBootomIv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_iv, "field 'itemShopfirstBootomIv'", ImageView.class);
    target.itemShopfirstBootomNameTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_name_tv, "field 'itemShopfirstBootomNameTv'", TextView.class);
    target.itemShopfirstBootomWeightTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_weight_tv, "field 'itemShopfirstBootomWeightTv'", TextView.class);
    target.itemShopfirstBootomPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_price_tv, "field 'itemShopfirstBootomPriceTv'", TextView.class);
    target.itemShopfirstBootomDizhiTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_dizhi_tv, "field 'itemShopfirstBootomDizhiTv'", TextView.class);
    target.itemShopfirstBootomLinAll = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_lin_all, "field 'itemShopfirstBootomLinAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShopfirstBootomIv = null;
    target.itemShopfirstBootomNameTv = null;
    target.itemShopfirstBootomWeightTv = null;
    target.itemShopfirstBootomPriceTv = null;
    target.itemShopfirstBootomDizhiTv = null;
    target.itemShopfirstBootomLinAll = null;

    // Clearing the reference is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
