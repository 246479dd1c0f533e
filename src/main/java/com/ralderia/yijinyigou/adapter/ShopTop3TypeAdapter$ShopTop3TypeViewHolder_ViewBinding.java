/*
 * Connects the fifteen views of one shop category row to the fields of its view holder, and
 * disconnects them later. The constructor finds each view by id in the row's source view and
 * stores it in the holder. unbind nulls all fifteen fields in the same set and then forgets the
 * holder. Construction must come first, and unbind works only once per binding object. The fields
 * include text views, image views, two linear layouts and a nested RecyclerView. The adapter fills
 * that RecyclerView with a horizontal product list.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ShopTop3TypeAdapter$ShopTop3TypeViewHolder_ViewBinding<T extends ShopTop3TypeAdapter.ShopTop3TypeViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind uses null here to refuse a
   * second clearing.
   */
  protected T target;

  @UiThread
  public ShopTop3TypeAdapter$ShopTop3TypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class. The quoted string names the field in that error.
    target.itemShopTop3TypeTopTitileTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_top_titile_tv, "field 'itemShopTop3TypeTopTitileTv'", TextView.class);
    target.itemShopTop3TypeBottomTitileTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_bottom_titile_tv, "field 'itemShopTop3TypeBottomTitileTv'", TextView.class);
    // This field is looked up as an ImageView, matching the holder's declared type. The adapter
    // loads the category image into it.
    target.itemShopTop3TypeTopTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_top_tv, "field 'itemShopTop3TypeTopTv'", ImageView.class);
    target.itemShopTop3TypeTopTvMoreTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_top_tv_more_tv, "field 'itemShopTop3TypeTopTvMoreTv'", TextView.class);
    target.itemShopTop3TypeFirstIv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first_iv, "field 'itemShopTop3TypeFirstIv'", ImageView.class);
    target.itemShopTop3TypeFirstNameTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first_name_tv, "field 'itemShopTop3TypeFirstNameTv'", TextView.class);
    target.itemShopTop3TypeFirstWeightTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first_weight_tv, "field 'itemShopTop3TypeFirstWeightTv'", TextView.class);
    target.itemShopTop3TypeFirstPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first_price_tv, "field 'itemShopTop3TypeFirstPriceTv'", TextView.class);
    // The first1 and first2 groups each bind an image, a name, a weight, a price and a containing
    // LinearLayout.
    target.itemShopTop3TypeFirst1LinAll = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first1_lin_all, "field 'itemShopTop3TypeFirst1LinAll'", LinearLayout.class);
    target.itemShopTop3TypeFirst2Iv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first2_iv, "field 'itemShopTop3TypeFirst2Iv'", ImageView.class);
    target.itemShopTop3TypeFirst2NameTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first2_name_tv, "field 'itemShopTop3TypeFirst2NameTv'", TextView.class);
    target.itemShopTop3TypeFirst2WeightTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first2_weight_tv, "field 'itemShopTop3TypeFirst2WeightTv'", TextView.class);
    target.itemShopTop3TypeFirst2PriceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first2_price_tv, "field 'itemShopTop3TypeFirst2PriceTv'", TextView.class);
    target.itemShopTop3TypeFirst2LinAll = Utils.findRequiredViewAsType(source, R.id.item_shop_top3_type_first2_lin_all, "field 'itemShopTop3TypeFirst2LinAll'", LinearLayout.class);
    // The nested list that onBindViewHolder gives a horizontal layout manager and a product
    // adapter.
    target.item_shoptop3_type_horrv = Utils.findRequiredViewAsType(source, R.id.item_shoptop3_type_horrv, "field 'item_shoptop3_type_horrv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of each successful unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field keeps the holder from referring to detached views after unbinding.
    target.itemShopTop3TypeTopTitileTv = null;
    target.itemShopTop3TypeBottomTitileTv = null;
    target.itemShopTop3TypeTopTv = null;
    target.itemShopTop3TypeTopTvMoreTv = null;
    target.itemShopTop3TypeFirstIv = null;
    target.itemShopTop3TypeFirstNameTv = null;
    target.itemShopTop3TypeFirstWeightTv = null;
    target.itemShopTop3TypeFirstPriceTv = null;
    target.itemShopTop3TypeFirst1LinAll = null;
    target.itemShopTop3TypeFirst2Iv = null;
    target.itemShopTop3TypeFirst2NameTv = null;
    target.itemShopTop3TypeFirst2WeightTv = null;
    target.itemShopTop3TypeFirst2PriceTv = null;
    target.itemShopTop3TypeFirst2LinAll = null;
    target.item_shoptop3_type_horrv = null;

    // Forgetting the holder marks the binding as cleared for the check above.
    this.target = null;
  }
}
