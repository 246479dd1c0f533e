/*
 * Connects an activity to the views of its inflated layout and routes clicks on ten of them to one
 * handler, then undoes all of it. The constructor searches the source view for each id, casts the
 * view to the type its field expects and stores it in the target's field. It also attaches a click
 * listener to ten of those views and keeps each of them in a private field of its own. unbind
 * nulls every target field, detaches those ten listeners and clears target. The constructor must
 * run first and unbind at most once after it; a second unbind throws.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * T is bounded by the activity class, so one binding serves the activity and any subclass of it.
 * Every field write below goes straight to a field of target.
 */
public class ShoppingCarNewShopSecondNowBuyActivity_ViewBinding<T extends ShoppingCarNewShopSecondNowBuyActivity> implements Unbinder {
    /**
     * Set once by the constructor and cleared at the end of unbind. A null value is what unbind
     * checks to detect a repeated call.
     */
    protected T target;
    /**
     * Each of these ten fields holds a view that got a click listener. unbind needs them to remove
     * exactly those listeners after the target's own fields are already null.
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
     * Must run on the main thread. source is the root searched for every id. A missing id makes
     * the lookup throw, and the description string, such as "field 'titleBackIv' and method
     * 'onViewClicked'", names what failed. The first missing view stops binding, so later fields
     * stay unset.
     */
    @UiThread
    public ShoppingCarNewShopSecondNowBuyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views that take both a field and a listener are looked up and cast in two steps, because
        // the raw view is kept for the listener. Views that only fill a field use
        // findRequiredViewAsType, which looks up and casts in one call.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        view2131234444 = view;
        // Rapid repeated taps are collapsed, so a double tap triggers onViewClicked once rather
        // than twice. This matters for views that change amounts or start a payment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners forward to the same onViewClicked with the clicked view. The
                // activity must therefore tell the sources apart by the view's id, and a newly
                // clickable view needs a matching case there.
                target.onViewClicked(p0);
            }
        });
        target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
        target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
        target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
        target.shopSecondNowBuyDetailsNoAddressIconIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_no_address_icon_iv, "field 'shopSecondNowBuyDetailsNoAddressIconIv'", ImageView.class);
        target.shopSecondNowBuyDetailsNoAddressRightIv = Utils.findRequiredViewAsType(source, R.id.shop_second_now_buy_details_no_address_right_iv, "field 'shopSecondNowBuyDetailsNoAddressRightIv'", ImageView.class);
        target.newbuyGoldTenGPhoneNumberTv1 = Utils.findRequiredViewAsType(source, R.id.newbuy_gold_ten_g_phone_number_tv1, "field 'newbuyGoldTenGPhoneNumberTv1'", TextView.class);
        // Both this row and the one bound further down are required and clickable. A layout that
        // drops either one fails here even if only one row is ever visible.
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
        // Cast to RelativeLayout. If the layout declares another type for this id, castView
        // throws, so the layout element and this class argument must change together.
        view = Utils.findRequiredView(source, R.id.nowbuy_sub_iv, "field 'nowbuySubIv' and method 'onViewClicked'");
        target.nowbuySubIv = Utils.castView(view, R.id.nowbuy_sub_iv, "field 'nowbuySubIv'", RelativeLayout.class);
        view2131233584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener. Only its field is written, so it is cleared in unbind but not
        // listed among the stored click views.
        target.nowbuyNumberTv = Utils.findRequiredViewAsType(source, R.id.nowbuy_number_tv, "field 'nowbuyNumberTv'", TextView.class);
        // Same pattern as the view above. It is stored in its own field so that unbind can detach
        // this listener independently.
        view = Utils.findRequiredView(source, R.id.nowbuy_add_iv, "field 'nowbuyAddIv' and method 'onViewClicked'");
        target.nowbuyAddIv = Utils.castView(view, R.id.nowbuy_add_iv, "field 'nowbuyAddIv'", RelativeLayout.class);
        view2131233574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as an EditText. Nothing here attaches a text watcher, so any input handling has to
        // be wired up by the activity after binding.
        target.showSecondNowBuyEt = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_et, "field 'showSecondNowBuyEt'", EditText.class);
        target.showSecondNowBuyVipRel = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_vip_rel, "field 'showSecondNowBuyVipRel'", RelativeLayout.class);
        // The field written here is the underscore-named one. The description string only affects
        // the error message on a failed lookup, not which field receives the view.
        target.show_second_now_buy_redemption_goldcard_use_tv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_redemption_goldcard_use_tv, "field 'showSecondNowBuyRedemptionGoldcardUseTv'", TextView.class);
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
        // The class argument is the switch type from the imported switch button library. A plain
        // platform switch at this id would fail the cast check.
        target.showSecondNowBuyDetailsFapiaoSwitchButton = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_details_fapiao_switch_button, "field 'showSecondNowBuyDetailsFapiaoSwitchButton'", SwitchButton.class);
        target.showSecondNowBuyFapiaoRv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_fapiao_rv, "field 'showSecondNowBuyFapiaoRv'", RelativeLayout.class);
        target.showSecondNowBuyScroviewHeaderTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_scroview_header_tv, "field 'showSecondNowBuyScroviewHeaderTv'", TextView.class);
        target.showSecondNowBuyShoppingMailDetailsInvoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_shopping_mail_details_invoice_title_tv, "field 'showSecondNowBuyShoppingMailDetailsInvoiceTitleTv'", TextView.class);
        target.showSecondNowBuyScroviewHeaderLin = Utils.findRequiredViewAsType(source, R.id.show_second_now_buy_scroview_header_lin, "field 'showSecondNowBuyScroviewHeaderLin'", LinearLayout.class);
        // Unlike the other clickable rows, this one is cast to LinearLayout, so its layout element
        // must be a LinearLayout or a subclass of it.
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
        // A TextView used as the clickable element. Clicks still go through the shared debounced
        // listener and onViewClicked like the rows above.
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
        // Only the field is bound here. Nothing in this binding sets an adapter or a layout
        // manager on this view.
        target.shopping_car_product_rv = Utils.findRequiredViewAsType(source, R.id.shopping_car_product_rv, "field 'shopping_car_product_rv'", RecyclerView.class);
    }

    /**
     * Subclasses that override this method must call super, or the fields and listeners below stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the null check and every field write below use one reference, even
        // though this.target is cleared at the end.
        T target = this.target;
        // Because this.target is set to null only at the end, a second call lands here. Bindings
        // can therefore be cleared once per construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to its views. Code that runs after
        // unbind sees null here rather than a detached view.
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
        target.show_second_now_buy_redemption_goldcard_use_tv = null;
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
        target.shopping_car_product_rv = null;

        // Each anonymous listener captures target, so leaving it on a view would keep the activity
        // reachable from that view. Removing the listener first and then dropping the stored view
        // breaks both links.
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

        // Cleared last so the early guard can detect repeated calls. It also releases this
        // binding's own reference to the activity.
        this.target = null;
    }
}
