/*
 * Connects the seven widget fields of a horizontal product row holder to the views inside one
 * inflated item, and later detaches them. The constructor looks up each resource id under source
 * and casts the view to the field's type. unbind then nulls those same fields and the stored
 * target. Each instance binds once and can unbind once, since a second unbind finds target null
 * and throws.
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

public class ShopTop3TypeHorAdapter$ShopTop3TypeHorViewHolder_ViewBinding<T extends ShopTop3TypeHorAdapter.ShopTop3TypeHorViewHolder> implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; it is null once unbind has run.
   */
  protected T target;

  @UiThread
  public ShopTop3TypeHorAdapter$ShopTop3TypeHorViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view found is not an ImageView.
    target.itemShopTop3TypeHorIv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_hor_iv, "field 'itemShopTop3TypeHorIv'", ImageView.class);
    target.itemShopTop3TypeHorNameTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_hor_name_tv, "field 'itemShopTop3TypeHorNameTv'", TextView.class);
    target.itemShopTop3TypeHorWeightTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_hor_weight_tv, "field 'itemShopTop3TypeHorWeightTv'", TextView.class);
    target.itemShopTop3TypeHorPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_hor_price_tv, "field 'itemShopTop3TypeHorPriceTv'", TextView.class);
    target.itemShopTop3TypeHorLinAll = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_hor_lin_all, "field 'itemShopTop3TypeHorLinAll'", LinearLayout.class);
    target.item_shop_top3_type_hor_dizhi_tv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_hor_dizhi_tv, "field 'item_shop_top3_type_hor_dizhi_tv'", TextView.class);
    target.item_shop_top3_type_add_shop_car_tv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_add_shop_car_tv, "field 'item_shop_top3_type_add_shop_car_tv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of this method, a repeated call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.itemShopTop3TypeHorIv = null;
    target.itemShopTop3TypeHorNameTv = null;
    target.itemShopTop3TypeHorWeightTv = null;
    target.itemShopTop3TypeHorPriceTv = null;
    target.itemShopTop3TypeHorLinAll = null;
    target.item_shop_top3_type_hor_dizhi_tv = null;
    target.item_shop_top3_type_add_shop_car_tv = null;

    this.target = null;
  }
}
