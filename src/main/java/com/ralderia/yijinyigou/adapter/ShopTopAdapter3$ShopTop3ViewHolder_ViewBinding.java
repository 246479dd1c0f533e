/*
 * Connects the eighteen widget fields of the shop top-section holder to views found by resource id
 * inside one item view. The fields run from the banner and search row, through two featured
 * product slots, to a nested RecyclerView. The constructor resolves every id under source and
 * casts each view to the field's declared type, failing if any id is missing or mistyped. unbind
 * sets the same eighteen fields and the stored target to null. It must follow construction and may
 * run only once.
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
import com.youth.banner.Banner;

public class ShopTopAdapter3$ShopTop3ViewHolder_ViewBinding<T extends ShopTopAdapter3.ShopTop3ViewHolder> implements Unbinder {
  /**
   * The holder whose fields were filled. unbind clears it, which is also how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public ShopTopAdapter3$ShopTop3ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Banner is a class from a third-party library; the cast to it fails if the layout uses a
    // different view type for this id.
    target.shoptop3Banner = Utils.findRequiredViewAsType(source, R.id.shoptop3_banner, "field 'shoptop3Banner'", Banner.class);
    target.shoptop3SeachIv = Utils.findRequiredViewAsType(source, R.id.shoptop3_seach_iv, "field 'shoptop3SeachIv'", ImageView.class);
    target.shoptop3NowPrice = Utils.findRequiredViewAsType(source, R.id.shoptop3_now_price, "field 'shoptop3NowPrice'", TextView.class);
    target.shoptop3SeachLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_seach_lin, "field 'shoptop3SeachLin'", LinearLayout.class);
    target.firstOnebuybackLin = Utils.findRequiredViewAsType(source, R.id.first_onebuyback_lin, "field 'firstOnebuybackLin'", LinearLayout.class);
    target.firstGlodcollegeLin = Utils.findRequiredViewAsType(source, R.id.first_glodcollege_lin, "field 'firstGlodcollegeLin'", LinearLayout.class);
    target.shopTop3BenzhouMoreTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_more_tv, "field 'shopTop3BenzhouMoreTv'", TextView.class);
    target.shopTop3BenzhouFirstIv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_iv, "field 'shopTop3BenzhouFirstIv'", ImageView.class);
    target.shopTop3BenzhouFirstNameTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_name_tv, "field 'shopTop3BenzhouFirstNameTv'", TextView.class);
    target.shopTop3BenzhouFirstWeightTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_weight_tv, "field 'shopTop3BenzhouFirstWeightTv'", TextView.class);
    target.shopTop3BenzhouFirstPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_price_tv, "field 'shopTop3BenzhouFirstPriceTv'", TextView.class);
    target.shopTop3BenzhouFirst1LinAll = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first1_lin_all, "field 'shopTop3BenzhouFirst1LinAll'", LinearLayout.class);
    target.shopTop3BenzhouFirst2Iv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_iv, "field 'shopTop3BenzhouFirst2Iv'", ImageView.class);
    target.shopTop3BenzhouFirst2NameTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_name_tv, "field 'shopTop3BenzhouFirst2NameTv'", TextView.class);
    target.shopTop3BenzhouFirst2WeightTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_weight_tv, "field 'shopTop3BenzhouFirst2WeightTv'", TextView.class);
    target.shopTop3BenzhouFirst2PriceTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_price_tv, "field 'shopTop3BenzhouFirst2PriceTv'", TextView.class);
    target.shopTop3BenzhouFirst2LinAll = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_lin_all, "field 'shopTop3BenzhouFirst2LinAll'", LinearLayout.class);
    // Resolved as the support library RecyclerView class, matching the type of the holder field it
    // is assigned to.
    target.shopTop3TypeRv = Utils.findRequiredViewAsType(source, R.id.shop_top3_type_rv, "field 'shopTop3TypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of each completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling each field means the holder no longer references the inflated views after unbinding.
    target.shoptop3Banner = null;
    target.shoptop3SeachIv = null;
    target.shoptop3NowPrice = null;
    target.shoptop3SeachLin = null;
    target.firstOnebuybackLin = null;
    target.firstGlodcollegeLin = null;
    target.shopTop3BenzhouMoreTv = null;
    target.shopTop3BenzhouFirstIv = null;
    target.shopTop3BenzhouFirstNameTv = null;
    target.shopTop3BenzhouFirstWeightTv = null;
    target.shopTop3BenzhouFirstPriceTv = null;
    target.shopTop3BenzhouFirst1LinAll = null;
    target.shopTop3BenzhouFirst2Iv = null;
    target.shopTop3BenzhouFirst2NameTv = null;
    target.shopTop3BenzhouFirst2WeightTv = null;
    target.shopTop3BenzhouFirst2PriceTv = null;
    target.shopTop3BenzhouFirst2LinAll = null;
    target.shopTop3TypeRv = null;

    this.target = null;
  }
}
