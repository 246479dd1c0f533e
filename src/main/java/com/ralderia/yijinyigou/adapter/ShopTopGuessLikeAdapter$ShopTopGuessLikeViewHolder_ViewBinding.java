/*
 * Binds and releases the four row views of a ShopTopGuessLikeViewHolder. The constructor finds
 * each view by id in the row view and stores it in the holder's field, and unbind later nulls
 * those fields and the held target. unbind must follow construction and may run only once.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ShopTopGuessLikeAdapter$ShopTopGuessLikeViewHolder_ViewBinding<T extends ShopTopGuessLikeAdapter.ShopTopGuessLikeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopTopGuessLikeAdapter$ShopTopGuessLikeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // the view is not of the requested type.
    target.itemShoptopGuessLikeIv = Utils.findRequiredViewAsType(source, R.id.item_shoptop_guess_like_iv, "field 'itemShoptopGuessLikeIv'", ImageView.class);
    target.itemShoptopGuessLikeName = Utils.findRequiredViewAsType(source, R.id.item_shoptop_guess_like_name, "field 'itemShoptopGuessLikeName'", TextView.class);
    target.itemShoptopGuessLikePrice = Utils.findRequiredViewAsType(source, R.id.item_shoptop_guess_like_price, "field 'itemShoptopGuessLikePrice'", TextView.class);
    target.item_shoptop_guess_like_alllin = Utils.findRequiredViewAsType(source, R.id.item_shoptop_guess_like_alllin, "field 'item_shoptop_guess_like_alllin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShoptopGuessLikeIv = null;
    target.itemShoptopGuessLikeName = null;
    target.itemShoptopGuessLikePrice = null;
    target.item_shoptop_guess_like_alllin = null;

    // Clearing target last is what makes a repeated call hit the exception above.
    this.target = null;
  }
}
