/*
 * Wires a fragment's layout to its fields and click handling: the constructor looks up each
 * required view in the inflated source, stores 25 of them into the target's fields and attaches
 * debounced click listeners to nine views, all of which forward to the target's single
 * onViewClicked handler. Because the listeners capture the target, unbind must later drop both the
 * field references and those listeners. The binding is single-use: unbind clears the stored
 * target, so a second call fails.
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

public class ShopTopFragment3_ViewBinding<T extends ShopTopFragment3> implements Unbinder {
  /**
   * Held until unbind; it being null is what marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for each private
   * View field below.
   */
  private View seachIvView;

  private View seachLinView;

  private View benzhouMoreTvView;

  private View backtopView;

  private View buyGoldLinView;

  private View buyJiezhiLinView;

  private View buyErshiLinView;

  /**
   * Like the gold, jiezhi, ershi and xiangshi rows, this view is never stored on the target, so
   * this field is the only handle left for detaching its listener.
   */
  private View buyWanshiLinView;

  private View buyXiangshiLinView;

  @UiThread
  public ShopTopFragment3_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted text names the field and appears only in the error message if the lookup fails.
    target.shopTop3Rv = Utils.findRequiredViewAsType(source, R.id.shop_top3_rv, "field 'shopTop3Rv'", SwipeRefreshRecyclerView.class);
    target.shop_top3_type_rv = Utils.findRequiredViewAsType(source, R.id.shop_top3_type_rv, "field 'shop_top3_type_rv'", RecyclerView.class);
    target.shoptop3Banner = Utils.findRequiredViewAsType(source, R.id.shoptop3_banner, "field 'shoptop3Banner'", Banner.class);
    // Clickable views use a two-step lookup: fetch the plain View first so it can both be cast
    // into the field and kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.shoptop3_seach_iv, "field 'shoptop3SeachIv' and method 'onViewClicked'");
    target.shoptop3SeachIv = Utils.castView(view, R.id.shoptop3_seach_iv, "field 'shoptop3SeachIv'", ImageView.class);
    seachIvView = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // resetting, so fast double taps call onViewClicked once; the handler tells the nine sources
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display views need no listener, so a single typed lookup is enough.
    target.shoptop3NowPrice = Utils.findRequiredViewAsType(source, R.id.shoptop3_now_price, "field 'shoptop3NowPrice'", TextView.class);
    // The variable view is reused for each clickable lookup; its earlier value is already saved in
    // seachIvView.
    view = Utils.findRequiredView(source, R.id.shoptop3_seach_lin, "field 'shoptop3SeachLin' and method 'onViewClicked'");
    target.shoptop3SeachLin = Utils.castView(view, R.id.shoptop3_seach_lin, "field 'shoptop3SeachLin'", LinearLayout.class);
    seachLinView = view;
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
    benzhouMoreTvView = view;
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
    // Stored on the target under its own class, so the fragment can call methods of that layout
    // directly.
    target.shoptop3_dragsv = Utils.findRequiredViewAsType(source, R.id.shoptop3_dragsv, "field 'shoptop3_dragsv'", DragScrollDetailsLayout.class);
    // The back-to-top control is both kept in a field and clickable, so it follows the two-step
    // pattern.
    view = Utils.findRequiredView(source, R.id.shop_top3_backtop, "field 'shop_top3_backtop' and method 'onViewClicked'");
    target.shop_top3_backtop = Utils.castView(view, R.id.shop_top3_backtop, "field 'shop_top3_backtop'", ImageView.class);
    backtopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoptop3_sv = Utils.findRequiredViewAsType(source, R.id.shoptop3_sv, "field 'shoptop3_sv'", ScrollView.class);
    // The description names only the method, since this view is bound for clicks alone and has no
    // target field.
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_gold_lin, "method 'onViewClicked'");
    buyGoldLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_jiezhi_lin, "method 'onViewClicked'");
    buyJiezhiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_ershi_lin, "method 'onViewClicked'");
    buyErshiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_wanshi_lin, "method 'onViewClicked'");
    buyWanshiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_buy_xiangshi_lin, "method 'onViewClicked'");
    buyXiangshiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor so the fragment and its views can be released separately; subclasses
   * that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and all the clearing work on one reference.
    T target = this.target;
    // Because the last step sets target to null, a second unbind lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the 25 target fields assigned in the constructor; any field added there needs
    // a matching line here, or the fragment keeps a reference to a view after unbinding.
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

    // Listeners are removed as well as the views forgotten, because each anonymous listener holds
    // the target, and a view that outlives the fragment would otherwise keep the fragment alive.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    seachLinView.setOnClickListener(null);
    seachLinView = null;
    benzhouMoreTvView.setOnClickListener(null);
    benzhouMoreTvView = null;
    backtopView.setOnClickListener(null);
    backtopView = null;
    // This and the next four views were never exposed on the target, so removing their listeners
    // here is the only cleanup they get.
    buyGoldLinView.setOnClickListener(null);
    buyGoldLinView = null;
    buyJiezhiLinView.setOnClickListener(null);
    buyJiezhiLinView = null;
    buyErshiLinView.setOnClickListener(null);
    buyErshiLinView = null;
    buyWanshiLinView.setOnClickListener(null);
    buyWanshiLinView = null;
    buyXiangshiLinView.setOnClickListener(null);
    buyXiangshiLinView = null;

    // Done last, after every step that needs target, and it is what makes the check above reject
    // any later call.
    this.target = null;
  }
}
