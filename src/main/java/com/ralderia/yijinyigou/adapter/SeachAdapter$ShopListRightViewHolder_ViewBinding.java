/*
 * Connects the view fields of a ShopListRightViewHolder to the child views of one inflated
 * search-result row, and disconnects them again. The constructor looks up six views by resource id
 * and assigns them to the holder's fields. Each lookup checks that the view exists and has the
 * expected type, and stops with an error naming the field if not. unbind nulls the same six fields
 * and then the stored target, so unbind works only once.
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

public class SeachAdapter$ShopListRightViewHolder_ViewBinding<T extends SeachAdapter.ShopListRightViewHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills. It stays set until unbind, and a null value marks
   * the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public SeachAdapter$ShopListRightViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent from the row or
    // the view has another type.
    target.itemShoplistRightTopIv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_top_iv, "field 'itemShoplistRightTopIv'", ImageView.class);
    target.itemShoplistRightNameTv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_name_tv, "field 'itemShoplistRightNameTv'", TextView.class);
    target.itemShoplistRightPriceTv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_price_tv, "field 'itemShoplistRightPriceTv'", TextView.class);
    target.item_shoplist_right_lin_all = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_lin_all, "field 'item_shoplist_right_lin_all'", LinearLayout.class);
    target.item_shoplist_right_weight_tv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_weight_tv, "field 'item_shoplist_right_weight_tv'", TextView.class);
    target.item_shoplist_right_dizhi_tv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_dizhi_tv, "field 'item_shoplist_right_dizhi_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this line with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShoplistRightTopIv = null;
    target.itemShoplistRightNameTv = null;
    target.itemShoplistRightPriceTv = null;
    target.item_shoplist_right_lin_all = null;
    target.item_shoplist_right_weight_tv = null;
    target.item_shoplist_right_dizhi_tv = null;

    // Dropping the holder reference last means the guard above catches any later unbind call.
    this.target = null;
  }
}
