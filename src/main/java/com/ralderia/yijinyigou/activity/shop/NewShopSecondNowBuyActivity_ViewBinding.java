/*
 * Attaches the views of the purchase screen to the fields of a NewShopSecondNowBuyActivity and
 * routes their clicks to it. The constructor looks up each view by id inside source, casts it to
 * the type of its field and stores it on target. Ten of these views also get a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked(View), and the binder
 * keeps those ten views in its own fields. unbind reverses all of this and may run only once after
 * construction: it nulls every field it set on target, removes the ten listeners and drops target,
 * so a second call throws IllegalStateException.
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
 * Bounding T by the activity type lets the same binder fill a subclass of the activity, because
 * the fields are reached through T.
 */
public class NewShopSecondNowBuyActivity_ViewBinding<T extends NewShopSecondNowBuyActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null marks the bindings as already cleared, and unbind
   * checks for that at its start.
   */
  protected T target;

  /**
   * Each of these ten view fields keeps one clickable view only so that unbind can detach its
   * listener. The matching typed field on target is nulled separately.
   */
  private View view2131234444;

  private View view2131234043;

  private View view2131234036;

  private View view2131233584;

  private View view2131233574;

  private View view2131234187;

  private View view2131234191;

  private View view2131234194;

  private View view2131234181;

  private View view2131234046;

  /**
   * Must run on the main thread because it reads views and sets listeners on them. A missing id
   * makes Utils.findRequiredView throw, and a view of the wrong class makes castView throw. The
   * description string is used only to name the field and the method in that error.
   */
  @UiThread
  public NewShopSecondNowBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It holds the untyped View long enough to both
    // cast it for target and store it for unbind.
    View view;
    // Clickable views take two steps, a lookup and then a cast, because the untyped View is still
    // needed to set the listener. Plain views use findRequiredViewAsType, which does both steps in
    // one call.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The debouncing listener ignores a click that arrives before clicks are enabled again on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked with the clicked view, so the activity
        // must branch on p0's id to tell the buttons apart.
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.shopSecondNowBuyDetailsNoAddressIconIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_no_address_icon_iv, "field 'shopSecondNowBuyDetailsNoAddressIconIv'", ImageView.class);
    target.shopSecondNowBuyDetailsNoAddressRightIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_no_address_right_iv, "field 'shopSecondNowBuyDetailsNoAddressRightIv'", ImageView.class);
    target.newbuyGoldTenGPhoneNumberTv1 = Utils.findRequiredViewAsType(source, R.id.newbuy_gold_ten_g_phone_number_tv1, "field 'newbuyGoldTenGPhoneNumberTv1'", TextView.class);
    // A required view with a click handler, bound the same way as the back arrow: it fails if the
    // id is absent or the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.shop_second_now_buy_details_no_contain_user_informaton_rv, "field 'shopSecondNowBuyDetailsNoContainUserInformatonRv' and method 'onViewClicked'");
    target.shopSecondNowBuyDetailsNoContainUserInformatonRv = Utils.castView(view, R.id.shop_second_now_buy_details_no_contain_user_informaton_rv, "field 'shopSecondNowBuyDetailsNoContainUserInformatonRv'", RelativeLayout.class);
    view2131234043 = view;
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
    view2131234036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSecondNowBuyProdIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_iv, "field 'shopSecondNowBuyProdIv'", ImageView.class);
    target.shopSecondNowBuyProdNameTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_name_tv, "field 'shopSecondNowBuyProdNameTv'", TextView.class);
    // The cast checks against RelativeLayout, not against what the field's name suggests. The
    // layout element for this id must be a RelativeLayout or binding throws.
    view = Utils.findRequiredView(source, R.id.nowbuy_sub_iv, "field 'nowbuySubIv' and method 'onViewClicked'");
    target.nowbuySubIv = Utils.castView(view, R.id.nowbuy_sub_iv, "field 'nowbuySubIv'", RelativeLayout.class);
    view2131233584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowbuyNumberTv = Utils.findRequiredViewAsType(source, R.id.nowbuy_number_tv, "field 'nowbuyNumberTv'", TextView.class);
    // This view and the one before it flank nowbuyNumberTv. Both forward to the same
    // onViewClicked, so telling them apart rests on the view id alone.
    view = Utils.findRequiredView(source, R.id.nowbuy_add_iv, "field 'nowbuyAddIv' and method 'onViewClicked'");
    target.nowbuyAddIv = Utils.castView(view, R.id.nowbuy_add_iv, "field 'nowbuyAddIv'", RelativeLayout.class);
    view2131233574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an EditText, so the activity can read the text the user typed from this field.
    target.showSecondNowBuyEt = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_et, "field 'showSecondNowBuyEt'", EditText.class);
    target.showSecondNowBuyVipRel = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_vip_rel, "field 'showSecondNowBuyVipRel'", RelativeLayout.class);
    target.showSecondNowBuyRedemptionGoldcardUseTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_redemption_goldcard_use_tv, "field 'showSecondNowBuyRedemptionGoldcardUseTv'", TextView.class);
    target.showSecondNowBuyRedemptionGoldcardRightIv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_redemption_goldcard_right_iv, "field 'showSecondNowBuyRedemptionGoldcardRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_redemption_goldcard_rv, "field 'showSecondNowBuyRedemptionGoldcardRv' and method 'onViewClicked'");
    target.showSecondNowBuyRedemptionGoldcardRv = Utils.castView(view, R.id.show_second_now_buy_redemption_goldcard_rv, "field 'showSecondNowBuyRedemptionGoldcardRv'", RelativeLayout.class);
    view2131234187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the SwitchButton class from the kyleduo library, so the layout must declare exactly
    // that widget class.
    target.showSecondNowBuyDetailsFapiaoSwitchButton = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_details_fapiao_switch_button, "field 'showSecondNowBuyDetailsFapiaoSwitchButton'", SwitchButton.class);
    target.showSecondNowBuyFapiaoRv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_fapiao_rv, "field 'showSecondNowBuyFapiaoRv'", RelativeLayout.class);
    target.showSecondNowBuyScroviewHeaderTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_scroview_header_tv, "field 'showSecondNowBuyScroviewHeaderTv'", TextView.class);
    target.showSecondNowBuyShoppingMailDetailsInvoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_shopping_mail_details_invoice_title_tv, "field 'showSecondNowBuyShoppingMailDetailsInvoiceTitleTv'", TextView.class);
    target.showSecondNowBuyScroviewHeaderLin = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_scroview_header_lin, "field 'showSecondNowBuyScroviewHeaderLin'", LinearLayout.class);
    // This clickable view is cast to LinearLayout, unlike the RelativeLayout rows around it.
    // Changing its layout element to another class breaks binding.
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3, "field 'showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3' and method 'onViewClicked'");
    target.showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3 = Utils.castView(view, R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3, "field 'showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3'", LinearLayout.class);
    view2131234191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showSecondNowBuyYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_youhuimoney_tv, "field 'showSecondNowBuyYouhuimoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_youhuimoney_rv, "field 'showSecondNowBuyYouhuimoneyRv' and method 'onViewClicked'");
    target.showSecondNowBuyYouhuimoneyRv = Utils.castView(view, R.id.show_second_now_buy_youhuimoney_rv, "field 'showSecondNowBuyYouhuimoneyRv'", RelativeLayout.class);
    view2131234194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showSecondNowBuyCouponSpendTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_coupon_spend_tv, "field 'showSecondNowBuyCouponSpendTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_second_now_buy_coupon_rv, "field 'showSecondNowBuyCouponRv' and method 'onViewClicked'");
    target.showSecondNowBuyCouponRv = Utils.castView(view, R.id.show_second_now_buy_coupon_rv, "field 'showSecondNowBuyCouponRv'", RelativeLayout.class);
    view2131234181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSecondNowBuyPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_price_tv, "field 'shopSecondNowBuyPriceTv'", TextView.class);
    target.shopSecondBootomRel = Utils.findRequiredViewAsType(source, R.id.shop_second_bootom_rel, "field 'shopSecondBootomRel'", RelativeLayout.class);
    // The pay view is a TextView with a click listener; it is the last of the ten clickable views
    // bound here.
    view = Utils.findRequiredView(source, R.id.shop_second_now_buy_pay_money_but, "field 'shop_second_now_buy_pay_money_but' and method 'onViewClicked'");
    target.shop_second_now_buy_pay_money_but = Utils.castView(view, R.id.shop_second_now_buy_pay_money_but, "field 'shop_second_now_buy_pay_money_but'", TextView.class);
    view2131234046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopsecond_product_price_tv = Utils.findRequiredViewAsType(source, R.id.shopsecond_product_price_tv, "field 'shopsecond_product_price_tv'", TextView.class);
    target.shop_second_now_buy_prod_typename_tv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_prod_typename_tv, "field 'shop_second_now_buy_prod_typename_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field the constructor assigned, so the activity no longer holds its views
    // after unbinding.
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

    // Each anonymous listener captures target, so removing it breaks the link from a surviving
    // view back to the activity. These fields cannot be null here, because the constructor set all
    // ten and the guard above stops a repeat call.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234043.setOnClickListener(null);
    view2131234043 = null;
    view2131234036.setOnClickListener(null);
    view2131234036 = null;
    view2131233584.setOnClickListener(null);
    view2131233584 = null;
    view2131233574.setOnClickListener(null);
    view2131233574 = null;
    view2131234187.setOnClickListener(null);
    view2131234187 = null;
    view2131234191.setOnClickListener(null);
    view2131234191 = null;
    view2131234194.setOnClickListener(null);
    view2131234194 = null;
    view2131234181.setOnClickListener(null);
    view2131234181 = null;
    view2131234046.setOnClickListener(null);
    view2131234046 = null;

    // Cleared last, after everything that reads target, so that a later unbind hits the guard.
    this.target = null;
  }
}
