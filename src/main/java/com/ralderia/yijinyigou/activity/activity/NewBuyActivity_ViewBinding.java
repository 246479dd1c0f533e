/*
 * Binds the views of the order-settlement screen to fields on its activity and sends their clicks
 * to that activity, then releases them again. The constructor looks up every required view under
 * the given root, checks its type and stores it on the target. For twelve of those views it also
 * attaches a debouncing click listener that forwards to the target's single onViewClicked(View).
 * The binding keeps a reference to each of those twelve views so that unbind() can detach the
 * listeners. unbind() is meant to be called once, on the UI thread, after construction; a second
 * call throws.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.youth.banner.Banner;

/**
 * The type parameter lets the binding work for NewBuyActivity or any subclass of it, because every
 * assignment goes through T's inherited fields and onViewClicked.
 */
public class NewBuyActivity_ViewBinding<T extends NewBuyActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(); a null value means the bindings
   * were already cleared, and unbind() checks for that.
   */
  protected T target;

  /**
   * This and the other View fields are kept only for views that have a click listener, so that
   * unbind() can detach each listener.
   */
  private View titleBackIvView;

  private View newbuyOrderSettlementFapiaoRvView;

  private View newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3View;

  private View newbuyOrderSettlementYouhuimoneyRvView;

  private View newbuyOrderSettlementContainUserInformatonRvView;

  private View newbuyOrderSettlementDetailsNoContainUserInformatonRvView;

  private View newbuyOrderSettlementTishiIvView;

  private View newbuyOrderBootomClicklinView;

  private View newbuyOrderSettlementNowBuyTvView;

  private View paySuccessLvView;

  private View alipayjoinCloseView;

  private View paySuccessJoinActivityTvView;

  /**
   * Must run on the UI thread with source as the root that contains every id below. Each required
   * lookup throws IllegalStateException, with the quoted description, if an id is missing or its
   * view has the wrong class. A layout change therefore fails here at bind time instead of as a
   * null field later.
   */
  @UiThread
  public NewBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, cast into the target field,
    // stored for unbind and given a listener.
    View view;
    // The description string appears only in the exception message, and names both the field and
    // the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    // castView checks the view found above against ImageView, so the same id serves both the field
    // and the listener.
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    // Stored here because unbind() needs the view after the target's field has been cleared.
    titleBackIvView = view;
    // Butter Knife's debouncing listener ignores a click that comes in before its previous click
    // has been handled, which prevents double taps on actions such as buying.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's final parameter, not this.target. The listener keeps the activity
        // reachable until unbind() removes it.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener go through findRequiredViewAsType, which does the lookup and the type
    // check in one call. No reference is kept in the binding for them.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // The Banner type comes from the banner library, and the layout at this id must inflate that
    // class or a subclass of it.
    target.newbuyOrderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_banner_pv, "field 'newbuyOrderSettlementBannerPv'", Banner.class);
    target.newbuyOrderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_name_tv, "field 'newbuyOrderSettlementNameTv'", TextView.class);
    target.newbuyOrderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_shopping_price_tv, "field 'newbuyOrderSettlementShoppingPriceTv'", TextView.class);
    target.newbuyOrderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_specification_iv, "field 'newbuyOrderSettlementSpecificationIv'", ImageView.class);
    target.newbuyOrderSettlementRgp = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_rgp, "field 'newbuyOrderSettlementRgp'", RadioGroup.class);
    target.newbuyOrderSettlementDetailsFapiaoTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_fapiao_tv, "field 'newbuyOrderSettlementDetailsFapiaoTv'", TextView.class);
    // The switch must be a kyleduo SwitchButton. A plain Android switch at this id would fail the
    // type check.
    target.newbuyOrderSettlementDetailsFapiaoSwitchButton = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_fapiao_switch_button, "field 'newbuyOrderSettlementDetailsFapiaoSwitchButton'", SwitchButton.class);
    // The first clickable row in the settlement body follows the same pattern as the back button:
    // find it, cast it, keep it and attach the listener.
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_fapiao_rv, "field 'newbuyOrderSettlementFapiaoRv' and method 'onViewClicked'");
    target.newbuyOrderSettlementFapiaoRv = Utils.castView(view, R.id.newbuy_order_settlement_fapiao_rv, "field 'newbuyOrderSettlementFapiaoRv'", RelativeLayout.class);
    newbuyOrderSettlementFapiaoRvView = view;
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
    // This view is cast to LinearLayout, so the layout must declare a LinearLayout or a subclass
    // at this id for the bind to succeed.
    view = Utils.findRequiredView(source, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3' and method 'onViewClicked'");
    target.newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3 = Utils.castView(view, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3'", LinearLayout.class);
    newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyOrderSettlementDetailsYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_youhuimoney_tv, "field 'newbuyOrderSettlementDetailsYouhuimoneyTv'", TextView.class);
    target.newbuyOrderSettlementYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_youhuimoney_tv, "field 'newbuyOrderSettlementYouhuimoneyTv'", TextView.class);
    target.newbuyOrderSettlementYouhuimoneyRightIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_youhuimoney_right_iv, "field 'newbuyOrderSettlementYouhuimoneyRightIv'", ImageView.class);
    // The youhuimoney row is clickable. The text views and the arrow inside it are bound just
    // above without listeners.
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_youhuimoney_rv, "field 'newbuyOrderSettlementYouhuimoneyRv' and method 'onViewClicked'");
    target.newbuyOrderSettlementYouhuimoneyRv = Utils.castView(view, R.id.newbuy_order_settlement_youhuimoney_rv, "field 'newbuyOrderSettlementYouhuimoneyRv'", RelativeLayout.class);
    newbuyOrderSettlementYouhuimoneyRvView = view;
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
    // This id and the one bound after the next clickable row are separate views, and both must
    // exist in the layout.
    target.newbuyOrderSettlementDetailsNoAddressIconIv1 = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_no_address_icon_iv1, "field 'newbuyOrderSettlementDetailsNoAddressIconIv1'", ImageView.class);
    // Both the contain-user-information row and the no-contain row further down are clickable.
    // Each gets its own listener, but both call the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_contain_user_informaton_rv, "field 'newbuyOrderSettlementContainUserInformatonRv' and method 'onViewClicked'");
    target.newbuyOrderSettlementContainUserInformatonRv = Utils.castView(view, R.id.newbuy_order_settlement_contain_user_informaton_rv, "field 'newbuyOrderSettlementContainUserInformatonRv'", RelativeLayout.class);
    newbuyOrderSettlementContainUserInformatonRvView = view;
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
    newbuyOrderSettlementDetailsNoContainUserInformatonRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyOrderSettlementUserInformatonRv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_user_informaton_rv, "field 'newbuyOrderSettlementUserInformatonRv'", RelativeLayout.class);
    // The WebView is only assigned to the target here. Any loading or settings are left to the
    // activity.
    target.newbuyActivityBuyWebview = Utils.findRequiredViewAsType(source, R.id.newbuy_activity_buy_webview, "field 'newbuyActivityBuyWebview'", WebView.class);
    target.scroLin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scroLin'", LinearLayout.class);
    // The scroll container must be a ParallaxScrollView from the parallaxscroll library, not a
    // plain ScrollView.
    target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", ParallaxScrollView.class);
    target.newbuyOrderSettlementNumberTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_number_tv, "field 'newbuyOrderSettlementNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_tishi_iv, "field 'newbuyOrderSettlementTishiIv' and method 'onViewClicked'");
    target.newbuyOrderSettlementTishiIv = Utils.castView(view, R.id.newbuy_order_settlement_tishi_iv, "field 'newbuyOrderSettlementTishiIv'", ImageView.class);
    newbuyOrderSettlementTishiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field spelling "bootom" must match the layout and the activity exactly.
    // Correcting it in only one place breaks the lookup or the compile.
    view = Utils.findRequiredView(source, R.id.newbuy_order_bootom_clicklin, "field 'newbuyOrderBootomClicklin' and method 'onViewClicked'");
    target.newbuyOrderBootomClicklin = Utils.castView(view, R.id.newbuy_order_bootom_clicklin, "field 'newbuyOrderBootomClicklin'", RelativeLayout.class);
    newbuyOrderBootomClicklinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyPreorderIv = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_iv, "field 'newbuyPreorderIv'", ImageView.class);
    // The now-buy text view is clickable. Its repeat taps are filtered by the debouncing listener
    // attached below.
    view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_now_buy_tv, "field 'newbuyOrderSettlementNowBuyTv' and method 'onViewClicked'");
    target.newbuyOrderSettlementNowBuyTv = Utils.castView(view, R.id.newbuy_order_settlement_now_buy_tv, "field 'newbuyOrderSettlementNowBuyTv'", TextView.class);
    newbuyOrderSettlementNowBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newbuyPreorderRightLin = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_right_lin, "field 'newbuyPreorderRightLin'", LinearLayout.class);
    target.newbuyOrderSettlementBottomRv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_bottom_rv, "field 'newbuyOrderSettlementBottomRv'", RelativeLayout.class);
    target.newbuyPreorderBuyBootomShowRel = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_buy_bootom_show_rel, "field 'newbuyPreorderBuyBootomShowRel'", RelativeLayout.class);
    // These three fields use underscore names on the activity, so the target's fields must keep
    // exactly these names for the assignments to compile.
    view = Utils.findRequiredView(source, R.id.pay_success_lv, "field 'pay_success_lv' and method 'onViewClicked'");
    target.pay_success_lv = Utils.castView(view, R.id.pay_success_lv, "field 'pay_success_lv'", RelativeLayout.class);
    paySuccessLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon and the two pay-success views get the same listener, so onViewClicked
    // receives them along with the settlement controls.
    view = Utils.findRequiredView(source, R.id.alipayjoin_close, "field 'alipayjoin_close' and method 'onViewClicked'");
    target.alipayjoin_close = Utils.castView(view, R.id.alipayjoin_close, "field 'alipayjoin_close'", ImageView.class);
    alipayjoinCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_join_activity_tv, "field 'pay_success_join_activity_tv' and method 'onViewClicked'");
    target.pay_success_join_activity_tv = Utils.castView(view, R.id.pay_success_join_activity_tv, "field 'pay_success_join_activity_tv'", TextView.class);
    paySuccessJoinActivityTvView = view;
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
    // A local copy is read first so the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    // A second call, or a call after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is set back to null, so the activity no longer holds
    // views from the released layout.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.newbuyOrderSettlementBannerPv = null;
    target.newbuyOrderSettlementNameTv = null;
    target.newbuyOrderSettlementShoppingPriceTv = null;
    target.newbuyOrderSettlementSpecificationIv = null;
    target.newbuyOrderSettlementRgp = null;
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
    target.pay_success_lv = null;
    target.alipayjoin_close = null;
    target.pay_success_join_activity_tv = null;

    // Each listener captured the activity, so each is detached as well as each stored view
    // reference being dropped. Clearing the fields alone would leave the views pointing back at
    // the activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    newbuyOrderSettlementFapiaoRvView.setOnClickListener(null);
    newbuyOrderSettlementFapiaoRvView = null;
    newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3View.setOnClickListener(null);
    newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3View = null;
    newbuyOrderSettlementYouhuimoneyRvView.setOnClickListener(null);
    newbuyOrderSettlementYouhuimoneyRvView = null;
    newbuyOrderSettlementContainUserInformatonRvView.setOnClickListener(null);
    newbuyOrderSettlementContainUserInformatonRvView = null;
    newbuyOrderSettlementDetailsNoContainUserInformatonRvView.setOnClickListener(null);
    newbuyOrderSettlementDetailsNoContainUserInformatonRvView = null;
    newbuyOrderSettlementTishiIvView.setOnClickListener(null);
    newbuyOrderSettlementTishiIvView = null;
    newbuyOrderBootomClicklinView.setOnClickListener(null);
    newbuyOrderBootomClicklinView = null;
    newbuyOrderSettlementNowBuyTvView.setOnClickListener(null);
    newbuyOrderSettlementNowBuyTvView = null;
    paySuccessLvView.setOnClickListener(null);
    paySuccessLvView = null;
    alipayjoinCloseView.setOnClickListener(null);
    alipayjoinCloseView = null;
    paySuccessJoinActivityTvView.setOnClickListener(null);
    paySuccessJoinActivityTvView = null;

    // Cleared last, so the guard above turns any later unbind() into an exception.
    this.target = null;
  }
}
