/*
 * Connects the views of a one-gold coupon row to the fields of MineOneGoldCopunViewHolder, and
 * later releases them. The constructor resolves seven ids against the row's root view and writes
 * each result to the holder. unbind nulls the same seven fields and the held target, after which a
 * second unbind throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineOneGoldCopunAdapter$MineOneGoldCopunViewHolder_ViewBinding<T extends MineOneGoldCopunAdapter.MineOneGoldCopunViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup here is required and type-checked. A missing id, or a view of another class,
     * stops construction with an exception naming the field in quotes.
     */
    @UiThread
    public MineOneGoldCopunAdapter$MineOneGoldCopunViewHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.itemOneGoldCouponMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_one_gold_coupon_money_tv, "field 'itemOneGoldCouponMoneyTv'", TextView.class);
      target.itemOneGoldCouponMoneyTv1 = Utils.findRequiredViewAsType(source, R.id.item_one_gold_coupon_money_tv1, "field 'itemOneGoldCouponMoneyTv1'", TextView.class);
      target.itemOneGoldCouponMoneyTv2 = Utils.findRequiredViewAsType(source, R.id.item_one_gold_coupon_money_tv2, "field 'itemOneGoldCouponMoneyTv2'", TextView.class);
      target.itemOneGoldCouponTitleTv = Utils.findRequiredViewAsType(source, R.id.item_one_gold_coupon_title_tv, "field 'itemOneGoldCouponTitleTv'", TextView.class);
      target.itemOneGoldCouponTimeTv = Utils.findRequiredViewAsType(source, R.id.item_one_gold_coupon_time_tv, "field 'itemOneGoldCouponTimeTv'", TextView.class);
      target.itemOneGoldCouponStateIv = Utils.findRequiredViewAsType(source, R.id.item_one_gold_coupon_state_iv, "field 'itemOneGoldCouponStateIv'", ImageView.class);
      // item_one_gold_coupon_lin is looked up as an ImageView. The adapter later calls
      // setImageResource on it, so the layout view at this id must be an ImageView.
      target.item_one_gold_coupon_lin = Utils.findRequiredViewAsType(source, R.id.item_one_gold_coupon_lin, "field 'item_one_gold_coupon_lin'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.itemOneGoldCouponMoneyTv = null;
      target.itemOneGoldCouponMoneyTv1 = null;
      target.itemOneGoldCouponMoneyTv2 = null;
      target.itemOneGoldCouponTitleTv = null;
      target.itemOneGoldCouponTimeTv = null;
      target.itemOneGoldCouponStateIv = null;
      target.item_one_gold_coupon_lin = null;

      this.target = null;
    }
}
