/*
 * Connects the views of one product card to the fields of a ShopTop4BootomViewHolder and later
 * releases them. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus the _ViewBinding suffix, then builds it with the holder and its item view, and
 * the constructor fills all seven fields. unbind clears them, works once per instance and must
 * come after construction.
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

public class ShopTop5Adapter$ShopTop4BootomViewHolder_ViewBinding<T extends ShopTop5Adapter.ShopTop4BootomViewHolder>
        implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public ShopTop5Adapter$ShopTop4BootomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the found view against the given class;
    // the quoted text names the field in the IllegalStateException ButterKnife throws when the
    // view is absent or of another type, so a layout change shows up here at bind time.
    target.itemShopfirstBootomIv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_iv, "field 'itemShopfirstBootomIv'", ImageView.class);
    target.itemShopfirstBootomNameTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_name_tv, "field 'itemShopfirstBootomNameTv'", TextView.class);
    target.itemShopfirstBootomWeightTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_weight_tv, "field 'itemShopfirstBootomWeightTv'", TextView.class);
    target.itemShopfirstBootomPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_price_tv, "field 'itemShopfirstBootomPriceTv'", TextView.class);
    target.itemShopfirstBootomDizhiTv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_dizhi_tv, "field 'itemShopfirstBootomDizhiTv'", TextView.class);
    target.itemShopfirstBootomLinAll = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_lin_all, "field 'itemShopfirstBootomLinAll'", LinearLayout.class);
    target.item_shopfirst_bootom_add_shop_car_tv = Utils.findRequiredViewAsType(source, R.id.item_shopfirst_bootom_add_shop_car_tv, "field 'item_shopfirst_bootom_add_shop_car_tv'", ImageView.class);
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
    target.item_shopfirst_bootom_add_shop_car_tv = null;

    this.target = null;
  }
}
