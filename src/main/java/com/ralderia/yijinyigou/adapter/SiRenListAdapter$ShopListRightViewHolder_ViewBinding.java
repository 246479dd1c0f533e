/*
 * Binds the four views of a SiRenListAdapter row holder to its fields and releases them again. The
 * constructor looks up each view by resource id in the source view and stores it on the target
 * holder. unbind nulls the same fields and then drops the target, so each binding can be released
 * only once.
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

public class SiRenListAdapter$ShopListRightViewHolder_ViewBinding<T extends SiRenListAdapter.ShopListRightViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SiRenListAdapter$ShopListRightViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another class. The quoted string is only used to name the field in that error, so a changed
    // row layout fails here, when the holder is created.
    target.itemShoplistRightTopIv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_top_iv, "field 'itemShoplistRightTopIv'", ImageView.class);
    target.itemShoplistRightNameTv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_name_tv, "field 'itemShoplistRightNameTv'", TextView.class);
    target.item_shoplist_right_lin_all = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_lin_all, "field 'item_shoplist_right_lin_all'", LinearLayout.class);
    target.item_shoplist_right_dizhi_tv = Utils.findRequiredViewAsType(source, R.id.item_shoplist_right_dizhi_tv, "field 'item_shoplist_right_dizhi_tv'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so this check turns a second call into an exception instead
    // of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShoplistRightTopIv = null;
    target.itemShoplistRightNameTv = null;
    target.item_shoplist_right_lin_all = null;
    target.item_shoplist_right_dizhi_tv = null;

    this.target = null;
  }
}
