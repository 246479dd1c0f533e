/*
 * Binds the thirty views of the adapter's header row to the fields of a ShopTop4TopViewHolder and
 * releases them again. The holder's constructor starts this through ButterKnife.bind, which picks
 * the class by the holder's name plus _ViewBinding and passes the inflated header view as source.
 * Once the constructor returns, every field is non-null; otherwise a lookup threw and the bind
 * stopped. ShopTop5Adapter.onBindViewHolder relies on this when it uses the fields. unbind
 * reverses the work once and refuses a second call.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

public class ShopTop5Adapter$ShopTop4TopViewHolder_ViewBinding<T extends ShopTop5Adapter.ShopTop4TopViewHolder>
        implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * Reads the view hierarchy of source, so it must run on the UI thread, as the annotation states.
   */
  @UiThread
  public ShopTop5Adapter$ShopTop4TopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups are independent of each other, but a missing id throws at that line and leaves every
    // later field unset, so the whole header fails to bind.
    target.shoptop3Banner = Utils.findRequiredViewAsType(source, R.id.shoptop3_banner, "field 'shoptop3Banner'", Banner.class);
    target.shoptop3SeachIv = Utils.findRequiredViewAsType(source, R.id.shoptop3_seach_iv, "field 'shoptop3SeachIv'", ImageView.class);
    target.shoptop3BuyXiangshiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_xiangshi_lin, "field 'shoptop3BuyXiangshiLin'", LinearLayout.class);
    target.shoptop3BuyWanshiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_wanshi_lin, "field 'shoptop3BuyWanshiLin'", LinearLayout.class);
    target.shoptop3BuyErshiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_ershi_lin, "field 'shoptop3BuyErshiLin'", LinearLayout.class);
    target.firstOnebuybackLin = Utils.findRequiredViewAsType(source, R.id.first_onebuyback_lin, "field 'firstOnebuybackLin'", LinearLayout.class);
    target.shoptop3BuyJiezhiLin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_jiezhi_lin, "field 'shoptop3BuyJiezhiLin'", LinearLayout.class);
    target.shopTop3BenzhouMoreTv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_more_tv, "field 'shopTop3BenzhouMoreTv'", TextView.class);
    // The two new-this-week product slots each get an image, name, two price texts, a further text
    // and an outer layout that takes the click.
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
    // Only the view is found here; onBindViewHolder gives it a layout manager and an adapter on
    // each header bind.
    target.shopTop3TypeRv = Utils.findRequiredViewAsType(source, R.id.shop_top3_type_rv, "field 'shopTop3TypeRv'", RecyclerView.class);
    target.home_top_search_lin = Utils.findRequiredViewAsType(source, R.id.home_top_search_lin, "field 'home_top_search_lin'", LinearLayout.class);
    target.item_shop_top5_zan_tv = Utils.findRequiredViewAsType(source, R.id.item_shop_top5_zan_tv, "field 'item_shop_top5_zan_tv'", TextView.class);
    target.shoptop5_vp = Utils.findRequiredViewAsType(source, R.id.shoptop5_vp, "field 'shoptop5_vp'", ViewPager.class);
    target.shoptop3_buy_gufa_lin = Utils.findRequiredViewAsType(source, R.id.shoptop3_buy_gufa_lin, "field 'shoptop3_buy_gufa_lin'", LinearLayout.class);
    // Both category rows are bound as LinearLayout because the adapter inflates one child per
    // category into them. The adapter measures the scroll view's first child when it moves the
    // indicator.
    target.home_category_list_rv1 = Utils.findRequiredViewAsType(source, R.id.home_category_list_rv1, "field 'home_category_list_rv1'", LinearLayout.class);
    target.home_category_list_rv2 = Utils.findRequiredViewAsType(source, R.id.home_category_list_rv2, "field 'home_category_list_rv2'", LinearLayout.class);
    target.home_category_list_sv = Utils.findRequiredViewAsType(source, R.id.home_category_list_sv, "field 'home_category_list_sv'", HorizontalScrollView.class);
    // The indicator uses findRequiredView without a type check because its field is a plain View,
    // and the adapter only replaces its layout params.
    target.home_category_bootom_lin_bg = Utils.findRequiredView(source, R.id.home_category_bootom_lin_bg, "field 'home_category_bootom_lin_bg'");
    target.zujin_price_tv = Utils.findRequiredViewAsType(source, R.id.zujin_price_tv, "field 'zujin_price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting every field to null drops the holder's references to the header views, so the holder
    // no longer keeps them reachable.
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
    target.home_top_search_lin = null;
    target.item_shop_top5_zan_tv = null;
    target.shoptop5_vp = null;
    target.shoptop3_buy_gufa_lin = null;
    target.home_category_list_rv1 = null;
    target.home_category_list_rv2 = null;
    target.home_category_list_sv = null;
    target.home_category_bootom_lin_bg = null;
    target.zujin_price_tv = null;

    // Cleared only after all fields, so the guard above fires on any later call.
    this.target = null;
  }
}
