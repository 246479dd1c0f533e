/*
 * Wires the header-row holder to its views: the banner carousel, the search icon, the entry
 * layouts, the two weekly product cards and the nested category list. The constructor resolves
 * each view by id inside the header's root view and assigns it to the matching holder field.
 * unbind nulls those same fields and then the holder reference. The two methods mirror each other
 * field for field, so a view added to one must also be added to the other.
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

public class ShopTop4Adapter$ShopTop4TopViewHolder_ViewBinding<T extends ShopTop4Adapter.ShopTop4TopViewHolder> implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public ShopTop4Adapter$ShopTop4TopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the inflated header layout or the
    // view has another type, and it names the quoted field in its message. The lookup order has no
    // effect, because each view is found on its own.
    target.shoptop3Banner = Utils.findRequiredViewAsType(source, R.id.shoptop3_banner, "field 'shoptop3Banner'", Banner.class);
    target.shoptop3SeachIv = Utils.findRequiredViewAsType(source, R.id.shoptop3_seach_iv, "field 'shoptop3SeachIv'", ImageView.class);
    target.shoptop3BuyXiangshiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_xiangshi_lin, "field 'shoptop3BuyXiangshiLin'", LinearLayout.class);
    target.shoptop3BuyWanshiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_wanshi_lin, "field 'shoptop3BuyWanshiLin'", LinearLayout.class);
    target.shoptop3BuyErshiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_ershi_lin, "field 'shoptop3BuyErshiLin'", LinearLayout.class);
    target.firstOnebuybackLin = Utils.findRequiredViewAsType(source, R.id.first_onebuyback_lin, "field 'firstOnebuybackLin'", LinearLayout.class);
    target.shoptop3BuyJiezhiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_jiezhi_lin, "field 'shoptop3BuyJiezhiLin'", LinearLayout.class);
    target.shopTop3BenzhouMoreTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_more_tv, "field 'shopTop3BenzhouMoreTv'", TextView.class);
    // From here through the second card's container, the fields fill the two weekly product cards.
    // Each card gets one image, name, weight, price, Dizhi text and container. The adapter fills
    // the first and first2 fields from new-product indices 0 and 1.
    target.shopTop3BenzhouFirstIv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_iv, "field 'shopTop3BenzhouFirstIv'", ImageView.class);
    target.shopTop3BenzhouFirstNameTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_name_tv, "field 'shopTop3BenzhouFirstNameTv'", TextView.class);
    target.shopTop3BenzhouFirstWeightTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_weight_tv, "field 'shopTop3BenzhouFirstWeightTv'", TextView.class);
    target.shopTop3BenzhouFirstPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_price_tv, "field 'shopTop3BenzhouFirstPriceTv'", TextView.class);
    target.shopTop3BenzhouFirstDizhiTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_dizhi_tv, "field 'shopTop3BenzhouFirstDizhiTv'", TextView.class);
    target.shopTop3BenzhouFirst1LinAll = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first1_lin_all, "field 'shopTop3BenzhouFirst1LinAll'", LinearLayout.class);
    target.shopTop3BenzhouFirst2Iv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_iv, "field 'shopTop3BenzhouFirst2Iv'", ImageView.class);
    target.shopTop3BenzhouFirst2NameTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_name_tv, "field 'shopTop3BenzhouFirst2NameTv'", TextView.class);
    target.shopTop3BenzhouFirst2WeightTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_weight_tv, "field 'shopTop3BenzhouFirst2WeightTv'", TextView.class);
    target.shopTop3BenzhouFirst2PriceTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_price_tv, "field 'shopTop3BenzhouFirst2PriceTv'", TextView.class);
    target.shopTop3BenzhouFirst2DizhiTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_dizhi_tv, "field 'shopTop3BenzhouFirst2DizhiTv'", TextView.class);
    target.shopTop3BenzhouFirst2LinAll = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_lin_all, "field 'shopTop3BenzhouFirst2LinAll'", LinearLayout.class);
    // The nested list gets its layout manager and adapter at bind time, not here.
    target.shopTop3TypeRv = Utils.findRequiredViewAsType(source, R.id.shop_top3_type_rv, "field 'shopTop3TypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a repeated call, because the first call cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the holder's references to the header views after unbinding.
    target.shoptop3Banner = null;
    target.shoptop3SeachIv = null;
    target.shoptop3BuyXiangshiLin = null;
    target.shoptop3BuyWanshiLin = null;
    target.shoptop3BuyErshiLin = null;
    target.firstOnebuybackLin = null;
    target.shoptop3BuyJiezhiLin = null;
    target.shopTop3BenzhouMoreTv = null;
    target.shopTop3BenzhouFirstIv = null;
    target.shopTop3BenzhouFirstNameTv = null;
    target.shopTop3BenzhouFirstWeightTv = null;
    target.shopTop3BenzhouFirstPriceTv = null;
    target.shopTop3BenzhouFirstDizhiTv = null;
    target.shopTop3BenzhouFirst1LinAll = null;
    target.shopTop3BenzhouFirst2Iv = null;
    target.shopTop3BenzhouFirst2NameTv = null;
    target.shopTop3BenzhouFirst2WeightTv = null;
    target.shopTop3BenzhouFirst2PriceTv = null;
    target.shopTop3BenzhouFirst2DizhiTv = null;
    target.shopTop3BenzhouFirst2LinAll = null;
    target.shopTop3TypeRv = null;

    this.target = null;
  }
}
