/*
 * Connects a checkout screen's layout to its activity. The constructor looks up each required view
 * by resource ID in the source hierarchy and stores it in the matching field of the target
 * activity. For seventeen clickable views it also installs a debouncing listener that forwards
 * every click to the target's single onViewClicked handler, and keeps its own reference to each of
 * those views so unbind can later detach the listeners. The constructor must run first, on the UI
 * thread, over a hierarchy that already contains all these IDs. unbind then clears the activity's
 * view fields, removes the listeners and drops the target, and can succeed only once.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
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
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.youth.banner.Banner;

/**
 * Generic in T so the same binding also serves any subclass of the activity; because target is
 * protected, a subclass binding can reach it, and each field assignment below needs T to declare a
 * field of a compatible type.
 */
public class ShopNowBuyActivity_ViewBinding<T extends ShopNowBuyActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled as the last step of unbind; a null value here is how
     * unbind detects that the bindings were already cleared.
     */
    protected T target;
    /**
     * Each of these holds a view that got a click listener in the constructor. They are kept apart
     * from the activity's fields so that unbind can still reach the views after those fields have
     * been nulled. For the last two, the views have no activity field at all, so these references
     * are the only handle to them.
     */
    private View titleBackIvClick;
    private View newbuyOrderSettlementSpecificationRelClick;
    private View newbuyOrderSettlementFapiaoRvClick;
    private View newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3Click;
    private View newbuyOrderSettlementYouhuimoneyRvClick;
    private View newbuyOrderSettlementContainUserInformatonRvClick;
    private View newbuyOrderSettlementDetailsNoContainUserInformatonRvClick;
    private View newbuyOrderSettlementTishiIvClick;
    private View newbuyOrderBootomClicklinClick;
    private View newbuyOrderSettlementNowBuyTvClick;
    private View alipayjoinCloseClick;
    private View paySuccessJoinActivityTvClick;
    private View paySuccessLvClick;
    private View shopNowBuyShareClick;
    private View orderSettlementCouponRvClick;
    private View newbuyOrderSettlementRedemptionGoldcardRvClick;
    private View shopnowbuyRedemptionButClick;

    /**
     * Marks that the constructor reads and modifies views, so it must be called on the main
     * thread.
     */
    @UiThread
    public ShopNowBuyActivity_ViewBinding(T target, View source) {
        // Stored before any lookup. If a lookup below throws, no binding object reaches the
        // caller, but activity fields assigned before the failure stay set.
        this.target = target;

        // Reused scratch variable. For each clickable view it holds the raw result of
        // findRequiredView, which is then cast into the activity field and also kept in this
        // binding's own click field.
        View view;
        // findRequiredView throws IllegalStateException, quoting this description string, when the
        // ID is absent from source. A layout missing any of these IDs therefore fails here instead
        // of leaving a null field. The description text is used only in that error message.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not an ImageView; the same
        // object stored here is also kept in titleBackIvClick on the next line.
        target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        titleBackIvClick = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a fast double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the activity's single handler has to tell all
                // seventeen click sources apart from the view it receives.
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one call; this fails in the same
        // ways as the two-step form when the ID is missing or the class differs.
        target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
        target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
        target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
        target.newbuyOrderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_banner_pv, "field 'newbuyOrderSettlementBannerPv'", Banner.class);
        target.newbuyOrderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_shopping_price_tv, "field 'newbuyOrderSettlementShoppingPriceTv'", TextView.class);
        target.newbuyOrderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_name_tv, "field 'newbuyOrderSettlementNameTv'", TextView.class);
        target.newbuyOrderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_specification_iv, "field 'newbuyOrderSettlementSpecificationIv'", ImageView.class);
        // Same four steps as the back button: look up, cast into the activity field, remember the
        // view for unbind, then attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_specification_rel, "field 'newbuyOrderSettlementSpecificationRel' and method 'onViewClicked'");
        target.newbuyOrderSettlementSpecificationRel = Utils.castView(view, R.id.newbuy_order_settlement_specification_rel, "field 'newbuyOrderSettlementSpecificationRel'", RelativeLayout.class);
        newbuyOrderSettlementSpecificationRelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch view comes from a third-party widget library; castView checks the inflated
        // view against that exact class.
        target.newbuyOrderSettlementDetailsFapiaoTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_fapiao_tv, "field 'newbuyOrderSettlementDetailsFapiaoTv'", TextView.class);
        target.newbuyOrderSettlementDetailsFapiaoSwitchButton = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_fapiao_switch_button, "field 'newbuyOrderSettlementDetailsFapiaoSwitchButton'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_fapiao_rv, "field 'newbuyOrderSettlementFapiaoRv' and method 'onViewClicked'");
        target.newbuyOrderSettlementFapiaoRv = Utils.castView(view, R.id.newbuy_order_settlement_fapiao_rv, "field 'newbuyOrderSettlementFapiaoRv'", RelativeLayout.class);
        newbuyOrderSettlementFapiaoRvClick = view;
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
        // The class argument must match the inflated view's real type. Here it is LinearLayout,
        // although the neighbouring clickable rows are RelativeLayout, and castView throws if the
        // layout's view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3' and method 'onViewClicked'");
        target.newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3 = Utils.castView(view, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3'", LinearLayout.class);
        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text and arrow views bound here get no listener; only the row bound after them is
        // wired to the click handler.
        target.newbuyOrderSettlementDetailsYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_youhuimoney_tv, "field 'newbuyOrderSettlementDetailsYouhuimoneyTv'", TextView.class);
        target.newbuyOrderSettlementYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_youhuimoney_tv, "field 'newbuyOrderSettlementYouhuimoneyTv'", TextView.class);
        target.newbuyOrderSettlementYouhuimoneyRightIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_youhuimoney_right_iv, "field 'newbuyOrderSettlementYouhuimoneyRightIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_youhuimoney_rv, "field 'newbuyOrderSettlementYouhuimoneyRv' and method 'onViewClicked'");
        target.newbuyOrderSettlementYouhuimoneyRv = Utils.castView(view, R.id.newbuy_order_settlement_youhuimoney_rv, "field 'newbuyOrderSettlementYouhuimoneyRv'", RelativeLayout.class);
        newbuyOrderSettlementYouhuimoneyRvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These address and contact views are plain lookups; the activity fills or toggles them,
        // since nothing here sets their content.
        target.newbuyOrderSettlementDetailsAddressIconIv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_address_icon_iv, "field 'newbuyOrderSettlementDetailsAddressIconIv'", ImageView.class);
        target.newbuyOrderSettlementDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_name_tv, "field 'newbuyOrderSettlementDetailsNameTv'", TextView.class);
        target.newbuyOrderSettlementDetailsPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_phone_number_tv, "field 'newbuyOrderSettlementDetailsPhoneNumberTv'", TextView.class);
        target.newbuyOrderSettlementDetailsPhoneNumberLv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_phone_number_lv, "field 'newbuyOrderSettlementDetailsPhoneNumberLv'", LinearLayout.class);
        target.newbuyOrderSettlementDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_address_tv, "field 'newbuyOrderSettlementDetailsAddressTv'", TextView.class);
        target.newbuyOrderSettlementDetailsNoAddressIconIv1 = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_details_no_address_icon_iv1, "field 'newbuyOrderSettlementDetailsNoAddressIconIv1'", ImageView.class);
        // Two rows are both clickable and both forward to the same handler: this one and the
        // no-contain row bound a few lines below. onViewClicked receives whichever row was tapped.
        view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_contain_user_informaton_rv, "field 'newbuyOrderSettlementContainUserInformatonRv' and method 'onViewClicked'");
        target.newbuyOrderSettlementContainUserInformatonRv = Utils.castView(view, R.id.newbuy_order_settlement_contain_user_informaton_rv, "field 'newbuyOrderSettlementContainUserInformatonRv'", RelativeLayout.class);
        newbuyOrderSettlementContainUserInformatonRvClick = view;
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
        newbuyOrderSettlementDetailsNoContainUserInformatonRvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found as a plain RelativeLayout with no listener, unlike the two similarly named rows
        // above.
        target.newbuyOrderSettlementUserInformatonRv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_user_informaton_rv, "field 'newbuyOrderSettlementUserInformatonRv'", RelativeLayout.class);
        // The activity field begins with a capital letter while the ID does not; the link is fixed
        // by the ID constant passed here, not by any naming rule.
        target.ShopNowBuyActivityBuyWebview = Utils.findRequiredViewAsType(source, R.id.newbuy_activity_buy_webview, "field 'ShopNowBuyActivityBuyWebview'", WebView.class);
        target.scroLin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scroLin'", LinearLayout.class);
        // The scroll container is a third-party ParallaxScrollView; any other class in the layout
        // under this ID makes the cast throw.
        target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", ParallaxScrollView.class);
        target.newbuyOrderSettlementNumberTv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_number_tv, "field 'newbuyOrderSettlementNumberTv'", TextView.class);
        // An image view that is also clickable; the view is stored both in the activity field and
        // in newbuyOrderSettlementTishiIvClick.
        view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_tishi_iv, "field 'newbuyOrderSettlementTishiIv' and method 'onViewClicked'");
        target.newbuyOrderSettlementTishiIv = Utils.castView(view, R.id.newbuy_order_settlement_tishi_iv, "field 'newbuyOrderSettlementTishiIv'", ImageView.class);
        newbuyOrderSettlementTishiIvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both this bottom container and the text view bound a few lines below forward to
        // onViewClicked, each passing itself as the argument.
        view = Utils.findRequiredView(source, R.id.newbuy_order_bootom_clicklin, "field 'newbuyOrderBootomClicklin' and method 'onViewClicked'");
        target.newbuyOrderBootomClicklin = Utils.castView(view, R.id.newbuy_order_bootom_clicklin, "field 'newbuyOrderBootomClicklin'", RelativeLayout.class);
        newbuyOrderBootomClicklinClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newbuyPreorderIv = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_iv, "field 'newbuyPreorderIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_now_buy_tv, "field 'newbuyOrderSettlementNowBuyTv' and method 'onViewClicked'");
        target.newbuyOrderSettlementNowBuyTv = Utils.castView(view, R.id.newbuy_order_settlement_now_buy_tv, "field 'newbuyOrderSettlementNowBuyTv'", TextView.class);
        newbuyOrderSettlementNowBuyTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newbuyPreorderRightLin = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_right_lin, "field 'newbuyPreorderRightLin'", LinearLayout.class);
        target.newbuyOrderSettlementBottomRv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_bottom_rv, "field 'newbuyOrderSettlementBottomRv'", RelativeLayout.class);
        target.newbuyPreorderBuyBootomShowRel = Utils.findRequiredViewAsType(source, R.id.newbuy_preorder_buy_bootom_show_rel, "field 'newbuyPreorderBuyBootomShowRel'", RelativeLayout.class);
        // Close button, pay-success text and pay-success container are three separate click
        // sources, each with its own listener and its own reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.alipayjoin_close, "field 'alipayjoinClose' and method 'onViewClicked'");
        target.alipayjoinClose = Utils.castView(view, R.id.alipayjoin_close, "field 'alipayjoinClose'", ImageView.class);
        alipayjoinCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_success_join_activity_tv, "field 'paySuccessJoinActivityTv' and method 'onViewClicked'");
        target.paySuccessJoinActivityTv = Utils.castView(view, R.id.pay_success_join_activity_tv, "field 'paySuccessJoinActivityTv'", TextView.class);
        paySuccessJoinActivityTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_success_lv, "field 'paySuccessLv' and method 'onViewClicked'");
        target.paySuccessLv = Utils.castView(view, R.id.pay_success_lv, "field 'paySuccessLv'", RelativeLayout.class);
        paySuccessLvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Underscore-style field names, here and in the later plain lookups, are bound exactly
        // like the others; only the string in the error description follows the name.
        target.shopnow_buy_share_popu = Utils.findRequiredViewAsType(source, R.id.shopnow_buy_share_popu, "field 'shopnow_buy_share_popu'", RelativeLayout.class);
        // Share view: clickable, so it is kept both in the activity and in shopNowBuyShareClick.
        view = Utils.findRequiredView(source, R.id.shop_now_buy_share, "field 'shopNowBuyShare' and method 'onViewClicked'");
        target.shopNowBuyShare = Utils.castView(view, R.id.shop_now_buy_share, "field 'shopNowBuyShare'", TextView.class);
        shopNowBuyShareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text and arrow for the coupon row are plain lookups; the clickable part is the row bound
        // after them.
        target.orderSettlementDetailsCouponTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_details_coupon_tv, "field 'orderSettlementDetailsCouponTv'", TextView.class);
        target.orderSettlementCouponSpendTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_coupon_spend_tv, "field 'orderSettlementCouponSpendTv'", TextView.class);
        target.orderSettlementCouponRightIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_coupon_right_iv, "field 'orderSettlementCouponRightIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.order_settlement_coupon_rv, "field 'orderSettlementCouponRv' and method 'onViewClicked'");
        target.orderSettlementCouponRv = Utils.castView(view, R.id.order_settlement_coupon_rv, "field 'orderSettlementCouponRv'", RelativeLayout.class);
        orderSettlementCouponRvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopNowBuySelType = Utils.findRequiredViewAsType(source, R.id.shop_now_buy_sel_type, "field 'shopNowBuySelType'", TextView.class);
        // The EditText is only found and stored; no text listener is attached here, so any input
        // handling is left to the activity.
        target.shopNowBuyEt = Utils.findRequiredViewAsType(source, R.id.shop_now_buy_et, "field 'shopNowBuyEt'", EditText.class);
        target.newbuy_order_settlement_shopping_wage_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_shopping_wage_tv, "field 'newbuy_order_settlement_shopping_wage_tv'", TextView.class);
        target.newbuy_order_settlement_shopping_daoprice_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_shopping_daoprice_tv, "field 'newbuy_order_settlement_shopping_daoprice_tv'", TextView.class);
        target.newbuy_order_settlement_vip_iv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_vip_iv, "field 'newbuy_order_settlement_vip_iv'", ImageView.class);
        target.newbuy_order_settlement_yuan_price_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_yuan_price_tv, "field 'newbuy_order_settlement_yuan_price_tv'", TextView.class);
        target.newbuy_order_settlement_redemption_goldcard_use_tv = Utils.findRequiredViewAsType(source, R.id.newbuy_order_settlement_redemption_goldcard_use_tv, "field 'newbuy_order_settlement_redemption_goldcard_use_tv'", TextView.class);
        target.show_now_buy_vip_rel = Utils.findRequiredViewAsType(source, R.id.show_now_buy_vip_rel, "field 'show_now_buy_vip_rel'", RelativeLayout.class);
        // The description names only the method because this view has no activity field. It is
        // found solely to attach a listener, findRequiredView still fails if the ID is missing,
        // and newbuyOrderSettlementRedemptionGoldcardRvClick becomes the only reference to it.
        view = Utils.findRequiredView(source, R.id.newbuy_order_settlement_redemption_goldcard_rv, "method 'onViewClicked'");
        newbuyOrderSettlementRedemptionGoldcardRvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as the previous view: listener only, no activity field, with
        // shopnowbuyRedemptionButClick as the sole reference.
        view = Utils.findRequiredView(source, R.id.shopnowbuy_redemption_but, "method 'onViewClicked'");
        shopnowbuyRedemptionButClick = view;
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
        // Copies the field to a local so the guard and the clearing below work on one reference,
        // even though this.target is set to null at the very end.
        T target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every activity view field lets the inflated views be collected while the
        // activity object lives on. Any later use of these fields throws NullPointerException
        // instead of touching detached views.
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

        // Listeners are removed through this binding's own references, because the activity fields
        // were just cleared. Each anonymous listener captures target, so removing it also breaks
        // the path from the view back to the activity. None of these references can be null here,
        // since the constructor either set all of them or threw.
        titleBackIvClick.setOnClickListener(null);
        titleBackIvClick = null;
        newbuyOrderSettlementSpecificationRelClick.setOnClickListener(null);
        newbuyOrderSettlementSpecificationRelClick = null;
        newbuyOrderSettlementFapiaoRvClick.setOnClickListener(null);
        newbuyOrderSettlementFapiaoRvClick = null;
        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3Click.setOnClickListener(null);
        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3Click = null;
        newbuyOrderSettlementYouhuimoneyRvClick.setOnClickListener(null);
        newbuyOrderSettlementYouhuimoneyRvClick = null;
        newbuyOrderSettlementContainUserInformatonRvClick.setOnClickListener(null);
        newbuyOrderSettlementContainUserInformatonRvClick = null;
        newbuyOrderSettlementDetailsNoContainUserInformatonRvClick.setOnClickListener(null);
        newbuyOrderSettlementDetailsNoContainUserInformatonRvClick = null;
        newbuyOrderSettlementTishiIvClick.setOnClickListener(null);
        newbuyOrderSettlementTishiIvClick = null;
        newbuyOrderBootomClicklinClick.setOnClickListener(null);
        newbuyOrderBootomClicklinClick = null;
        newbuyOrderSettlementNowBuyTvClick.setOnClickListener(null);
        newbuyOrderSettlementNowBuyTvClick = null;
        alipayjoinCloseClick.setOnClickListener(null);
        alipayjoinCloseClick = null;
        paySuccessJoinActivityTvClick.setOnClickListener(null);
        paySuccessJoinActivityTvClick = null;
        paySuccessLvClick.setOnClickListener(null);
        paySuccessLvClick = null;
        shopNowBuyShareClick.setOnClickListener(null);
        shopNowBuyShareClick = null;
        orderSettlementCouponRvClick.setOnClickListener(null);
        orderSettlementCouponRvClick = null;
        // These last two views have no activity field, so this is the only place their listeners
        // are ever removed.
        newbuyOrderSettlementRedemptionGoldcardRvClick.setOnClickListener(null);
        newbuyOrderSettlementRedemptionGoldcardRvClick = null;
        shopnowbuyRedemptionButClick.setOnClickListener(null);
        shopnowbuyRedemptionButClick = null;

        // Marks the binding as cleared, so the guard at the top throws on any later call.
        this.target = null;
    }
}
