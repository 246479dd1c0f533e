/*
 * Binds the views of a SureActivity layout to that activity's fields and routes clicks on twelve
 * of those views to the activity's single onViewClicked(View) handler. The constructor runs once
 * with the activity and the root view to search. Each required view is located by id,
 * type-checked, assigned to the matching field on the target and, for clickable ones, given a
 * debouncing listener. The listener-bearing views are also kept in this object's own fields so
 * that unbind() can later detach their listeners, null every bound field on the activity and drop
 * the target. After unbind() the object cannot be used again; a second unbind() throws.
 */
package com.ralderia.yijinyigou.activity.buygold;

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
 * Implements Butter Knife's Unbinder, so the holder of this object calls unbind() when the views
 * are going away, typically when the activity is destroyed. The type parameter lets a binding
 * built for a subclass of SureActivity assign the same fields.
 */
public class SureActivity_ViewBinding<T extends SureActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(). unbind() uses a null target as its
   * sign that it has already run.
   */
  protected T target;

  /**
   * Each of the view fields below keeps a reference to one view that received a click listener in
   * the constructor. unbind() needs these references to call setOnClickListener(null). The
   * activity's own fields are nulled first, and one clicked view has no activity field at all.
   */
  private View view2131234444;

  private View view2131234396;

  private View view2131233602;

  private View view2131234385;

  private View view2131231817;

  private View view2131234395;

  private View view2131234364;

  private View view2131234400;

  private View view2131234369;

  private View view2131234367;

  private View view2131234378;

  private View view2131234361;

  /**
   * Expected to run on the main thread, as any View access must be. Every lookup is required, so a
   * layout lacking any listed id, or holding a view of the wrong class under it, makes
   * construction throw instead of leaving a field null.
   */
  @UiThread
  public SureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener. The view is looked
    // up once, then both cast and wired, rather than searched for twice.
    View view;
    // findRequiredView throws with the quoted description in its message if no view with this id
    // exists under source. The description names both the field and the method so the error points
    // at what depends on the view.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if it
    // is some other class. The cast reference is what the activity sees.
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    // Stored so unbind() can remove the listener set on the next line.
    view2131234444 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // calling doClick. A rapid double tap on the back image therefore reaches the activity once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onViewClicked. The
        // handler must tell the views apart from the argument, for example by its id. A tap on
        // sureorderAddIv and one on sureorderSubIv differ only in the view passed here. The
        // listener captures the final target parameter, not this.target, so it keeps the activity
        // reachable until it is detached.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which combines the lookup and the
    // class check and throws if either fails.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.sureorderNumberTv = Utils.findRequiredViewAsType(source, R.id.sureorder_number_tv, "field 'sureorderNumberTv'", TextView.class);
    // Same pattern as the back image: field, stored reference and debounced forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sureorder_tishi_iv, "field 'sureorderTishiIv' and method 'onViewClicked'");
    target.sureorderTishiIv = Utils.castView(view, R.id.sureorder_tishi_iv, "field 'sureorderTishiIv'", ImageView.class);
    view2131234396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name orderBootomClicklin is spelled this way on the activity, and the binding must
    // match it exactly.
    view = Utils.findRequiredView(source, R.id.order_bootom_clicklin, "field 'orderBootomClicklin' and method 'onViewClicked'");
    target.orderBootomClicklin = Utils.castView(view, R.id.order_bootom_clicklin, "field 'orderBootomClicklin'", LinearLayout.class);
    view2131233602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView yet clickable. The same onViewClicked dispatch applies, so a new
    // clickable view only needs its id handled there.
    view = Utils.findRequiredView(source, R.id.sureorder_now_buy_tv, "field 'sureorderNowBuyTv' and method 'onViewClicked'");
    target.sureorderNowBuyTv = Utils.castView(view, R.id.sureorder_now_buy_tv, "field 'sureorderNowBuyTv'", TextView.class);
    view2131234385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here to the next listener are plain field bindings. Their order matters
    // only in that the first missing or mistyped view aborts the constructor, leaving the fields
    // after it unassigned.
    target.sureorderBottomRv = Utils.findRequiredViewAsType(source, R.id.sureorder_bottom_rv, "field 'sureorderBottomRv'", RelativeLayout.class);
    target.sureorderBannerPv = Utils.findRequiredViewAsType(source, R.id.sureorder_banner_pv, "field 'sureorderBannerPv'", Banner.class);
    target.sureorderNameTv = Utils.findRequiredViewAsType(source, R.id.sureorder_name_tv, "field 'sureorderNameTv'", TextView.class);
    target.sureorderShoppingGongpriceTv = Utils.findRequiredViewAsType(source, R.id.sureorder_shopping_gongprice_tv, "field 'sureorderShoppingGongpriceTv'", TextView.class);
    target.sureorderWageTv = Utils.findRequiredViewAsType(source, R.id.sureorder_wage_tv, "field 'sureorderWageTv'", TextView.class);
    target.sureorderShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.sureorder_shopping_price_tv, "field 'sureorderShoppingPriceTv'", TextView.class);
    target.sureorderSpecificationIv = Utils.findRequiredViewAsType(source, R.id.sureorder_specification_iv, "field 'sureorderSpecificationIv'", ImageView.class);
    target.sureorderRgp = Utils.findRequiredViewAsType(source, R.id.sureorder_rgp, "field 'sureorderRgp'", RadioGroup.class);
    target.sureorderSelotherIv = Utils.findRequiredViewAsType(source, R.id.sureorder_selother_iv, "field 'sureorderSelotherIv'", ImageView.class);
    target.sureorderJoinacCk = Utils.findRequiredViewAsType(source, R.id.sureorder_joinac_ck, "field 'sureorderJoinacCk'", CheckBox.class);
    target.sureorderInvoiceCk = Utils.findRequiredViewAsType(source, R.id.sureorder_invoice_ck, "field 'sureorderInvoiceCk'", CheckBox.class);
    target.sureorderSelotherRgp = Utils.findRequiredViewAsType(source, R.id.sureorder_selother_rgp, "field 'sureorderSelotherRgp'", LinearLayout.class);
    target.scroviewHeaderTv = Utils.findRequiredViewAsType(source, R.id.scroview_header_tv, "field 'scroviewHeaderTv'", TextView.class);
    target.goldConvenienceShoppingMailDetailsInvoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_title_tv, "field 'goldConvenienceShoppingMailDetailsInvoiceTitleTv'", TextView.class);
    target.goldMakeAnAppointmentDetailsInvoiceTitleIv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'goldMakeAnAppointmentDetailsInvoiceTitleIv'", ImageView.class);
    target.scroviewHeaderLin = Utils.findRequiredViewAsType(source, R.id.scroview_header_lin, "field 'scroviewHeaderLin'", LinearLayout.class);
    // A LinearLayout used as a click target. castView accepts any subclass of the requested class,
    // so changing its layout tag to another subclass of LinearLayout keeps this working.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'goldConvenienceShoppingMailDetailsInvoiceTitleRv3' and method 'onViewClicked'");
    target.goldConvenienceShoppingMailDetailsInvoiceTitleRv3 = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'goldConvenienceShoppingMailDetailsInvoiceTitleRv3'", LinearLayout.class);
    view2131231817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sureorderSubIv and sureorderAddIv, a few lines below, are bound on either side of
    // sureorderNumTv. Both go to the shared click handler.
    view = Utils.findRequiredView(source, R.id.sureorder_sub_iv, "field 'sureorderSubIv' and method 'onViewClicked'");
    target.sureorderSubIv = Utils.castView(view, R.id.sureorder_sub_iv, "field 'sureorderSubIv'", ImageView.class);
    view2131234395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureorderNumTv = Utils.findRequiredViewAsType(source, R.id.sureorder_num_tv, "field 'sureorderNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureorder_add_iv, "field 'sureorderAddIv' and method 'onViewClicked'");
    target.sureorderAddIv = Utils.castView(view, R.id.sureorder_add_iv, "field 'sureorderAddIv'", ImageView.class);
    view2131234364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureorderStock = Utils.findRequiredViewAsType(source, R.id.sureorder_stock, "field 'sureorderStock'", TextView.class);
    target.sureorderDetailsYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_youhuimoney_tv, "field 'sureorderDetailsYouhuimoneyTv'", TextView.class);
    target.sureorderYouhuimoneyTv = Utils.findRequiredViewAsType(source, R.id.sureorder_youhuimoney_tv, "field 'sureorderYouhuimoneyTv'", TextView.class);
    target.sureorderYouhuimoneyRightIv = Utils.findRequiredViewAsType(source, R.id.sureorder_youhuimoney_right_iv, "field 'sureorderYouhuimoneyRightIv'", ImageView.class);
    // The whole RelativeLayout row receives the click, while the text and arrow inside it are
    // bound separately only as fields.
    view = Utils.findRequiredView(source, R.id.sureorder_youhuimoney_rv, "field 'sureorderYouhuimoneyRv' and method 'onViewClicked'");
    target.sureorderYouhuimoneyRv = Utils.castView(view, R.id.sureorder_youhuimoney_rv, "field 'sureorderYouhuimoneyRv'", RelativeLayout.class);
    view2131234400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureorderDetailsCouponTv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_coupon_tv, "field 'sureorderDetailsCouponTv'", TextView.class);
    target.sureorderCouponSpendTv = Utils.findRequiredViewAsType(source, R.id.sureorder_coupon_spend_tv, "field 'sureorderCouponSpendTv'", TextView.class);
    target.sureorderCouponRightIv = Utils.findRequiredViewAsType(source, R.id.sureorder_coupon_right_iv, "field 'sureorderCouponRightIv'", ImageView.class);
    // Same row pattern as the one above: clickable container, with its text and arrow image bound
    // as plain fields.
    view = Utils.findRequiredView(source, R.id.sureorder_coupon_rv, "field 'sureorderCouponRv' and method 'onViewClicked'");
    target.sureorderCouponRv = Utils.castView(view, R.id.sureorder_coupon_rv, "field 'sureorderCouponRv'", RelativeLayout.class);
    view2131234369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureorderDetailsAddressIconIv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_address_icon_iv, "field 'sureorderDetailsAddressIconIv'", ImageView.class);
    target.sureorderDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_name_tv, "field 'sureorderDetailsNameTv'", TextView.class);
    target.sureorderDetailsPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_phone_number_tv, "field 'sureorderDetailsPhoneNumberTv'", TextView.class);
    target.sureorderDetailsPhoneNumberLv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_phone_number_lv, "field 'sureorderDetailsPhoneNumberLv'", LinearLayout.class);
    target.sureorderDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_address_tv, "field 'sureorderDetailsAddressTv'", TextView.class);
    target.sureorderDetailsNoAddressIconIv1 = Utils.findRequiredViewAsType(source, R.id.sureorder_details_no_address_icon_iv1, "field 'sureorderDetailsNoAddressIconIv1'", ImageView.class);
    // Both this container and the sureorderDetailsNoContainUserInformatonRv container below are
    // clickable and share onViewClicked.
    view = Utils.findRequiredView(source, R.id.sureorder_contain_user_informaton_rv, "field 'sureorderContainUserInformatonRv' and method 'onViewClicked'");
    target.sureorderContainUserInformatonRv = Utils.castView(view, R.id.sureorder_contain_user_informaton_rv, "field 'sureorderContainUserInformatonRv'", RelativeLayout.class);
    view2131234367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureorderDetailsNoAddressIconIv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_no_address_icon_iv, "field 'sureorderDetailsNoAddressIconIv'", ImageView.class);
    target.sureorderDetailsNoAddressRightIv = Utils.findRequiredViewAsType(source, R.id.sureorder_details_no_address_right_iv, "field 'sureorderDetailsNoAddressRightIv'", ImageView.class);
    target.goldTenGPhoneNumberTv1 = Utils.findRequiredViewAsType(source, R.id.gold_ten_g_phone_number_tv1, "field 'goldTenGPhoneNumberTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureorder_details_no_contain_user_informaton_rv, "field 'sureorderDetailsNoContainUserInformatonRv' and method 'onViewClicked'");
    target.sureorderDetailsNoContainUserInformatonRv = Utils.castView(view, R.id.sureorder_details_no_contain_user_informaton_rv, "field 'sureorderDetailsNoContainUserInformatonRv'", RelativeLayout.class);
    view2131234378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lookups from here finish the field bindings. scrollviewOrdersettment must be the
    // ParallaxScrollView class from the parallaxscroll library, not a plain ScrollView.
    target.sureorderUserInformatonRv = Utils.findRequiredViewAsType(source, R.id.sureorder_user_informaton_rv, "field 'sureorderUserInformatonRv'", RelativeLayout.class);
    target.scroLin = Utils.findRequiredViewAsType(source, R.id.scro_lin, "field 'scroLin'", LinearLayout.class);
    target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", ParallaxScrollView.class);
    // This view is required only for its click. Its description names no field, nothing is
    // assigned on the target, and the local reference kept next is the only one.
    view = Utils.findRequiredView(source, R.id.sure_about_product, "method 'onViewClicked'");
    view2131234361 = view;
    // The last of the twelve listeners. Adding a new clickable view means adding a field here, a
    // listener block and a matching pair of lines in unbind().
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
    // Read into a local so the checks and field clearing work on one reference even though
    // this.target is nulled at the end.
    T target = this.target;
    // Guards against a second call. Without it, the setOnClickListener(null) calls below would
    // fail on the already nulled view fields with a NullPointerException instead of this clearer
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding views after unbinding. Any code in
    // SureActivity that touches these fields afterwards will see null.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.sureorderNumberTv = null;
    target.sureorderTishiIv = null;
    target.orderBootomClicklin = null;
    target.sureorderNowBuyTv = null;
    target.sureorderBottomRv = null;
    target.sureorderBannerPv = null;
    target.sureorderNameTv = null;
    target.sureorderShoppingGongpriceTv = null;
    target.sureorderWageTv = null;
    target.sureorderShoppingPriceTv = null;
    target.sureorderSpecificationIv = null;
    target.sureorderRgp = null;
    target.sureorderSelotherIv = null;
    target.sureorderJoinacCk = null;
    target.sureorderInvoiceCk = null;
    target.sureorderSelotherRgp = null;
    target.scroviewHeaderTv = null;
    target.goldConvenienceShoppingMailDetailsInvoiceTitleTv = null;
    target.goldMakeAnAppointmentDetailsInvoiceTitleIv = null;
    target.scroviewHeaderLin = null;
    target.goldConvenienceShoppingMailDetailsInvoiceTitleRv3 = null;
    target.sureorderSubIv = null;
    target.sureorderNumTv = null;
    target.sureorderAddIv = null;
    target.sureorderStock = null;
    target.sureorderDetailsYouhuimoneyTv = null;
    target.sureorderYouhuimoneyTv = null;
    target.sureorderYouhuimoneyRightIv = null;
    target.sureorderYouhuimoneyRv = null;
    target.sureorderDetailsCouponTv = null;
    target.sureorderCouponSpendTv = null;
    target.sureorderCouponRightIv = null;
    target.sureorderCouponRv = null;
    target.sureorderDetailsAddressIconIv = null;
    target.sureorderDetailsNameTv = null;
    target.sureorderDetailsPhoneNumberTv = null;
    target.sureorderDetailsPhoneNumberLv = null;
    target.sureorderDetailsAddressTv = null;
    target.sureorderDetailsNoAddressIconIv1 = null;
    target.sureorderContainUserInformatonRv = null;
    target.sureorderDetailsNoAddressIconIv = null;
    target.sureorderDetailsNoAddressRightIv = null;
    target.goldTenGPhoneNumberTv1 = null;
    target.sureorderDetailsNoContainUserInformatonRv = null;
    target.sureorderUserInformatonRv = null;
    target.scroLin = null;
    target.scrollviewOrdersettment = null;

    // Detaching each listener releases the anonymous listener objects, and with them the captured
    // target, even if something outside still holds one of these views. Each reference is then
    // dropped.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234396.setOnClickListener(null);
    view2131234396 = null;
    view2131233602.setOnClickListener(null);
    view2131233602 = null;
    view2131234385.setOnClickListener(null);
    view2131234385 = null;
    view2131231817.setOnClickListener(null);
    view2131231817 = null;
    view2131234395.setOnClickListener(null);
    view2131234395 = null;
    view2131234364.setOnClickListener(null);
    view2131234364 = null;
    view2131234400.setOnClickListener(null);
    view2131234400 = null;
    view2131234369.setOnClickListener(null);
    view2131234369 = null;
    view2131234367.setOnClickListener(null);
    view2131234367 = null;
    view2131234378.setOnClickListener(null);
    view2131234378 = null;
    // The method-only view is detached like the rest, because its listener also captures the
    // target.
    view2131234361.setOnClickListener(null);
    view2131234361 = null;

    // Clearing the target last marks this binding as spent. The guard at the top of unbind()
    // relies on this.
    this.target = null;
  }
}
