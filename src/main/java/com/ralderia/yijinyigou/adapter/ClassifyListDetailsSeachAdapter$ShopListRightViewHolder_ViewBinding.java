/*
 * Connects one search-result row holder to its views: the constructor finds six views by id in the
 * inflated row and stores each on a holder field, and unbind sets those fields back to null.
 * unbind must follow construction and works once per instance, since it clears the stored target
 * and a second call then throws.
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

public class ClassifyListDetailsSeachAdapter$ShopListRightViewHolder_ViewBinding<T extends ClassifyListDetailsSeachAdapter.ShopListRightViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; set in the constructor and cleared by unbind, which uses null
   * here to detect a repeated call.
   */
  protected T target;

  @UiThread
  public ClassifyListDetailsSeachAdapter$ShopListRightViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is absent from the row layout; the quoted text
    // names the field in that error.
    target.itemClassifyListDetailsTopIv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_details_top_iv, "field 'itemClassifyListDetailsTopIv'", ImageView.class);
    target.itemClassifyListDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_details_name_tv, "field 'itemClassifyListDetailsNameTv'", TextView.class);
    target.itemClassifyListDetailsWeightTv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_details_weight_tv, "field 'itemClassifyListDetailsWeightTv'", TextView.class);
    target.itemClassifyListDetailsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_details_price_tv, "field 'itemClassifyListDetailsPriceTv'", TextView.class);
    // Typed as ImageView here, so the view at this id must be an ImageView.
    target.itemClassifyListDetailsAddShopCarTv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_details_add_shop_car_tv, "field 'itemClassifyListDetailsAddShopCarTv'", ImageView.class);
    target.itemClassifyListDetailsLinAll = Utils.findRequiredViewAsType(source, R.id.item_classify_list_details_lin_all, "field 'itemClassifyListDetailsLinAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemClassifyListDetailsTopIv = null;
    target.itemClassifyListDetailsNameTv = null;
    target.itemClassifyListDetailsWeightTv = null;
    target.itemClassifyListDetailsPriceTv = null;
    target.itemClassifyListDetailsAddShopCarTv = null;
    target.itemClassifyListDetailsLinAll = null;

    this.target = null;
  }
}
