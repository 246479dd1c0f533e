/*
 * Connects the views of ShopNowBuyActivity2's layout to the activity's fields and routes their
 * clicks, following ButterKnife's Unbinder contract. The constructor finds each view under the
 * given root by its R.id, checks its type and stores it in a field of the target activity. For
 * eighteen clickable views it also installs a debouncing listener that forwards every click to the
 * target's one onViewClicked method, and keeps its own reference so the listener can be removed
 * later. The intended sequence is one construction, then one unbind; unbind clears the target's
 * fields, detaches the listeners and drops the target, and a second unbind throws.
 */
package com.ralderia.yijinyigou.activity.signname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.youth.banner.Banner;

/**
 * The type parameter lets the binding hold ShopNowBuyActivity2 or any subclass and assign its view
 * fields directly. Because this class writes those fields from the same package, none of them can
 * be private in the activity.
 */
public class ShopNowBuyActivity2_ViewBinding<T extends ShopNowBuyActivity2> implements Unbinder {
  /**
   * Set once by the constructor and cleared only at the end of unbind, so a null value here means
   * the bindings are already cleared; the check in unbind relies on this.
   */
  protected T target;

  /**
   * Each of these eighteen fields keeps one view that received a click listener in the
   * constructor. They exist only so unbind can call setOnClickListener(null) on the same views.
   * Three of them (those assigned at the end of the constructor) have no matching field on the
   * target, so these are the only references this class keeps to those views.
   */
  private View view2131234444;
  private View view2131233526;
  private View view2131233512;
  private View view2131233492;
  private View view2131233531;
  private View view2131233499;
  private View view2131233508;
  private View view2131233527;
  private View view2131233496;
  private View view2131233514;
  private View view2131230856;
  private View view2131233668;
  private View view2131233669;
  private View view2131234034;
  private View view2131233611;
  private View view2131234088;
  private View view2131233518;
  private View view2131234089;

  /**
   * Must run on the UI thread, as the annotation states, because it reads and changes views. The
   * source is the root searched for every id. Any missing view or view of the wrong class makes a
   * ButterKnife Utils call throw IllegalStateException. Nothing is rolled back, so fields assigned
   * before the failing lookup stay set on the target. The target parameter is final because every
   * anonymous listener below captures it.
   */
  @UiThread
  public ShopNowBuyActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. It is filled by findRequiredView,
    // cast into the target's field, copied into a listener field, and then given its listener,
    // always in that order.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source. The
    // description string names both the field and the method so that the error message points to
    // the binding that failed.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not an ImageView. Changing the
    // tag of this id in the layout therefore means changing the class argument here and the field
    // type in the activity.
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all of its instances.
    // After any click, further clicks on any debounced view are ignored until a re-enable task
    // posted to the main thread runs, so double taps cannot start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this one method with the clicked view.
        // The activity must therefore tell the eighteen sources apart by the view it receives, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only need a field and get no click handler from this class.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // The field type is the Banner class from the com.youth.banner library. The layout must
    // declare that class for this id, or the type check throws.
    target.newbuyOrderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_banner_pv, "field 'newbuyOrderSettlementBannerPv'", Banner.class);
    target.newbuyOrderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_shopping_price_tv, "field 'newbuyOrderSettlementShoppingPriceTv'", TextView.class);
    target.newbuyOrderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_name_tv, "field 'newbuyOrderSettlementNameTv'", TextView.class);
    target.newbuyOrderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_specification_iv, "field 'newbuyOrderSettlementSpecificationIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_specification_rel, "field 'newbuyOrderSettlementSpecificationRel' and method 'onViewClicked'");
    // This container is bound both as a field and as a click source, so the activity can change
    // its state and also receive taps on it.
    target.newbuyOrderSettlementSpecificationRel = Utils.castView(view, R.id.newbuy_order_settlement_specification_rel, "field 'newbuyOrderSettlementSpecificationRel'", RelativeLayout.class);
    view2131233526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyOrderSettlementDetailsFapiaoTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_fapiao_tv, "field 'newbuyOrderSettlementDetailsFapiaoTv'", TextView.class);
    // The SwitchButton from the kyleduo library is only stored here. Any check-change handling has
    // to be attached by the activity after construction.
    target.newbuyOrderSettlementDetailsFapiaoSwitchButton = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_fapiao_switch_button, "field 'newbuyOrderSettlementDetailsFapiaoSwitchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_fapiao_rv, "field 'newbuyOrderSettlementFapiaoRv' and method 'onViewClicked'");
    target.newbuyOrderSettlementFapiaoRv = Utils.castView(view, R.id.newbuy_order_settlement_fapiao_rv, "field 'newbuyOrderSettlementFapiaoRv'", RelativeLayout.class);
    view2131233512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyScroviewHeaderTv = Utils.findRequiredViewAsType(source, R.id.newbuy_scroview_header_tv, "field 'newbuyScroviewHeaderTv'", TextView.class);
    target.newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_tv, "field 'newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv'", TextView.class);
    target.newbuyGoldMakeAnAppointmentDetailsInvoiceTitleIv = Utils.findRequiredViewAsType(source, R.id.newbuy_gold_make_an_appointment_details_invoice_title_iv, "field 'newbuyGoldMakeAnAppointmentDetailsInvoiceTitleIv'", ImageView.class);
    target.newbuyScroviewHeaderLin = Utils.findRequiredViewAsType(source, R.id.newbuy_scroview_header_lin, "field 'newbuyScroviewHeaderLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3' and method 'onViewClicked'");
    // This id is checked against LinearLayout, unlike the RelativeLayout click containers around
    // it. The layout's tag for this id has to stay a LinearLayout.
    target.newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3 = Utils.castView(view, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3'", LinearLayout.class);
    view2131233492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyOrderSettlementDetailsYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_youhuimoney_tv, "field 'newbuyOrderSettlementDetailsYouhuimoneyTv'", TextView.class);
    target.newbuyOrderSettlementYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_youhuimoney_tv, "field 'newbuyOrderSettlementYouhuimoneyTv'", TextView.class);
    target.newbuyOrderSettlementYouhuimoneyRightIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_youhuimoney_right_iv, "field 'newbuyOrderSettlementYouhuimoneyRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_youhuimoney_rv, "field 'newbuyOrderSettlementYouhuimoneyRv' and method 'onViewClicked'");
    target.newbuyOrderSettlementYouhuimoneyRv = Utils.castView(view, R.id.newbuy_order_settlement_youhuimoney_rv, "field 'newbuyOrderSettlementYouhuimoneyRv'", RelativeLayout.class);
    view2131233531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyOrderSettlementDetailsAddressIconIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_address_icon_iv, "field 'newbuyOrderSettlementDetailsAddressIconIv'", ImageView.class);
    target.newbuyOrderSettlementDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_name_tv, "field 'newbuyOrderSettlementDetailsNameTv'", TextView.class);
    target.newbuyOrderSettlementDetailsPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_phone_number_tv, "field 'newbuyOrderSettlementDetailsPhoneNumberTv'", TextView.class);
    target.newbuyOrderSettlementDetailsPhoneNumberLv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_phone_number_lv, "field 'newbuyOrderSettlementDetailsPhoneNumberLv'", LinearLayout.class);
    target.newbuyOrderSettlementDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_address_tv, "field 'newbuyOrderSettlementDetailsAddressTv'", TextView.class);
    // The ids ending in iv1 and iv are two separate views that are bound to two separate fields;
    // neither one replaces the other.
    target.newbuyOrderSettlementDetailsNoAddressIconIv1 = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_no_address_icon_iv1, "field 'newbuyOrderSettlementDetailsNoAddressIconIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_contain_user_informaton_rv, "field 'newbuyOrderSettlementContainUserInformatonRv' and method 'onViewClicked'");
    target.newbuyOrderSettlementContainUserInformatonRv = Utils.castView(view, R.id.newbuy_order_settlement_contain_user_informaton_rv, "field 'newbuyOrderSettlementContainUserInformatonRv'", RelativeLayout.class);
    view2131233499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyOrderSettlementDetailsNoAddressIconIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_no_address_icon_iv, "field 'newbuyOrderSettlementDetailsNoAddressIconIv'", ImageView.class);
    target.newbuyOrderSettlementDetailsNoAddressRightIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_no_address_right_iv, "field 'newbuyOrderSettlementDetailsNoAddressRightIv'", ImageView.class);
    target.newbuyGoldTenGPhoneNumberTv1 = Utils.findRequiredViewAsType(source, R.id.newbuy_gold_ten_g_phone_number_tv1, "field 'newbuyGoldTenGPhoneNumberTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv, "field 'newbuyOrderSettlementDetailsNoContainUserInformatonRv' and method 'onViewClicked'");
    target.newbuyOrderSettlementDetailsNoContainUserInformatonRv = Utils.castView(view, R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv, "field 'newbuyOrderSettlementDetailsNoContainUserInformatonRv'", RelativeLayout.class);
    view2131233508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyOrderSettlementUserInformatonRv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_user_informaton_rv, "field 'newbuyOrderSettlementUserInformatonRv'", RelativeLayout.class);
    // This field name begins with a capital letter and does not follow its id,
    // newbuy_activity_buy_webview. Search by the id when tracing where the WebView comes from.
    target.ShopNowBuyActivityBuyWebview = Utils.findRequiredViewAsType(source, R.id.newbuy_activity_buy_webview, "field 'ShopNowBuyActivityBuyWebview'", WebView.class);
    target.scroLin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scroLin'", LinearLayout.class);
    // The field is bound as the support-library NestedScrollView. If the layout used a plain
    // ScrollView, the type check would throw.
    target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", NestedScrollView.class);
    target.newbuyOrderSettlementNumberTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_number_tv, "field 'newbuyOrderSettlementNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_tishi_iv, "field 'newbuyOrderSettlementTishiIv' and method 'onViewClicked'");
    target.newbuyOrderSettlementTishiIv = Utils.castView(view, R.id.newbuy_order_settlement_tishi_iv, "field 'newbuyOrderSettlementTishiIv'", ImageView.class);
    view2131233527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This bottom container receives clicks as a whole. Taps on its children that have no listener
    // of their own reach this listener.
    view = Utils.findRequiredView(source, R.id.newbuy_order_bootom_clicklin, "field 'newbuyOrderBootomClicklin' and method 'onViewClicked'");
    target.newbuyOrderBootomClicklin = Utils.castView(view, R.id.newbuy_order_bootom_clicklin, "field 'newbuyOrderBootomClicklin'", RelativeLayout.class);
    view2131233496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyPreorderIv = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_iv, "field 'newbuyPreorderIv'", ImageView.class);
    // This TextView is both stored and made clickable, so the activity can change its text or
    // state while also handling taps through onViewClicked.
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
    // The close icon, the join text at 185 and the container at 194 each get their own listener.
    // The container's listener covers taps on its children that have no handler of their own.
    view = Utils.findRequiredView(source, R.id.alipayjoin_close, "field 'alipayjoinClose' and method 'onViewClicked'");
    target.alipayjoinClose = Utils.castView(view, R.id.alipayjoin_close, "field 'alipayjoinClose'", ImageView.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_join_activity_tv, "field 'paySuccessJoinActivityTv' and method 'onViewClicked'");
    target.paySuccessJoinActivityTv = Utils.castView(view, R.id.pay_success_join_activity_tv, "field 'paySuccessJoinActivityTv'", TextView.class);
    view2131233668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_lv, "field 'paySuccessLv' and method 'onViewClicked'");
    target.paySuccessLv = Utils.castView(view, R.id.pay_success_lv, "field 'paySuccessLv'", RelativeLayout.class);
    view2131233669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only stored; showing or hiding this container is left to the activity. The share TextView
    // bound next is the click source.
    target.shopnow_buy_share_popu = Utils.findRequiredViewAsType(source, R.id.shopnow_buy_share_popu, "field 'shopnow_buy_share_popu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_now_buy_share, "field 'shopNowBuyShare' and method 'onViewClicked'");
    target.shopNowBuyShare = Utils.castView(view, R.id.shop_now_buy_share, "field 'shopNowBuyShare'", TextView.class);
    view2131234034 = view;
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
    view2131233611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopNowBuySelType = Utils.findRequiredViewAsType(source, R.id.shop_now_buy_sel_type, "field 'shopNowBuySelType'", TextView.class);
    // The EditText is stored without any text watcher. Reading or validating its input is up to
    // the activity.
    target.shopNowBuyEt = Utils.findRequiredViewAsType(source, R.id.shop_now_buy_et, "field 'shopNowBuyEt'", EditText.class);
    target.newbuy_order_settlement_shopping_wage_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_shopping_wage_tv, "field 'newbuy_order_settlement_shopping_wage_tv'", TextView.class);
    target.newbuy_order_settlement_shopping_daoprice_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_shopping_daoprice_tv, "field 'newbuy_order_settlement_shopping_daoprice_tv'", TextView.class);
    target.newbuy_order_settlement_vip_iv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_vip_iv, "field 'newbuy_order_settlement_vip_iv'", ImageView.class);
    target.newbuy_order_settlement_yuan_price_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_yuan_price_tv, "field 'newbuy_order_settlement_yuan_price_tv'", TextView.class);
    target.newbuy_order_settlement_redemption_goldcard_use_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_redemption_goldcard_use_tv, "field 'newbuy_order_settlement_redemption_goldcard_use_tv'", TextView.class);
    target.show_now_buy_vip_rel = Utils.findRequiredViewAsType(source, R.id.show_now_buy_vip_rel, "field 'show_now_buy_vip_rel'", RelativeLayout.class);
    // The support-library ViewPager is stored without an adapter or page listener. The activity
    // must set those up before the pager shows content.
    target.shopnow_buy_vp = Utils.findRequiredViewAsType(source, R.id.shopnow_buy_vp, "field 'shopnow_buy_vp'", ViewPager.class);
    // The field name video_list_rel does not match its id, video_full_container. A search for the
    // field name alone will not find the view in the layout.
    target.video_list_rel = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'video_list_rel'", FrameLayout.class);
    target.banner_video_all_rel = Utils.findRequiredViewAsType(source, R.id.banner_video_all_rel, "field 'banner_video_all_rel'", RelativeLayout.class);
    target.banner_video_now_num_tv = Utils.findRequiredViewAsType(source, R.id.banner_video_now_num_tv, "field 'banner_video_now_num_tv'", TextView.class);
    target.banner_video_all_num_tv = Utils.findRequiredViewAsType(source, R.id.banner_video_all_num_tv, "field 'banner_video_all_num_tv'", TextView.class);
    // The description names only the method, because this view has no field on the target. Its
    // only use is as a click source, and view2131234088 is the one reference to it that stays
    // available for unbind.
    view = Utils.findRequiredView(source, R.id.shopnowbuy_callphone_but, "method 'onViewClicked'");
    view2131234088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the call above, this binds a click only. The activity reaches this container only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_redemption_goldcard_rv, "method 'onViewClicked'");
    view2131233518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click-only binding. Its listener field is cleared in unbind like the
    // others.
    view = Utils.findRequiredView(source, R.id.shopnowbuy_redemption_but, "method 'onViewClicked'");
    view2131234089 = view;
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
    // A local copy is read once so that the null check and all the assignments below act on the
    // same object.
    T target = this.target;
    // Calling unbind a second time fails here with IllegalStateException, before any view
    // reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each bound field to null stops the activity from holding views after unbinding. Any
    // later code in the activity that uses these fields will find null and must check for it.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.newbuyOrderSettlementBannerPv = null;
    target.newbuyOrderSettlementShoppingPriceTv = null;
    target.newbuyOrderSettlementNameTv = null;
    target.newbuyOrderSettlementSpecificationIv = null;
    target.newbuyOrderSettlementSpecificationRel = null;
    target.newbuyOrderSettlementDetailsFapiaoTv = null;
    target.newbuyOrderSettlementDetailsFapiaoSwitchButton = null;
    target.newbuyOrderSettlementFapiaoRv = null;
    target.newbuyScroviewHeaderTv = null;
    target.newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv = null;
    target.newbuyGoldMakeAnAppointmentDetailsInvoiceTitleIv = null;
    target.newbuyScroviewHeaderLin = null;
    target.newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3 = null;
    target.newbuyOrderSettlementDetailsYouhuimoneyTv = null;
    target.newbuyOrderSettlementYouhuimoneyTv = null;
    target.newbuyOrderSettlementYouhuimoneyRightIv = null;
    target.newbuyOrderSettlementYouhuimoneyRv = null;
    target.newbuyOrderSettlementDetailsAddressIconIv = null;
    target.newbuyOrderSettlementDetailsNameTv = null;
    target.newbuyOrderSettlementDetailsPhoneNumberTv = null;
    target.newbuyOrderSettlementDetailsPhoneNumberLv = null;
    target.newbuyOrderSettlementDetailsAddressTv = null;
    target.newbuyOrderSettlementDetailsNoAddressIconIv1 = null;
    target.newbuyOrderSettlementContainUserInformatonRv = null;
    target.newbuyOrderSettlementDetailsNoAddressIconIv = null;
    target.newbuyOrderSettlementDetailsNoAddressRightIv = null;
    target.newbuyGoldTenGPhoneNumberTv1 = null;
    target.newbuyOrderSettlementDetailsNoContainUserInformatonRv = null;
    target.newbuyOrderSettlementUserInformatonRv = null;
    // The names cleared here have to match the fields assigned in the constructor exactly, one for
    // one. A field added there but not here would keep its view after unbind.
    target.ShopNowBuyActivityBuyWebview = null;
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
    target.shopnow_buy_share_popu = null;
    target.shopNowBuyShare = null;
    target.orderSettlementDetailsCouponTv = null;
    target.orderSettlementCouponSpendTv = null;
    target.orderSettlementCouponRightIv = null;
    target.orderSettlementCouponRv = null;
    target.shopNowBuySelType = null;
    target.shopNowBuyEt = null;
    target.newbuy_order_settlement_shopping_wage_tv = null;
    target.newbuy_order_settlement_shopping_daoprice_tv = null;
    target.newbuy_order_settlement_vip_iv = null;
    target.newbuy_order_settlement_yuan_price_tv = null;
    target.newbuy_order_settlement_redemption_goldcard_use_tv = null;
    target.show_now_buy_vip_rel = null;
    target.shopnow_buy_vp = null;
    target.video_list_rel = null;
    target.banner_video_all_rel = null;
    target.banner_video_now_num_tv = null;
    target.banner_video_all_num_tv = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured the target. The view field is cleared right after because it is no longer needed.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131233526.setOnClickListener(null);
    view2131233526 = null;
    view2131233512.setOnClickListener(null);
    view2131233512 = null;
    view2131233492.setOnClickListener(null);
    view2131233492 = null;
    view2131233531.setOnClickListener(null);
    view2131233531 = null;
    view2131233499.setOnClickListener(null);
    view2131233499 = null;
    view2131233508.setOnClickListener(null);
    view2131233508 = null;
    view2131233527.setOnClickListener(null);
    view2131233527 = null;
    view2131233496.setOnClickListener(null);
    view2131233496 = null;
    view2131233514.setOnClickListener(null);
    view2131233514 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131233668.setOnClickListener(null);
    view2131233668 = null;
    view2131233669.setOnClickListener(null);
    view2131233669 = null;
    view2131234034.setOnClickListener(null);
    view2131234034 = null;
    view2131233611.setOnClickListener(null);
    view2131233611 = null;
    // The three click-only views are detached here as well. Without these fields, nothing in this
    // class could reach them to remove their listeners.
    view2131234088.setOnClickListener(null);
    view2131234088 = null;
    view2131233518.setOnClickListener(null);
    view2131233518 = null;
    view2131234089.setOnClickListener(null);
    view2131234089 = null;

    // Cleared last, so a failure in any step above leaves target set. Once this runs, the check at
    // the top of unbind rejects any further call.
    this.target = null;
  }
}
