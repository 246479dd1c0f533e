/*
 * Looks up views by id under a source view, casts each to its expected widget type and stores it
 * in a field of a ShopSecondNowBuyActivity2 (or subclass) target. Ten of those views also get a
 * debouncing click listener, and every listener forwards to the single target.onViewClicked
 * method. The view references behind those listeners are kept in this object so that unbind can
 * later detach them. The constructor must run once before the target reads its fields, and unbind
 * may run only once afterwards, because a second call throws.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Generic over T so that a subclass of ShopSecondNowBuyActivity2 can be bound by this same code;
 * every field written here must be visible on that type.
 */
public class ShopSecondNowBuyActivity2_ViewBinding<T extends ShopSecondNowBuyActivity2> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  protected T target;

  /**
   * This and the nine View fields below hold only the views that got click listeners, so unbind
   * can remove those listeners without looking the views up again.
   */
  private View titleBackIvView;

  private View shopSecondNowBuyDetailsNoContainUserInformatonRvView;

  private View shopSecondNowBuyContainUserInformatonRvView;

  private View nowbuySubIvView;

  private View nowbuyAddIvView;

  private View showSecondNowBuyRedemptionGoldcardRvView;

  private View showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3View;

  private View showSecondNowBuyYouhuimoneyRvView;

  private View showSecondNowBuyCouponRvView;

  private View shopSecondNowBuyPayMoneyButView;

  /**
   * Must be called on the main thread once the views exist under source. Butter Knife's
   * findRequiredView throws when no view with the id is found, and castView throws when the view
   * is not of the given class, so a missing or mistyped layout element fails here, at bind time,
   * rather than later.
   */
  @UiThread
  public ShopSecondNowBuyActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener; it is copied into
    // the matching View field right after the cast, before being overwritten.
    View view;
    // The description text names both the field and the method because it appears in the error
    // message when the id is missing, and this view is needed for both.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before its re-enable
    // message has run on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners pass the clicked view itself, so the target must tell the sources
        // apart, for example by p0's id; adding a clickable view means handling its id there too.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; no listener is
    // attached, so the view is not kept in a field of this object.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.shopSecondNowBuyDetailsNoAddressIconIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_no_address_icon_iv, "field 'shopSecondNowBuyDetailsNoAddressIconIv'", ImageView.class);
    target.shopSecondNowBuyDetailsNoAddressRightIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_no_address_right_iv, "field 'shopSecondNowBuyDetailsNoAddressRightIv'", ImageView.class);
    target.newbuyGoldTenGPhoneNumberTv1 = Utils.findRequiredViewAsType(source, R.id.newbuy_gold_ten_g_phone_number_tv1, "field 'newbuyGoldTenGPhoneNumberTv1'", TextView.class);
    // Both this container and the one bound below it send clicks to the same handler, so the two
    // ids must stay distinct in the layout.
    view = Utils.findRequiredView(source, R.id.shop_second_now_buy_details_no_contain_user_informaton_rv, "field 'shopSecondNowBuyDetailsNoContainUserInformatonRv' and method 'onViewClicked'");
    target.shopSecondNowBuyDetailsNoContainUserInformatonRv = Utils.castView(view, R.id.shop_second_now_buy_details_no_contain_user_informaton_rv, "field 'shopSecondNowBuyDetailsNoContainUserInformatonRv'", RelativeLayout.class);
    shopSecondNowBuyDetailsNoContainUserInformatonRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSecondNowBuyDetailsAddressIconIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_address_icon_iv, "field 'shopSecondNowBuyDetailsAddressIconIv'", ImageView.class);
    target.shopSecondNowBuyDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_name_tv, "field 'shopSecondNowBuyDetailsNameTv'", TextView.class);
    target.shopSecondNowBuyDetailsPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_phone_number_tv, "field 'shopSecondNowBuyDetailsPhoneNumberTv'", TextView.class);
    target.shopSecondNowBuyDetailsPhoneNumberLv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_phone_number_lv, "field 'shopSecondNowBuyDetailsPhoneNumberLv'", LinearLayout.class);
    target.shopSecondNowBuyDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_address_tv, "field 'shopSecondNowBuyDetailsAddressTv'", TextView.class);
    target.shopSecondNowBuyDetailsNoAddressIconIv1 = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_no_address_icon_iv1, "field 'shopSecondNowBuyDetailsNoAddressIconIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_second_now_buy_contain_user_informaton_rv, "field 'shopSecondNowBuyContainUserInformatonRv' and method 'onViewClicked'");
    target.shopSecondNowBuyContainUserInformatonRv = Utils.castView(view, R.id.shop_second_now_buy_contain_user_informaton_rv, "field 'shopSecondNowBuyContainUserInformatonRv'", RelativeLayout.class);
    shopSecondNowBuyContainUserInformatonRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSecondNowBuyProdIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_iv, "field 'shopSecondNowBuyProdIv'", ImageView.class);
    target.shopSecondNowBuyProdNameTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_name_tv, "field 'shopSecondNowBuyProdNameTv'", TextView.class);
    // castView checks against RelativeLayout, so the element with this id must be a RelativeLayout
    // or a subclass of it, whatever its field name suggests; otherwise construction throws.
    view = Utils.findRequiredView(source, R.id.nowbuy_sub_iv, "field 'nowbuySubIv' and method 'onViewClicked'");
    target.nowbuySubIv = Utils.castView(view, R.id.nowbuy_sub_iv, "field 'nowbuySubIv'", RelativeLayout.class);
    nowbuySubIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between the two clickable views but has no listener of its own; only the sub and add
    // views report clicks.
    target.nowbuyNumberTv = Utils.findRequiredViewAsType(source, R.id.nowbuy_number_tv, "field 'nowbuyNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nowbuy_add_iv, "field 'nowbuyAddIv' and method 'onViewClicked'");
    target.nowbuyAddIv = Utils.castView(view, R.id.nowbuy_add_iv, "field 'nowbuyAddIv'", RelativeLayout.class);
    nowbuyAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the EditText reference is stored; no text watcher or other listener is set on it here.
    target.showSecondNowBuyEt = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_et, "field 'showSecondNowBuyEt'", EditText.class);
    target.showSecondNowBuyVipRel = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_vip_rel, "field 'showSecondNowBuyVipRel'", RelativeLayout.class);
    target.showSecondNowBuyRedemptionGoldcardUseTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_redemption_goldcard_use_tv, "field 'showSecondNowBuyRedemptionGoldcardUseTv'", TextView.class);
    target.showSecondNowBuyRedemptionGoldcardRightIv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_redemption_goldcard_right_iv, "field 'showSecondNowBuyRedemptionGoldcardRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_redemption_goldcard_rv, "field 'showSecondNowBuyRedemptionGoldcardRv' and method 'onViewClicked'");
    target.showSecondNowBuyRedemptionGoldcardRv = Utils.castView(view, R.id.show_second_now_buy_redemption_goldcard_rv, "field 'showSecondNowBuyRedemptionGoldcardRv'", RelativeLayout.class);
    showSecondNowBuyRedemptionGoldcardRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SwitchButton is stored without any listener, so this binding reports none of its state
    // changes to the target.
    target.showSecondNowBuyDetailsFapiaoSwitchButton = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_details_fapiao_switch_button, "field 'showSecondNowBuyDetailsFapiaoSwitchButton'", SwitchButton.class);
    target.showSecondNowBuyFapiaoRv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_fapiao_rv, "field 'showSecondNowBuyFapiaoRv'", RelativeLayout.class);
    target.showSecondNowBuyScroviewHeaderTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_scroview_header_tv, "field 'showSecondNowBuyScroviewHeaderTv'", TextView.class);
    target.showSecondNowBuyShoppingMailDetailsInvoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_shopping_mail_details_invoice_title_tv, "field 'showSecondNowBuyShoppingMailDetailsInvoiceTitleTv'", TextView.class);
    target.showSecondNowBuyScroviewHeaderLin = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_scroview_header_lin, "field 'showSecondNowBuyScroviewHeaderLin'", LinearLayout.class);
    // Unlike the other clickable containers, this one is cast to LinearLayout, so changing its
    // layout element to another type would break the cast.
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3, "field 'showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3' and method 'onViewClicked'");
    target.showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3 = Utils.castView(view, R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3, "field 'showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3'", LinearLayout.class);
    showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showSecondNowBuyYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_youhuimoney_tv, "field 'showSecondNowBuyYouhuimoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_youhuimoney_rv, "field 'showSecondNowBuyYouhuimoneyRv' and method 'onViewClicked'");
    target.showSecondNowBuyYouhuimoneyRv = Utils.castView(view, R.id.show_second_now_buy_youhuimoney_rv, "field 'showSecondNowBuyYouhuimoneyRv'", RelativeLayout.class);
    showSecondNowBuyYouhuimoneyRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showSecondNowBuyCouponSpendTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_coupon_spend_tv, "field 'showSecondNowBuyCouponSpendTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_coupon_rv, "field 'showSecondNowBuyCouponRv' and method 'onViewClicked'");
    target.showSecondNowBuyCouponRv = Utils.castView(view, R.id.show_second_now_buy_coupon_rv, "field 'showSecondNowBuyCouponRv'", RelativeLayout.class);
    showSecondNowBuyCouponRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSecondNowBuyPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_price_tv, "field 'shopSecondNowBuyPriceTv'", TextView.class);
    target.shopSecondBootomRel = Utils.findRequiredViewAsType(source, R.id.shop_second_bootom_rel, "field 'shopSecondBootomRel'", RelativeLayout.class);
    // The field here is named in snake case, while its View field uses camel case; the description
    // string has to match the target's field name so the error message points at the right field.
    view = Utils.findRequiredView(source, R.id.shop_second_now_buy_pay_money_but, "field 'shop_second_now_buy_pay_money_but' and method 'onViewClicked'");
    target.shop_second_now_buy_pay_money_but = Utils.castView(view, R.id.shop_second_now_buy_pay_money_but, "field 'shop_second_now_buy_pay_money_but'", TextView.class);
    shopSecondNowBuyPayMoneyButView = view;
    // The last of the ten click bindings; like the rest, it hands the view to onViewClicked rather
    // than calling a dedicated payment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final two lookups are plain field bindings with no listeners; any failure here still
    // throws, so the constructor never leaves fields half bound without an exception.
    target.shopsecond_product_price_tv = Utils.findRequiredViewAsType(source, R.id.shopsecond_product_price_tv, "field 'shopsecond_product_price_tv'", TextView.class);
    target.shop_second_now_buy_prod_typename_tv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_typename_tv, "field 'shop_second_now_buy_prod_typename_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and all the clearing below work on the same
    // reference.
    T target = this.target;
    // After a first unbind, this.target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing all forty view fields lets the views be reclaimed even if the target object lives
    // on; afterwards, any use of these fields in the target sees null.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.shopSecondNowBuyDetailsNoAddressIconIv = null;
    target.shopSecondNowBuyDetailsNoAddressRightIv = null;
    target.newbuyGoldTenGPhoneNumberTv1 = null;
    target.shopSecondNowBuyDetailsNoContainUserInformatonRv = null;
    target.shopSecondNowBuyDetailsAddressIconIv = null;
    target.shopSecondNowBuyDetailsNameTv = null;
    target.shopSecondNowBuyDetailsPhoneNumberTv = null;
    target.shopSecondNowBuyDetailsPhoneNumberLv = null;
    target.shopSecondNowBuyDetailsAddressTv = null;
    target.shopSecondNowBuyDetailsNoAddressIconIv1 = null;
    target.shopSecondNowBuyContainUserInformatonRv = null;
    target.shopSecondNowBuyProdIv = null;
    target.shopSecondNowBuyProdNameTv = null;
    target.nowbuySubIv = null;
    target.nowbuyNumberTv = null;
    target.nowbuyAddIv = null;
    target.showSecondNowBuyEt = null;
    target.showSecondNowBuyVipRel = null;
    target.showSecondNowBuyRedemptionGoldcardUseTv = null;
    target.showSecondNowBuyRedemptionGoldcardRightIv = null;
    target.showSecondNowBuyRedemptionGoldcardRv = null;
    target.showSecondNowBuyDetailsFapiaoSwitchButton = null;
    target.showSecondNowBuyFapiaoRv = null;
    target.showSecondNowBuyScroviewHeaderTv = null;
    target.showSecondNowBuyShoppingMailDetailsInvoiceTitleTv = null;
    target.showSecondNowBuyScroviewHeaderLin = null;
    target.showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3 = null;
    target.showSecondNowBuyYouhuimoneyTv = null;
    target.showSecondNowBuyYouhuimoneyRv = null;
    target.showSecondNowBuyCouponSpendTv = null;
    target.showSecondNowBuyCouponRv = null;
    target.shopSecondNowBuyPriceTv = null;
    target.shopSecondBootomRel = null;
    target.shop_second_now_buy_pay_money_but = null;
    target.shopsecond_product_price_tv = null;
    target.shop_second_now_buy_prod_typename_tv = null;

    // Each listener is an anonymous class that captures target, so detaching it stops a late click
    // from calling onViewClicked on a target whose view fields are now null, and removes the
    // view's hold on the target.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    shopSecondNowBuyDetailsNoContainUserInformatonRvView.setOnClickListener(null);
    shopSecondNowBuyDetailsNoContainUserInformatonRvView = null;
    shopSecondNowBuyContainUserInformatonRvView.setOnClickListener(null);
    shopSecondNowBuyContainUserInformatonRvView = null;
    nowbuySubIvView.setOnClickListener(null);
    nowbuySubIvView = null;
    nowbuyAddIvView.setOnClickListener(null);
    nowbuyAddIvView = null;
    showSecondNowBuyRedemptionGoldcardRvView.setOnClickListener(null);
    showSecondNowBuyRedemptionGoldcardRvView = null;
    showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3View.setOnClickListener(null);
    showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3View = null;
    showSecondNowBuyYouhuimoneyRvView.setOnClickListener(null);
    showSecondNowBuyYouhuimoneyRvView = null;
    showSecondNowBuyCouponRvView.setOnClickListener(null);
    showSecondNowBuyCouponRvView = null;
    shopSecondNowBuyPayMoneyButView.setOnClickListener(null);
    shopSecondNowBuyPayMoneyButView = null;

    // Cleared last, after every field and listener, so the guard at the top only trips once all
    // the clearing has finished.
    this.target = null;
  }
}
