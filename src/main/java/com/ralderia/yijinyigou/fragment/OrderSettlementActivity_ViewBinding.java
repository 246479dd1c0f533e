/*
 * Wires the order-settlement screen's views into an OrderSettlementActivity and undoes that wiring
 * again, following Butter Knife's Unbinder contract. The constructor finds every view by resource
 * id in the given source view and stores it in a field of the target. For twelve of those views it
 * also installs a debouncing click listener that forwards to the target's one onViewClicked(View)
 * method. Those twelve views are kept in private holder fields so that unbind can later detach
 * their listeners. Construction comes first and unbind may run at most once after it; a second
 * unbind throws because the target reference has already been cleared.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Generic over T so the same binding serves OrderSettlementActivity and any subclass of it; every
 * target field written below must be visible from this package, since it is assigned directly.
 */
public class OrderSettlementActivity_ViewBinding<T extends OrderSettlementActivity> implements Unbinder {
  /**
   * Set in the constructor and kept non-null until unbind, which uses null as its "already
   * cleared" marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the eleven other
   * holder fields below.
   */
  private View titleBackIvView;

  private View orderSettlementAboutGoldTvView;

  private View orderSettlementNowBuyTvView;

  private View orderSettlementSubIvView;

  private View orderSettlementAddIvView;

  private View orderSettlementYouhuimoneyRvView;

  private View orderSettlementCouponRvView;

  private View orderSettlementContainUserInformatonRvView;

  private View orderSettlementDetailsNoContainUserInformatonRvView;

  private View goldConvenienceShoppingMailDetailsInvoiceTitleRvView;

  private View orderBootomClicklinView;

  private View orderSettlementTishiIvView;

  /**
   * Must run on the main thread, and source must contain every id looked up below. A required
   * lookup that finds nothing, or finds a view of the wrong class, throws and leaves the target
   * only partly bound.
   */
  @UiThread
  public OrderSettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result, which is both cast into the
    // target field and saved in a holder for unbind.
    View view;
    // The description string only feeds the exception message when the id is missing, naming both
    // the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView; a mismatch throws with the shorter
    // description, which names only the field.
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // DebouncingOnClickListener drops any debounced click, on this view or another, that arrives
    // before the main thread runs the re-enable step posted by the previous click, so a fast
    // double tap reaches onViewClicked once. The anonymous class captures the final target, which
    // is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve clickable views forward to this same method with themselves as the argument,
        // so onViewClicked has to tell them apart by the View it receives.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // get no listener, so no holder is kept for unbind.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_settlement_about_gold_tv, "field 'orderSettlementAboutGoldTv' and method 'onViewClicked'");
    target.orderSettlementAboutGoldTv = Utils.castView(view, R.id.order_settlement_about_gold_tv, "field 'orderSettlementAboutGoldTv'", TextView.class);
    orderSettlementAboutGoldTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementNumberTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_number_tv, "field 'orderSettlementNumberTv'", TextView.class);
    // Same pattern as the back arrow: required lookup, cast into the target field, holder kept for
    // unbind, then a debounced listener.
    view = Utils.findRequiredView(source, R.id.order_settlement_now_buy_tv, "field 'orderSettlementNowBuyTv' and method 'onViewClicked'");
    target.orderSettlementNowBuyTv = Utils.castView(view, R.id.order_settlement_now_buy_tv, "field 'orderSettlementNowBuyTv'", TextView.class);
    orderSettlementNowBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementBottomRv = Utils.findRequiredViewAsType(source, R.id.order_settlement_bottom_rv, "field 'orderSettlementBottomRv'", RelativeLayout.class);
    // The cast is to the banner library's Banner class, so the layout must declare that class, or
    // a subclass of it, at this id.
    target.orderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.order_settlement_banner_pv, "field 'orderSettlementBannerPv'", Banner.class);
    target.orderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_name_tv, "field 'orderSettlementNameTv'", TextView.class);
    target.orderSettlementShoppingGongpriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_gongprice_tv, "field 'orderSettlementShoppingGongpriceTv'", TextView.class);
    target.orderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_price_tv, "field 'orderSettlementShoppingPriceTv'", TextView.class);
    target.orderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_specification_iv, "field 'orderSettlementSpecificationIv'", ImageView.class);
    // Bound only as a field; no checked-change listener is attached here.
    target.orderSettlementRgp = Utils.findRequiredViewAsType(source, R.id.order_settlement_rgp, "field 'orderSettlementRgp'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.order_settlement_sub_iv, "field 'orderSettlementSubIv' and method 'onViewClicked'");
    target.orderSettlementSubIv = Utils.castView(view, R.id.order_settlement_sub_iv, "field 'orderSettlementSubIv'", ImageView.class);
    orderSettlementSubIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementNumTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_num_tv, "field 'orderSettlementNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_settlement_add_iv, "field 'orderSettlementAddIv' and method 'onViewClicked'");
    target.orderSettlementAddIv = Utils.castView(view, R.id.order_settlement_add_iv, "field 'orderSettlementAddIv'", ImageView.class);
    orderSettlementAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementDetailsYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_youhuimoney_tv, "field 'orderSettlementDetailsYouhuimoneyTv'", TextView.class);
    target.orderSettlementYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_youhuimoney_tv, "field 'orderSettlementYouhuimoneyTv'", TextView.class);
    target.orderSettlementYouhuimoneyRightIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_youhuimoney_right_iv, "field 'orderSettlementYouhuimoneyRightIv'", ImageView.class);
    // The row is the clickable part, while the text and arrow views bound just above are plain
    // fields with no listener.
    view = Utils.findRequiredView(source, R.id.order_settlement_youhuimoney_rv, "field 'orderSettlementYouhuimoneyRv' and method 'onViewClicked'");
    target.orderSettlementYouhuimoneyRv = Utils.castView(view, R.id.order_settlement_youhuimoney_rv, "field 'orderSettlementYouhuimoneyRv'", RelativeLayout.class);
    orderSettlementYouhuimoneyRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementDetailsCouponTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_coupon_tv, "field 'orderSettlementDetailsCouponTv'", TextView.class);
    target.orderSettlementCouponSpendTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_coupon_spend_tv, "field 'orderSettlementCouponSpendTv'", TextView.class);
    target.orderSettlementCouponRightIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_coupon_right_iv, "field 'orderSettlementCouponRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_settlement_coupon_rv, "field 'orderSettlementCouponRv' and method 'onViewClicked'");
    target.orderSettlementCouponRv = Utils.castView(view, R.id.order_settlement_coupon_rv, "field 'orderSettlementCouponRv'", RelativeLayout.class);
    orderSettlementCouponRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementDetailsAddressIconIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_address_icon_iv, "field 'orderSettlementDetailsAddressIconIv'", ImageView.class);
    target.orderSettlementDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_name_tv, "field 'orderSettlementDetailsNameTv'", TextView.class);
    target.orderSettlementDetailsPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_phone_number_tv, "field 'orderSettlementDetailsPhoneNumberTv'", TextView.class);
    target.orderSettlementDetailsPhoneNumberLv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_phone_number_lv, "field 'orderSettlementDetailsPhoneNumberLv'", LinearLayout.class);
    target.orderSettlementDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_address_tv, "field 'orderSettlementDetailsAddressTv'", TextView.class);
    target.orderSettlementDetailsNoAddressIconIv1 = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_no_address_icon_iv1, "field 'orderSettlementDetailsNoAddressIconIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_settlement_contain_user_informaton_rv, "field 'orderSettlementContainUserInformatonRv' and method 'onViewClicked'");
    target.orderSettlementContainUserInformatonRv = Utils.castView(view, R.id.order_settlement_contain_user_informaton_rv, "field 'orderSettlementContainUserInformatonRv'", RelativeLayout.class);
    orderSettlementContainUserInformatonRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementDetailsNoAddressIconIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_no_address_icon_iv, "field 'orderSettlementDetailsNoAddressIconIv'", ImageView.class);
    target.orderSettlementDetailsNoAddressRightIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_no_address_right_iv, "field 'orderSettlementDetailsNoAddressRightIv'", ImageView.class);
    target.goldTenGPhoneNumberTv1 = Utils.findRequiredViewAsType(source, R.id.gold_ten_g_phone_number_tv1, "field 'goldTenGPhoneNumberTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_settlement_details_no_contain_user_informaton_rv, "field 'orderSettlementDetailsNoContainUserInformatonRv' and method 'onViewClicked'");
    target.orderSettlementDetailsNoContainUserInformatonRv = Utils.castView(view, R.id.order_settlement_details_no_contain_user_informaton_rv, "field 'orderSettlementDetailsNoContainUserInformatonRv'", RelativeLayout.class);
    orderSettlementDetailsNoContainUserInformatonRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSettlementUserInformatonRv = Utils.findRequiredViewAsType(source, R.id.order_settlement_user_informaton_rv, "field 'orderSettlementUserInformatonRv'", RelativeLayout.class);
    // Cast as LinearLayout, which also accepts a RadioGroup, since RadioGroup extends
    // LinearLayout.
    target.orderSettlementSelotherRgp = Utils.findRequiredViewAsType(source, R.id.order_settlement_selother_rgp, "field 'orderSettlementSelotherRgp'", LinearLayout.class);
    // Both check boxes are bound without listeners; any reaction to their state has to be set up
    // by the target itself.
    target.orderSettlementJoinacCk = Utils.findRequiredViewAsType(source, R.id.order_settlement_joinac_ck, "field 'orderSettlementJoinacCk'", CheckBox.class);
    target.orderSettlementInvoiceCk = Utils.findRequiredViewAsType(source, R.id.order_settlement_invoice_ck, "field 'orderSettlementInvoiceCk'", CheckBox.class);
    target.orderSettlementWageTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_wage_tv, "field 'orderSettlementWageTv'", TextView.class);
    target.orderSettlementStock = Utils.findRequiredViewAsType(source, R.id.order_settlement_stock, "field 'orderSettlementStock'", TextView.class);
    target.orderSettlementSelotherIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_selother_iv, "field 'orderSettlementSelotherIv'", ImageView.class);
    target.gold_convenience_shopping_mail_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_title_tv, "field 'gold_convenience_shopping_mail_details_invoice_title_tv'", TextView.class);
    target.gold_make_an_appointment_details_invoice_title_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'gold_make_an_appointment_details_invoice_title_iv'", ImageView.class);
    // The view is found by the id ending in rv3, while the field and its holder carry no 3; a
    // rename on either side has to keep this id.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'gold_convenience_shopping_mail_details_invoice_title_rv' and method 'onViewClicked'");
    target.gold_convenience_shopping_mail_details_invoice_title_rv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'gold_convenience_shopping_mail_details_invoice_title_rv'", LinearLayout.class);
    goldConvenienceShoppingMailDetailsInvoiceTitleRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ParallaxScrollView comes from the parallax-scroll library; the view at this id must be that
    // class or a subclass of it.
    target.scrollview_ordersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollview_ordersettment'", ParallaxScrollView.class);
    target.scro_lin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scro_lin'", LinearLayout.class);
    target.scroview_header_tv = Utils.findRequiredViewAsType(source, R.id.scroview_header_tv, "field 'scroview_header_tv'", TextView.class);
    target.scroview_header_lin = Utils.findRequiredViewAsType(source, R.id.scroview_header_lin, "field 'scroview_header_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_bootom_clicklin, "field 'order_bootom_clicklin' and method 'onViewClicked'");
    target.order_bootom_clicklin = Utils.castView(view, R.id.order_bootom_clicklin, "field 'order_bootom_clicklin'", LinearLayout.class);
    orderBootomClicklinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_settlement_tishi_iv, "field 'order_settlement_tishi_iv' and method 'onViewClicked'");
    target.order_settlement_tishi_iv = Utils.castView(view, R.id.order_settlement_tishi_iv, "field 'order_settlement_tishi_iv'", ImageView.class);
    orderSettlementTishiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; once it returns, every target field is set and all twelve listeners
    // are installed.
    target.order_product_rgp = Utils.findRequiredViewAsType(source, R.id.order_product_rgp, "field 'order_product_rgp'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so that the null check and the field clearing act on the same
    // reference.
    T target = this.target;
    // Enforces the call order: once the final line clears this.target, any later unbind fails here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, in the same order, so the target no longer holds on
    // to the views once it is unbound.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.orderSettlementAboutGoldTv = null;
    target.orderSettlementNumberTv = null;
    target.orderSettlementNowBuyTv = null;
    target.orderSettlementBottomRv = null;
    target.orderSettlementBannerPv = null;
    target.orderSettlementNameTv = null;
    target.orderSettlementShoppingGongpriceTv = null;
    target.orderSettlementShoppingPriceTv = null;
    target.orderSettlementSpecificationIv = null;
    target.orderSettlementRgp = null;
    target.orderSettlementSubIv = null;
    target.orderSettlementNumTv = null;
    target.orderSettlementAddIv = null;
    target.orderSettlementDetailsYouhuimoneyTv = null;
    target.orderSettlementYouhuimoneyTv = null;
    target.orderSettlementYouhuimoneyRightIv = null;
    target.orderSettlementYouhuimoneyRv = null;
    target.orderSettlementDetailsCouponTv = null;
    target.orderSettlementCouponSpendTv = null;
    target.orderSettlementCouponRightIv = null;
    target.orderSettlementCouponRv = null;
    target.orderSettlementDetailsAddressIconIv = null;
    target.orderSettlementDetailsNameTv = null;
    target.orderSettlementDetailsPhoneNumberTv = null;
    target.orderSettlementDetailsPhoneNumberLv = null;
    target.orderSettlementDetailsAddressTv = null;
    target.orderSettlementDetailsNoAddressIconIv1 = null;
    target.orderSettlementContainUserInformatonRv = null;
    target.orderSettlementDetailsNoAddressIconIv = null;
    target.orderSettlementDetailsNoAddressRightIv = null;
    target.goldTenGPhoneNumberTv1 = null;
    target.orderSettlementDetailsNoContainUserInformatonRv = null;
    target.orderSettlementUserInformatonRv = null;
    target.orderSettlementSelotherRgp = null;
    target.orderSettlementJoinacCk = null;
    target.orderSettlementInvoiceCk = null;
    target.orderSettlementWageTv = null;
    target.orderSettlementStock = null;
    target.orderSettlementSelotherIv = null;
    target.gold_convenience_shopping_mail_details_invoice_title_tv = null;
    target.gold_make_an_appointment_details_invoice_title_iv = null;
    target.gold_convenience_shopping_mail_details_invoice_title_rv = null;
    target.scrollview_ordersettment = null;
    target.scro_lin = null;
    target.scroview_header_tv = null;
    target.scroview_header_lin = null;
    target.order_bootom_clicklin = null;
    target.order_settlement_tishi_iv = null;
    target.order_product_rgp = null;

    // Removing each listener breaks the path from the view back to the target through the captured
    // reference, and then the holder itself is dropped. The guard above means the holders are
    // still set when this runs.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    orderSettlementAboutGoldTvView.setOnClickListener(null);
    orderSettlementAboutGoldTvView = null;
    orderSettlementNowBuyTvView.setOnClickListener(null);
    orderSettlementNowBuyTvView = null;
    orderSettlementSubIvView.setOnClickListener(null);
    orderSettlementSubIvView = null;
    orderSettlementAddIvView.setOnClickListener(null);
    orderSettlementAddIvView = null;
    orderSettlementYouhuimoneyRvView.setOnClickListener(null);
    orderSettlementYouhuimoneyRvView = null;
    orderSettlementCouponRvView.setOnClickListener(null);
    orderSettlementCouponRvView = null;
    orderSettlementContainUserInformatonRvView.setOnClickListener(null);
    orderSettlementContainUserInformatonRvView = null;
    orderSettlementDetailsNoContainUserInformatonRvView.setOnClickListener(null);
    orderSettlementDetailsNoContainUserInformatonRvView = null;
    goldConvenienceShoppingMailDetailsInvoiceTitleRvView.setOnClickListener(null);
    goldConvenienceShoppingMailDetailsInvoiceTitleRvView = null;
    orderBootomClicklinView.setOnClickListener(null);
    orderBootomClicklinView = null;
    orderSettlementTishiIvView.setOnClickListener(null);
    orderSettlementTishiIvView = null;

    // Marks the binding as cleared; this is what makes a repeated unbind throw.
    this.target = null;
  }
}
