/*
 * Looks up the views of SimulateGetWeightActivity's layout by resource id, stores them in the
 * activity's fields and sends clicks on the back icon and the buy-now text to the activity's
 * onViewClicked. The constructor does every lookup at once, starting from the root view source,
 * and throws if any required id is missing or has the wrong type. unbind reverses this: it nulls
 * every field, detaches both listeners and then clears target. The two private view fields keep
 * the clickable views after the activity fields are cleared, so unbind can still reach them.
 * Construction must come first, and unbind may run only once.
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

public class SimulateGetWeightActivity_ViewBinding<T extends SimulateGetWeightActivity> implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind's null check on
   * it rejects a second call.
   */
  protected T target;

  /**
   * Holds the back icon separately from target.titleBackIv, so unbind can still remove its
   * listener after it has nulled the activity field.
   */
  private View view2131234444;

  private View view2131233514;

  /**
   * Must run on the main thread. target is final because each anonymous listener below captures
   * it, and source is the root searched for every id.
   */
  @UiThread
  public SimulateGetWeightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted text names the field and method so the message says which binding failed. This view
    // also gets a listener, so it is fetched as a plain View and cast afterwards instead of going
    // through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView, so a layout that uses another
    // widget type for this id fails here, not later in the activity.
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after
    // the previous one, so a fast double tap produces only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked and pass the clicked view p0, which is the
        // only thing that tells the back icon apart from the buy-now text.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call. They are not kept in
    // this binding, because unbind has no listener to detach from them.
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
    // Same pattern as the back icon. The shared local view is reassigned here, so its earlier
    // value must already be saved in view2131234444.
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
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every field drops the activity's references to the views, so any activity code that
    // reads them after unbind sees null.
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

    // Removing the listeners breaks the views' references to the anonymous listeners, which hold
    // target. Without this, a view that outlives the screen would keep the activity reachable.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131233514.setOnClickListener(null);
    view2131233514 = null;

    // Cleared last, so the null check above catches any repeat call.
    this.target = null;
  }
}
