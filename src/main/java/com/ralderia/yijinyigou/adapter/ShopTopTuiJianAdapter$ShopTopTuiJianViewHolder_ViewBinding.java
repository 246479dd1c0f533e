/*
 * Binds and releases the four row views of a ShopTopTuiJianViewHolder. The constructor finds each
 * view by id in the row view: the rounded image view, two text views and a linear layout. unbind
 * nulls those fields and the target, and it may run only once after construction.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.RoundCornerImageView;

public class ShopTopTuiJianAdapter$ShopTopTuiJianViewHolder_ViewBinding<T extends ShopTopTuiJianAdapter.ShopTopTuiJianViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopTopTuiJianAdapter$ShopTopTuiJianViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw, naming the quoted field.
    target.shoptop2BottomIv1 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_iv1, "field 'shoptop2BottomIv1'", RoundCornerImageView.class);
    target.shoptop2BottomLikeName1 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_name1, "field 'shoptop2BottomLikeName1'", TextView.class);
    target.shoptop2BottomLikePrice1 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_price1, "field 'shoptop2BottomLikePrice1'", TextView.class);
    target.shoptop2BottomLin1 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_lin1, "field 'shoptop2BottomLin1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoptop2BottomIv1 = null;
    target.shoptop2BottomLikeName1 = null;
    target.shoptop2BottomLikePrice1 = null;
    target.shoptop2BottomLin1 = null;

    // With target now null, calling unbind again throws.
    this.target = null;
  }
}
