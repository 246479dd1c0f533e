/*
 * Connects each @BindView field of SimulateGetWeightActivity2 to its view in source by id, and
 * routes clicks on the back icon and the buy button to the activity's onViewClicked. The
 * constructor uses the required-view lookups, which throw when a view is missing or has the wrong
 * type, so the layout must contain every id listed here. unbind() undoes this: it sets every field
 * back to null, removes both click listeners and drops the target. A second unbind call then
 * throws.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.youth.banner.Banner;

/**
 * The type parameter allows subclasses of the activity to use the same bindings; target keeps the
 * activity until unbind clears it.
 */
public class SimulateGetWeightActivity2_ViewBinding<T extends SimulateGetWeightActivity2> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the back icon view.
   */
  private View view2131234444;

  /**
   * Kept for the same reason as the field above, for the buy button view.
   */
  private View view2131233514;

  @UiThread
  public SimulateGetWeightActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two clickable views are looked up as plain views first because the listener goes on the
    // view itself; castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // DebouncingOnClickListener drops repeated rapid clicks before calling doClick, so one quick
    // burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields only need a lookup and a type check; none of them gets a listener.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.newbuyOrderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_banner_pv, "field 'newbuyOrderSettlementBannerPv'", Banner.class);
    target.orderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_name_tv, "field 'orderSettlementNameTv'", TextView.class);
    target.orderSettlementShoppingGongpriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_gongprice_tv, "field 'orderSettlementShoppingGongpriceTv'", TextView.class);
    target.orderSettlementWageTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_wage_tv, "field 'orderSettlementWageTv'", TextView.class);
    target.orderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_price_tv, "field 'orderSettlementShoppingPriceTv'", TextView.class);
    target.newbuyOrderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_specification_iv, "field 'newbuyOrderSettlementSpecificationIv'", ImageView.class);
    target.newbuyOrderSettlementRgp = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_rgp, "field 'newbuyOrderSettlementRgp'", RadioGroup.class);
    target.newbuyActivityBuyWebview = Utils.findRequiredViewAsType(source, R.id.newbuy_activity_buy_webview, "field 'newbuyActivityBuyWebview'", WebView.class);
    target.scroLin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scroLin'", LinearLayout.class);
    target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", ParallaxScrollView.class);
    target.newbuyOrderSettlementNumberTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_number_tv, "field 'newbuyOrderSettlementNumberTv'", TextView.class);
    target.newbuyOrderSettlementTishiIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_tishi_iv, "field 'newbuyOrderSettlementTishiIv'", ImageView.class);
    target.newbuyOrderBootomClicklin = Utils.findRequiredViewAsType(source, R.id.newbuy_order_bootom_clicklin, "field 'newbuyOrderBootomClicklin'", RelativeLayout.class);
    target.newbuyPreorderIv = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_iv, "field 'newbuyPreorderIv'", ImageView.class);
    // The buy button also calls onViewClicked, which tells it apart from the back icon by the view
    // id.
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_now_buy_tv, "field 'newbuyOrderSettlementNowBuyTv' and method 'onViewClicked'");
    target.newbuyOrderSettlementNowBuyTv = Utils.castView(view, R.id.newbuy_order_settlement_now_buy_tv, "field 'newbuyOrderSettlementNowBuyTv'", TextView.class);
    view2131233514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyPreorderRightLin = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_right_lin, "field 'newbuyPreorderRightLin'", LinearLayout.class);
    target.newbuyOrderSettlementBottomRv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_bottom_rv, "field 'newbuyOrderSettlementBottomRv'", RelativeLayout.class);
    target.newbuyPreorderBuyBootomShowRel = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_buy_bootom_show_rel, "field 'newbuyPreorderBuyBootomShowRel'", RelativeLayout.class);
    target.alipayjoinClose = Utils.findRequiredViewAsType(source, R.id.alipayjoin_close, "field 'alipayjoinClose'", ImageView.class);
    target.paySuccessJoinActivityTv = Utils.findRequiredViewAsType(source, R.id.pay_success_join_activity_tv, "field 'paySuccessJoinActivityTv'", TextView.class);
    target.paySuccessLv = Utils.findRequiredViewAsType(source, R.id.pay_success_lv, "field 'paySuccessLv'", RelativeLayout.class);
    target.newbuyOrderSettlementRadiobuton = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_radiobuton, "field 'newbuyOrderSettlementRadiobuton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, any further call fails with this exception instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null lets the activity drop its references to the old layout's views.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.newbuyOrderSettlementBannerPv = null;
    target.orderSettlementNameTv = null;
    target.orderSettlementShoppingGongpriceTv = null;
    target.orderSettlementWageTv = null;
    target.orderSettlementShoppingPriceTv = null;
    target.newbuyOrderSettlementSpecificationIv = null;
    target.newbuyOrderSettlementRgp = null;
    target.newbuyActivityBuyWebview = null;
    target.scroLin = null;
    target.scrollviewOrdersettment = null;
    target.newbuyOrderSettlementNumberTv = null;
    target.newbuyOrderSettlementTishiIv = null;
    target.newbuyOrderBootomClicklin = null;
    target.newbuyPreorderIv = null;
    target.newbuyOrderSettlementNowBuyTv = null;
    target.newbuyPreorderRightLin = null;
    target.newbuyOrderSettlementBottomRv = null;
    target.newbuyPreorderBuyBootomShowRel = null;
    target.alipayjoinClose = null;
    target.paySuccessJoinActivityTv = null;
    target.paySuccessLv = null;
    target.newbuyOrderSettlementRadiobuton = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the target.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131233514.setOnClickListener(null);
    view2131233514 = null;

    // Clearing target last is what makes the check at the top reject a repeated unbind.
    this.target = null;
  }
}
