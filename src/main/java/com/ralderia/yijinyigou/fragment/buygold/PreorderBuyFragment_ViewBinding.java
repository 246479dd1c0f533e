/*
 * Binds the views of the preorder-buy layout to fields of a PreorderBuyFragment and routes ten
 * clickable views to its single onViewClicked handler, then undoes all of it on demand. The
 * constructor walks the inflated source view once. It looks up each id, casts the view to the
 * declared widget type and assigns it into the fragment. For clickable views it also keeps the
 * view in a private field and attaches a debouncing listener that captures the fragment. unbind is
 * meant to run once after construction: it nulls every field the constructor assigned, detaches
 * each stored listener and drops the fragment reference, and a second call throws.
 */
package com.ralderia.yijinyigou.fragment.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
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
 * Generic over T, so a subclass of PreorderBuyFragment is bound by the same code. Because this
 * class assigns the fragment's view fields directly, those fields cannot be private in the
 * fragment.
 */
public class PreorderBuyFragment_ViewBinding<T extends PreorderBuyFragment> implements Unbinder {
  /**
   * The fragment receiving the views; it is non-null from construction until unbind, whose null
   * check relies on it to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these ten private fields keeps one clickable view only so that unbind can remove the
   * listener attached in the constructor; the fragment's own field for the same view is cleared
   * separately.
   */
  private View orderSettlementTishiIvView;

  private View orderBootomClicklinView;

  private View orderSettlementNowBuyTvView;

  private View goldConvenienceShoppingMailDetailsInvoiceTitleRvView;

  private View orderSettlementSubIvView;

  private View orderSettlementAddIvView;

  private View orderSettlementYouhuimoneyRvView;

  private View orderSettlementCouponRvView;

  private View orderSettlementContainUserInformatonRvView;

  private View orderSettlementDetailsNoContainUserInformatonRvView;

  /**
   * Runs on the main thread, as the annotation requires, once the layout is inflated. Every id
   * below must be present under source. Each lookup is required and throws IllegalStateException,
   * with the quoted description in its message, when an id is missing or the view is not of the
   * expected type. Fields assigned before the throw stay assigned, leaving the fragment partly
   * bound.
   */
  @UiThread
  public PreorderBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a typed field and a click listener;
    // it is reassigned before each such block.
    View view;
    target.orderSettlementNumberTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_number_tv, "field 'orderSettlementNumberTv'", TextView.class);
    // Clickable views are looked up untyped first, so the same View instance can be cast for the
    // fragment field, kept in the private field and given a listener.
    view = Utils.findRequiredView(source, R.id.order_settlement_tishi_iv, "field 'order_settlement_tishi_iv' and method 'onViewClicked'");
    target.order_settlement_tishi_iv = Utils.castView(view, R.id.order_settlement_tishi_iv, "field 'order_settlement_tishi_iv'", ImageView.class);
    orderSettlementTishiIvView = view;
    // The anonymous listener captures the final target, so the view keeps the fragment reachable
    // until unbind clears the listener. Butter Knife's debouncing listener drops a click that
    // arrives before the previous click's reset has run on the main thread, and that flag is
    // shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler in this class calls the same onViewClicked, so the view passed in is
        // the only thing that tells which control was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bootom_clicklin, "field 'order_bootom_clicklin' and method 'onViewClicked'");
    target.order_bootom_clicklin = Utils.castView(view, R.id.order_bootom_clicklin, "field 'order_bootom_clicklin'", RelativeLayout.class);
    orderBootomClicklinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_settlement_now_buy_tv, "field 'orderSettlementNowBuyTv' and method 'onViewClicked'");
    target.orderSettlementNowBuyTv = Utils.castView(view, R.id.order_settlement_now_buy_tv, "field 'orderSettlementNowBuyTv'", TextView.class);
    orderSettlementNowBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound this way only get a field assignment with no listener, so unbind has nothing to
    // do for them beyond nulling the field.
    target.orderSettlementBottomRv = Utils.findRequiredViewAsType(source, R.id.order_settlement_bottom_rv, "field 'orderSettlementBottomRv'", RelativeLayout.class);
    target.orderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.order_settlement_banner_pv, "field 'orderSettlementBannerPv'", Banner.class);
    target.orderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_name_tv, "field 'orderSettlementNameTv'", TextView.class);
    target.orderSettlementShoppingGongpriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_gongprice_tv, "field 'orderSettlementShoppingGongpriceTv'", TextView.class);
    target.orderSettlementWageTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_wage_tv, "field 'orderSettlementWageTv'", TextView.class);
    target.orderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_price_tv, "field 'orderSettlementShoppingPriceTv'", TextView.class);
    target.orderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_specification_iv, "field 'orderSettlementSpecificationIv'", ImageView.class);
    target.orderSettlementRgp = Utils.findRequiredViewAsType(source, R.id.order_settlement_rgp, "field 'orderSettlementRgp'", RadioGroup.class);
    target.orderSettlementSelotherIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_selother_iv, "field 'orderSettlementSelotherIv'", ImageView.class);
    target.orderSettlementJoinacCk = Utils.findRequiredViewAsType(source, R.id.order_settlement_joinac_ck, "field 'orderSettlementJoinacCk'", CheckBox.class);
    target.orderSettlementInvoiceCk = Utils.findRequiredViewAsType(source, R.id.order_settlement_invoice_ck, "field 'orderSettlementInvoiceCk'", CheckBox.class);
    target.orderSettlementSelotherRgp = Utils.findRequiredViewAsType(source, R.id.order_settlement_selother_rgp, "field 'orderSettlementSelotherRgp'", LinearLayout.class);
    target.scroviewHeaderTv = Utils.findRequiredViewAsType(source, R.id.scroview_header_tv, "field 'scroviewHeaderTv'", TextView.class);
    target.gold_convenience_shopping_mail_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_title_tv, "field 'gold_convenience_shopping_mail_details_invoice_title_tv'", TextView.class);
    target.goldMakeAnAppointmentDetailsInvoiceTitleIv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'goldMakeAnAppointmentDetailsInvoiceTitleIv'", ImageView.class);
    target.scroviewHeaderLin = Utils.findRequiredViewAsType(source, R.id.scroview_header_lin, "field 'scroviewHeaderLin'", LinearLayout.class);
    // The lookup and the cast both go by the id ending in rv3; the field name and the description
    // string only label the view for the assignment and for error messages.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'gold_convenience_shopping_mail_details_invoice_title_rv' and method 'onViewClicked'");
    target.gold_convenience_shopping_mail_details_invoice_title_rv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'gold_convenience_shopping_mail_details_invoice_title_rv'", LinearLayout.class);
    goldConvenienceShoppingMailDetailsInvoiceTitleRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.orderSettlementStock = Utils.findRequiredViewAsType(source, R.id.order_settlement_stock, "field 'orderSettlementStock'", TextView.class);
    target.orderSettlementDetailsYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_youhuimoney_tv, "field 'orderSettlementDetailsYouhuimoneyTv'", TextView.class);
    target.orderSettlementYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_youhuimoney_tv, "field 'orderSettlementYouhuimoneyTv'", TextView.class);
    target.orderSettlementYouhuimoneyRightIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_youhuimoney_right_iv, "field 'orderSettlementYouhuimoneyRightIv'", ImageView.class);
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
    target.scroLin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scroLin'", LinearLayout.class);
    // Typed as the library's ParallaxScrollView, so the layout must declare that class or a
    // subclass at this id or the cast check throws.
    target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", ParallaxScrollView.class);
    target.preorder_buy_bootom_show_rel = Utils.findRequiredViewAsType(source, R.id.preorder_buy_bootom_show_rel, "field 'preorder_buy_bootom_show_rel'", RelativeLayout.class);
    // Last lookup in the constructor, so a missing id here throws after every field above has
    // already been assigned.
    target.activity_buy_webview = Utils.findRequiredViewAsType(source, R.id.activity_buy_webview, "field 'activity_buy_webview'", WebView.class);
  }

  /**
   * A subclass binding that overrides this must call super.unbind(), as the annotation demands, or
   * the fields and listeners handled here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local, so the nulling below works on a stable reference while
    // this.target is cleared only at the very end.
    T target = this.target;
    // A null target is the only marker of a finished unbind, so a second call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing every fragment field that the constructor assigned lets the old view hierarchy be
    // collected once nothing else references it.
    target.orderSettlementNumberTv = null;
    target.order_settlement_tishi_iv = null;
    target.order_bootom_clicklin = null;
    target.orderSettlementNowBuyTv = null;
    target.orderSettlementBottomRv = null;
    target.orderSettlementBannerPv = null;
    target.orderSettlementNameTv = null;
    target.orderSettlementShoppingGongpriceTv = null;
    target.orderSettlementWageTv = null;
    target.orderSettlementShoppingPriceTv = null;
    target.orderSettlementSpecificationIv = null;
    target.orderSettlementRgp = null;
    target.orderSettlementSelotherIv = null;
    target.orderSettlementJoinacCk = null;
    target.orderSettlementInvoiceCk = null;
    target.orderSettlementSelotherRgp = null;
    target.scroviewHeaderTv = null;
    target.gold_convenience_shopping_mail_details_invoice_title_tv = null;
    target.goldMakeAnAppointmentDetailsInvoiceTitleIv = null;
    target.scroviewHeaderLin = null;
    target.gold_convenience_shopping_mail_details_invoice_title_rv = null;
    target.orderSettlementSubIv = null;
    target.orderSettlementNumTv = null;
    target.orderSettlementAddIv = null;
    target.orderSettlementStock = null;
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
    target.scroLin = null;
    target.scrollviewOrdersettment = null;
    target.preorder_buy_bootom_show_rel = null;
    target.activity_buy_webview = null;

    // Each stored view is still non-null here because only this method clears it. Removing the
    // listener breaks the view-to-fragment reference that the anonymous class held.
    orderSettlementTishiIvView.setOnClickListener(null);
    orderSettlementTishiIvView = null;
    orderBootomClicklinView.setOnClickListener(null);
    orderBootomClicklinView = null;
    orderSettlementNowBuyTvView.setOnClickListener(null);
    orderSettlementNowBuyTvView = null;
    goldConvenienceShoppingMailDetailsInvoiceTitleRvView.setOnClickListener(null);
    goldConvenienceShoppingMailDetailsInvoiceTitleRvView = null;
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

    // Done last, so the check above sees null on any later call.
    this.target = null;
  }
}
