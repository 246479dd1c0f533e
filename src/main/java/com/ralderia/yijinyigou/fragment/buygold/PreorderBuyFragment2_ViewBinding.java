/*
 * Connects the widgets of a PreorderBuyFragment2 order screen to the fragment's fields through
 * ButterKnife, and wires their clicks. The constructor looks up forty-three views by id in the
 * given root and casts each one to the type its field declares. It attaches a click listener to
 * nine of those views, and every listener forwards to the fragment's one onViewClicked method. The
 * nine clickable views are also kept in this object's own fields, so that unbind() can detach
 * their listeners after it has nulled every target field. unbind() works once per binding and must
 * follow the constructor.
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
 * The generic T lets the same binding fill PreorderBuyFragment2 or a subclass of it, because only
 * inherited fields and onViewClicked are touched.
 */
public class PreorderBuyFragment2_ViewBinding<T extends PreorderBuyFragment2> implements Unbinder {
  /**
   * This is non-null while the bindings are live. unbind() sets it to null, and the guard in
   * unbind() reads that as already cleared.
   */
  protected T target;

  /**
   * These nine View fields are used only by unbind(), which removes each listener and then drops
   * the reference.
   */
  private View orderSettlementTishiIvView;

  private View orderBootomClicklinView;

  private View orderSettlementNowBuyTvView;

  private View goldConvenienceInvoiceTitleRvView;

  private View orderSettlementSubIvView;

  private View orderSettlementAddIvView;

  private View orderSettlementYouhuimoneyRvView;

  private View orderSettlementContainUserInformatonRvView;

  private View orderSettlementDetailsNoContainUserInformatonRvView;

  @UiThread
  public PreorderBuyFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one call. The class argument has to
    // match both the widget in the layout and the field's declared type.
    target.orderSettlementNumberTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_number_tv, "field 'orderSettlementNumberTv'", TextView.class);
    // For clickable views the lookup and cast are separate steps, because the plain View is also
    // stored and given a listener. The description names both the field and the handler, so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.order_settlement_tishi_iv, "field 'order_settlement_tishi_iv' and method 'onViewClicked'");
    target.order_settlement_tishi_iv = Utils.castView(view, R.id.order_settlement_tishi_iv, "field 'order_settlement_tishi_iv'", ImageView.class);
    orderSettlementTishiIvView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so repeated taps do not call the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged. onViewClicked has to tell the nine sources
        // apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bootom_clicklin, "field 'order_bootom_clicklin' and method 'onViewClicked'");
    // A RelativeLayout container is made clickable here rather than a single button, so a tap
    // anywhere inside it reaches the handler.
    target.order_bootom_clicklin = Utils.castView(view, R.id.order_bootom_clicklin, "field 'order_bootom_clicklin'", RelativeLayout.class);
    orderBootomClicklinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This follows the same find, cast, store and listen sequence as the views above. Each
    // clickable view needs all four steps for unbind() to find it later.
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
    target.orderSettlementBannerPv = Utils.findRequiredViewAsType(source, R.id.order_settlement_banner_pv, "field 'orderSettlementBannerPv'", Banner.class);
    target.orderSettlementNameTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_name_tv, "field 'orderSettlementNameTv'", TextView.class);
    target.orderSettlementShoppingPriceTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_shopping_price_tv, "field 'orderSettlementShoppingPriceTv'", TextView.class);
    target.orderSettlementSpecificationIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_specification_iv, "field 'orderSettlementSpecificationIv'", ImageView.class);
    target.orderSettlementRgp = Utils.findRequiredViewAsType(source, R.id.order_settlement_rgp, "field 'orderSettlementRgp'", RadioGroup.class);
    target.orderSettlementSelotherIv = Utils.findRequiredViewAsType(source, R.id.order_settlement_selother_iv, "field 'orderSettlementSelotherIv'", ImageView.class);
    target.orderSettlementJoinacCk = Utils.findRequiredViewAsType(source, R.id.order_settlement_joinac_ck, "field 'orderSettlementJoinacCk'", CheckBox.class);
    target.orderSettlementInvoiceCk = Utils.findRequiredViewAsType(source, R.id.order_settlement_invoice_ck, "field 'orderSettlementInvoiceCk'", CheckBox.class);
    // The cast here is to LinearLayout, so the fragment field must be declared with a type that a
    // LinearLayout can be assigned to.
    target.orderSettlementSelotherRgp = Utils.findRequiredViewAsType(source, R.id.order_settlement_selother_rgp, "field 'orderSettlementSelotherRgp'", LinearLayout.class);
    target.scroviewHeaderTv = Utils.findRequiredViewAsType(source, R.id.scroview_header_tv, "field 'scroviewHeaderTv'", TextView.class);
    target.gold_convenience_shopping_mail_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_title_tv, "field 'gold_convenience_shopping_mail_details_invoice_title_tv'", TextView.class);
    target.goldMakeAnAppointmentDetailsInvoiceTitleIv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'goldMakeAnAppointmentDetailsInvoiceTitleIv'", ImageView.class);
    target.scroviewHeaderLin = Utils.findRequiredViewAsType(source, R.id.scroview_header_lin, "field 'scroviewHeaderLin'", LinearLayout.class);
    // The layout id used for this lookup ends in rv3 while the field name has no suffix. Renaming
    // either side means changing both this line and the cast below.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'gold_convenience_shopping_mail_details_invoice_title_rv' and method 'onViewClicked'");
    target.gold_convenience_shopping_mail_details_invoice_title_rv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, "field 'gold_convenience_shopping_mail_details_invoice_title_rv'", LinearLayout.class);
    goldConvenienceInvoiceTitleRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The subtract control and the add control further down both report through onViewClicked, and
    // orderSettlementNumTv is bound between them. Any change to a count on tap therefore happens
    // in the fragment, not here.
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
    // Only the row container gets a listener. The text and arrow icon inside it are bound as plain
    // fields.
    view = Utils.findRequiredView(source, R.id.order_settlement_youhuimoney_rv, "field 'orderSettlementYouhuimoneyRv' and method 'onViewClicked'");
    target.orderSettlementYouhuimoneyRv = Utils.castView(view, R.id.order_settlement_youhuimoney_rv, "field 'orderSettlementYouhuimoneyRv'", RelativeLayout.class);
    orderSettlementYouhuimoneyRvView = view;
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
    // This row and the no-contain row bound below both get listeners, so onViewClicked is called
    // whichever of them the user taps.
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
    // castView checks the widget against ParallaxScrollView from the parallaxscroll library. A
    // plain scroll view in the layout would make construction throw.
    target.scrollviewOrdersettment = Utils.findRequiredViewAsType(source, R.id.scrollview_ordersettment, "field 'scrollviewOrdersettment'", ParallaxScrollView.class);
    target.preorder_buy_bootom_show_rel = Utils.findRequiredViewAsType(source, R.id.preorder_buy_bootom_show_rel, "field 'preorder_buy_bootom_show_rel'", RelativeLayout.class);
    // This is the last lookup. If it fails, the earlier fields are already set, but no binding
    // object is returned that unbind() could be called on.
    target.activity_buy_webview = Utils.findRequiredViewAsType(source, R.id.activity_buy_webview, "field 'activity_buy_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard has to come first. After a first unbind() the stored views are null, so going
    // further would fail on the first setOnClickListener call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target fields are nulled so that the fragment holds no views after unbind(). Any later
    // use of them from the fragment will see null.
    target.orderSettlementNumberTv = null;
    target.order_settlement_tishi_iv = null;
    target.order_bootom_clicklin = null;
    target.orderSettlementNowBuyTv = null;
    target.orderSettlementBottomRv = null;
    target.orderSettlementBannerPv = null;
    target.orderSettlementNameTv = null;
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

    // Removing each listener matters because the anonymous listener holds target. A view that
    // lives longer than the fragment would otherwise keep the fragment reachable.
    orderSettlementTishiIvView.setOnClickListener(null);
    orderSettlementTishiIvView = null;
    orderBootomClicklinView.setOnClickListener(null);
    orderBootomClicklinView = null;
    orderSettlementNowBuyTvView.setOnClickListener(null);
    orderSettlementNowBuyTvView = null;
    goldConvenienceInvoiceTitleRvView.setOnClickListener(null);
    goldConvenienceInvoiceTitleRvView = null;
    orderSettlementSubIvView.setOnClickListener(null);
    orderSettlementSubIvView = null;
    orderSettlementAddIvView.setOnClickListener(null);
    orderSettlementAddIvView = null;
    orderSettlementYouhuimoneyRvView.setOnClickListener(null);
    orderSettlementYouhuimoneyRvView = null;
    orderSettlementContainUserInformatonRvView.setOnClickListener(null);
    orderSettlementContainUserInformatonRvView = null;
    orderSettlementDetailsNoContainUserInformatonRvView.setOnClickListener(null);
    orderSettlementDetailsNoContainUserInformatonRvView = null;

    // Clearing target last leaves the object in the state the guard above treats as already
    // unbound.
    this.target = null;
  }
}
