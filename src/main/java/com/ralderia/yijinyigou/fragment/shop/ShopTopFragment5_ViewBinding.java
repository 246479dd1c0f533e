/*
 * Connects a ShopTopFragment5 to the views of its inflated layout. The constructor looks up each
 * required view under source by resource id, stores it in a field of the target, and attaches
 * click listeners that all forward to the target's onViewClicked. The views that carry listeners
 * are also kept in this object's private fields, because unbind needs them to detach the listeners
 * after the target's fields have been cleared. The constructor runs first and unbind may run once
 * afterwards; a second unbind finds target null and throws IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.DragScrollDetailsLayout;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.youth.banner.Banner;

public class ShopTopFragment5_ViewBinding<T extends ShopTopFragment5> implements Unbinder {
  /**
   * Fragment whose fields the constructor fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds a view that carries a click listener so unbind can remove it; each private View field
   * below follows this pattern, including those whose view is not also stored on the target.
   */
  private View view2131234154;

  private View view2131234155;

  private View view2131234066;

  private View view2131234053;

  private View view2131234144;

  private View view2131234146;

  private View view2131234143;

  private View view2131234148;

  private View view2131234149;

  @UiThread
  public ShopTopFragment5_ViewBinding(final T target, View source) {
    this.target = target;

    target.shopTop3Rv = Utils.findRequiredViewAsType(source, R.id.shop_top3_rv, "field 'shopTop3Rv'", SwipeRefreshRecyclerView.class);
    target.shop_top3_type_rv = Utils.findRequiredViewAsType(source, R.id.shop_top3_type_rv, "field 'shop_top3_type_rv'", RecyclerView.class);
    target.shoptop3Banner = Utils.findRequiredViewAsType(source, R.id.shoptop3_banner, "field 'shoptop3Banner'", Banner.class);
    // view is reused for each clickable lookup: the view is found once, cast into the target field
    // when there is one, remembered in a private field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.shoptop3_seach_iv, "field 'shoptop3SeachIv' and method 'onViewClicked'");
    target.shoptop3SeachIv = Utils.castView(view, R.id.shoptop3_seach_iv, "field 'shoptop3SeachIv'", ImageView.class);
    view2131234154 = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the previous click's
    // reset has been posted back to the main thread. The anonymous class captures target, so the
    // fragment stays reachable through this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view, so the view passed
        // in is the only thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.shoptop3NowPrice = Utils.findRequiredViewAsType(source, R.id.shoptop3_now_price, "field 'shoptop3NowPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoptop3_seach_lin, "field 'shoptop3SeachLin' and method 'onViewClicked'");
    target.shoptop3SeachLin = Utils.castView(view, R.id.shoptop3_seach_lin, "field 'shoptop3SeachLin'", LinearLayout.class);
    view2131234155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstOnebuybackLin = Utils.findRequiredViewAsType(source, R.id.first_onebuyback_lin, "field 'firstOnebuybackLin'", LinearLayout.class);
    target.firstGlodcollegeLin = Utils.findRequiredViewAsType(source, R.id.first_glodcollege_lin, "field 'firstGlodcollegeLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_top3_benzhou_more_tv, "field 'shopTop3BenzhouMoreTv' and method 'onViewClicked'");
    target.shopTop3BenzhouMoreTv = Utils.castView(view, R.id.shop_top3_benzhou_more_tv, "field 'shopTop3BenzhouMoreTv'", TextView.class);
    view2131234066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.seach_no_message = Utils.findRequiredViewAsType(source, R.id.seach_no_message, "field 'seach_no_message'", RelativeLayout.class);
    target.shop_top3_benzhou_first2_dizhi_tv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first2_dizhi_tv, "field 'shop_top3_benzhou_first2_dizhi_tv'", TextView.class);
    target.shop_top3_benzhou_first_dizhi_tv = Utils.findRequiredViewAsType(source, R.id.shop_top3_benzhou_first_dizhi_tv, "field 'shop_top3_benzhou_first_dizhi_tv'", TextView.class);
    target.shoptop3_dragsv = Utils.findRequiredViewAsType(source, R.id.shoptop3_dragsv, "field 'shoptop3_dragsv'", DragScrollDetailsLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_top3_backtop, "field 'shop_top3_backtop' and method 'onViewClicked'");
    target.shop_top3_backtop = Utils.castView(view, R.id.shop_top3_backtop, "field 'shop_top3_backtop'", ImageView.class);
    view2131234053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoptop3_sv = Utils.findRequiredViewAsType(source, R.id.shoptop3_sv, "field 'shoptop3_sv'", ScrollView.class);
    target.shoptop4_rv = Utils.findRequiredViewAsType(source, R.id.shoptop4_rv, "field 'shoptop4_rv'", SwipeRefreshRecyclerView.class);
    target.shoptop4_allrel = Utils.findRequiredViewAsType(source, R.id.shoptop4_allrel, "field 'shoptop4_allrel'", RelativeLayout.class);
    // Bound for its click only: no target field receives this view, so the private field is the
    // only reference unbind can use to detach the listener. The same holds for the next four
    // lookups.
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_gold_lin, "method 'onViewClicked'");
    view2131234144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_jiezhi_lin, "method 'onViewClicked'");
    view2131234146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_ershi_lin, "method 'onViewClicked'");
    view2131234143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_wanshi_lin, "method 'onViewClicked'");
    view2131234148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_xiangshi_lin, "method 'onViewClicked'");
    view2131234149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after target was cleared, throws here instead of hitting a
    // NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopTop3Rv = null;
    target.shop_top3_type_rv = null;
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
    target.seach_no_message = null;
    target.shop_top3_benzhou_first2_dizhi_tv = null;
    target.shop_top3_benzhou_first_dizhi_tv = null;
    target.shoptop3_dragsv = null;
    target.shop_top3_backtop = null;
    target.shoptop3_sv = null;
    target.shoptop4_rv = null;
    target.shoptop4_allrel = null;

    // Removing each listener drops the anonymous listener and the target it captured, so views
    // that outlive the fragment no longer keep it reachable. Nulling the private field then
    // releases the view from this binder as well.
    view2131234154.setOnClickListener(null);
    view2131234154 = null;
    view2131234155.setOnClickListener(null);
    view2131234155 = null;
    view2131234066.setOnClickListener(null);
    view2131234066 = null;
    view2131234053.setOnClickListener(null);
    view2131234053 = null;
    view2131234144.setOnClickListener(null);
    view2131234144 = null;
    view2131234146.setOnClickListener(null);
    view2131234146 = null;
    view2131234143.setOnClickListener(null);
    view2131234143 = null;
    view2131234148.setOnClickListener(null);
    view2131234148 = null;
    view2131234149.setOnClickListener(null);
    view2131234149 = null;

    // Cleared last so that the guard at the top fires on any later unbind call.
    this.target = null;
  }
}
