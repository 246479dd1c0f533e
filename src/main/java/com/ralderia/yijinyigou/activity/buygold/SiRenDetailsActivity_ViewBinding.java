/*
 * Connects the views of a SiRenDetailsActivity layout to that activity's fields and click handler,
 * and later undoes those links. The constructor looks up each required view under the given root
 * by resource id, casts it to the field's widget type and stores it on the target. Four of those
 * views also get a debouncing click listener that forwards to target.onViewClicked, and they are
 * kept in private fields so the listeners can be removed later. unbind must run at most once after
 * construction: it nulls every bound field on the target, detaches the four listeners and drops
 * the target reference, so a second call throws.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

public class SiRenDetailsActivity_ViewBinding<T extends SiRenDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Views that hold click listeners are kept here only so unbind can detach them again.
   */
  private View view2131234444;

  private View view2131234272;

  private View view2131234088;

  /**
   * The share view has no field on the target, so this reference is the only handle unbind has to
   * it.
   */
  private View view2131234273;

  @UiThread
  public SiRenDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // both the field and the method, so the error says what needed the view. The raw View is kept
    // before the cast so the listener can be attached here and removed in unbind.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, and the activity tells them apart by
        // the View passed in.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, so a missing id or a view of another class
    // fails here during construction, not later at first use.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.newbuyOrderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_banner_pv, "field 'newbuyOrderSettlementBannerPv'", Banner.class);
    target.orderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_name_tv, "field 'orderSettlementNameTv'", TextView.class);
    target.orderSettlementWageTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_wage_tv, "field 'orderSettlementWageTv'", TextView.class);
    target.orderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_price_tv, "field 'orderSettlementShoppingPriceTv'", TextView.class);
    target.newbuyOrderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_specification_iv, "field 'newbuyOrderSettlementSpecificationIv'", ImageView.class);
    target.newbuyActivityBuyWebview = Utils.findRequiredViewAsType(source, R.id.newbuy_activity_buy_webview, "field 'newbuyActivityBuyWebview'", WebView.class);
    target.scroLin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scroLin'", LinearLayout.class);
    target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.siren_details_call, "field 'sirenDetailsCall' and method 'onViewClicked'");
    target.sirenDetailsCall = Utils.castView(view, R.id.siren_details_call, "field 'sirenDetailsCall'", TextView.class);
    view2131234272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyPreorderBuyBootomShowRel = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_buy_bootom_show_rel, "field 'newbuyPreorderBuyBootomShowRel'", RelativeLayout.class);
    target.alipayjoinClose = Utils.findRequiredViewAsType(source, R.id.alipayjoin_close, "field 'alipayjoinClose'", ImageView.class);
    target.paySuccessJoinActivityTv = Utils.findRequiredViewAsType(source, R.id.pay_success_join_activity_tv, "field 'paySuccessJoinActivityTv'", TextView.class);
    target.paySuccessLv = Utils.findRequiredViewAsType(source, R.id.pay_success_lv, "field 'paySuccessLv'", RelativeLayout.class);
    // The field name and the resource id differ here: shopnow_buy_vp is bound to
    // R.id.sirendetails_buy_vp.
    target.shopnow_buy_vp = Utils.findRequiredViewAsType(source, R.id.sirendetails_buy_vp, "field 'shopnow_buy_vp'", ViewPager.class);
    target.banner_video_all_rel = Utils.findRequiredViewAsType(source, R.id.banner_video_all_rel, "field 'banner_video_all_rel'", RelativeLayout.class);
    target.banner_video_now_num_tv = Utils.findRequiredViewAsType(source, R.id.banner_video_now_num_tv, "field 'banner_video_now_num_tv'", TextView.class);
    target.banner_video_all_num_tv = Utils.findRequiredViewAsType(source, R.id.banner_video_all_num_tv, "field 'banner_video_all_num_tv'", TextView.class);
    // The field video_list_rel is bound to R.id.video_full_container, not to an id of the same
    // name.
    target.video_list_rel = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'video_list_rel'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.shopnowbuy_callphone_but, "field 'shopnowbuy_callphone_but' and method 'onViewClicked'");
    target.shopnowbuy_callphone_but = Utils.castView(view, R.id.shopnowbuy_callphone_but, "field 'shopnowbuy_callphone_but'", ImageView.class);
    view2131234088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share view is bound only for its click, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.siren_details_share, "method 'onViewClicked'");
    view2131234273 = view;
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
    // A null target means unbind already ran, so a second call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled, the activity no longer holds its views through them, and any
    // later use of them in the activity sees null.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.newbuyOrderSettlementBannerPv = null;
    target.orderSettlementNameTv = null;
    target.orderSettlementWageTv = null;
    target.orderSettlementShoppingPriceTv = null;
    target.newbuyOrderSettlementSpecificationIv = null;
    target.newbuyActivityBuyWebview = null;
    target.scroLin = null;
    target.scrollviewOrdersettment = null;
    target.sirenDetailsCall = null;
    target.newbuyPreorderBuyBootomShowRel = null;
    target.alipayjoinClose = null;
    target.paySuccessJoinActivityTv = null;
    target.paySuccessLv = null;
    target.shopnow_buy_vp = null;
    target.banner_video_all_rel = null;
    target.banner_video_now_num_tv = null;
    target.banner_video_all_num_tv = null;
    target.video_list_rel = null;
    target.shopnowbuy_callphone_but = null;

    // Each listener captures target, so it is cleared here to stop a late click from reaching the
    // activity after unbind.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234272.setOnClickListener(null);
    view2131234272 = null;
    view2131234088.setOnClickListener(null);
    view2131234088 = null;
    view2131234273.setOnClickListener(null);
    view2131234273 = null;

    // Clearing target last marks this binding as spent for the check at the start of unbind.
    this.target = null;
  }
}
