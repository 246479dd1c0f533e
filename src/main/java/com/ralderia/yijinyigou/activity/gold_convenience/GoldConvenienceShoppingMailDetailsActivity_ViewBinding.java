/*
 * Wires an activity to its layout. The constructor looks up every required view under the given
 * root by resource id, casts each one to the expected widget type and stores it in a field of the
 * target activity. It also gives twelve of those views a debouncing click listener that forwards
 * every tap to the activity's single OnClick method. Those twelve views are kept in this object's
 * own fields so that unbind can detach their listeners later. unbind reverses the whole process:
 * it nulls every widget field on the activity, removes the listeners and drops the target, and it
 * may succeed only once per binding. Construction has to happen on the UI thread before the
 * activity reads any of its widget fields.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Generic over T so the same binding serves the activity type or any subclass of it. Every field
 * written below must be reachable from this package on that type, because it is assigned directly
 * as target.field.
 */
public class GoldConvenienceShoppingMailDetailsActivity_ViewBinding<T extends GoldConvenienceShoppingMailDetailsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It also acts as the bound/unbound flag: it is
   * non-null from construction until unbind sets it to null, and after that a second unbind fails.
   */
  protected T target;

  /**
   * Each of these twelve View fields keeps one clickable view found in the constructor so that
   * unbind can clear its click listener. For three of them (titleBackView, packagingView,
   * payStateView) the activity holds no field at all, so these are the only references kept.
   */
  private View couponView;

  private View containUserInformationView;

  private View noContainUserInformationView;

  /**
   * Stored after the view has already been cast and handed to the activity. The copy here survives
   * unbind's nulling of the activity fields long enough for the listener to be removed.
   */
  private View immediatelyBuyView;

  private View againBuyView;

  private View cancelOrderView;

  private View invoiceTitleView;

  private View orderCopyView;

  private View refundMoneyView;

  /**
   * Set from title_back_iv, which is bound only for its click. This field is the sole reference
   * unbind can use to detach that listener.
   */
  private View titleBackView;

  private View packagingView;

  private View payStateView;

  /**
   * Must run on the main thread because it reads the view hierarchy under source and installs
   * listeners. Every lookup below is required, so a layout that lacks any of these ids, or holds a
   * view of the wrong class under one, makes construction throw an IllegalStateException naming
   * the field. Without that, a null field would crash later at first use.
   */
  @UiThread
  public GoldConvenienceShoppingMailDetailsActivity_ViewBinding(final T target, View source) {
    // Stored first so unbind can later reach the activity. The listeners below do not read this
    // field; they capture the final constructor parameter instead.
    this.target = target;

    // Reused scratch reference. Each clickable view is fetched untyped into it, then cast for the
    // activity field, then copied into its own private field, then given a listener, all through
    // this one variable.
    View view;
    // findRequiredViewAsType does lookup and cast in one call. It is used for views the activity
    // only reads or updates, never for ones that need a click listener.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // For clickable views the lookup is split from the cast because the same raw View is needed
    // three ways. The description string names both the field and the OnClick method, so a failure
    // message tells which binding needed the missing id.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_coupon_rv, "field 'gold_convenience_shopping_mail_details_coupon_rv' and method 'OnClick'");
    // castView checks the found view against RelativeLayout and throws if the layout declares an
    // unrelated widget class under this id, so the activity field never holds a view of the wrong
    // type.
    target.gold_convenience_shopping_mail_details_coupon_rv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_coupon_rv, "field 'gold_convenience_shopping_mail_details_coupon_rv'", RelativeLayout.class);
    // Kept here rather than read back from the activity because unbind nulls the activity's fields
    // before it detaches listeners. By that point only this copy still points at the view.
    couponView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the main
    // thread has run, so a quick double tap on this row calls OnClick once. The debounce state is
    // shared by all listeners of that type, so taps on two different bound views in the same
    // instant also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view is routed to the same OnClick and passes the clicked view itself.
        // The activity therefore has to tell the twelve sources apart from the view it receives.
        target.OnClick(p0);
      }
    });
    // Plain display widgets follow. Each lookup is independent of the others, so their order
    // matters only in deciding which missing id is reported first.
    target.gold_convenience_shopping_mail_details_shop_total_money_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_shop_total_money_tv, "field 'gold_convenience_shopping_mail_details_shop_total_money_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_order_zhifu_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_zhifu_state_tv, "field 'gold_convenience_shopping_mail_details_order_zhifu_state_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_order_fahuo_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_fahuo_state_tv, "field 'gold_convenience_shopping_mail_details_order_fahuo_state_tv'", TextView.class);
    // Same four steps as the coupon row: untyped lookup, RelativeLayout cast into the activity
    // field, private copy for unbind, and debounced click forwarding.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv, "field 'gold_convenience_shopping_mail_details_contain_user_informaton_rv' and method 'OnClick'");
    target.gold_convenience_shopping_mail_details_contain_user_informaton_rv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv, "field 'gold_convenience_shopping_mail_details_contain_user_informaton_rv'", RelativeLayout.class);
    containUserInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound the same way as the row above. Both ids must be present in the layout whatever
    // visibility the activity later gives them, since each lookup is required.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv, "field 'gold_convenience_shopping_mail_details_no_contain_user_informaton_rv' and method 'OnClick'");
    target.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv, "field 'gold_convenience_shopping_mail_details_no_contain_user_informaton_rv'", RelativeLayout.class);
    noContainUserInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The name, phone and address text views are found by id anywhere under source. Whether they
    // sit inside the rows bound above makes no difference to the lookup.
    target.gold_convenience_shopping_mail_details_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_name_tv, "field 'gold_convenience_shopping_mail_details_name_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_phone_number_tv, "field 'gold_convenience_shopping_mail_details_phone_number_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_address_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_address_tv, "field 'gold_convenience_shopping_mail_details_address_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_number_tv, "field 'gold_convenience_shopping_mail_details_order_number_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_shop_icon_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_shop_icon_iv, "field 'gold_convenience_shopping_mail_details_shop_icon_iv'", ImageView.class);
    target.gold_convenience_shopping_mail_details_shop_weight_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_shop_weight_tv, "field 'gold_convenience_shopping_mail_details_shop_weight_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_shop_num_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_shop_num_tv, "field 'gold_convenience_shopping_mail_details_shop_num_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_shop_name_tv, "field 'gold_convenience_shopping_mail_details_shop_name_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_shop_money_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_shop_money_tv, "field 'gold_convenience_shopping_mail_details_shop_money_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_logistics_hint_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_logistics_hint_tv, "field 'gold_convenience_shopping_mail_details_logistics_hint_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_logistics_original_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_logistics_original_price_tv, "field 'gold_convenience_shopping_mail_details_logistics_original_price_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_logistics_now_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_logistics_now_price_tv, "field 'gold_convenience_shopping_mail_details_logistics_now_price_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_wage_hint_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_wage_hint_tv, "field 'gold_convenience_shopping_mail_details_wage_hint_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_wage_original_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_wage_original_price_tv, "field 'gold_convenience_shopping_mail_details_wage_original_price_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_wage_noe_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_wage_noe_price_tv, "field 'gold_convenience_shopping_mail_details_wage_noe_price_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_packaging_spend_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_packaging_spend_tv, "field 'gold_convenience_shopping_mail_details_packaging_spend_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_invoice_rate_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_rate_tv, "field 'gold_convenience_shopping_mail_details_invoice_rate_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_invoice_total_money_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_total_money_tv, "field 'gold_convenience_shopping_mail_details_invoice_total_money_tv'", TextView.class);
    // The only third-party widget bound here. The cast is to the SwitchButton class from the
    // com.kyleduo library, so the layout must use that widget under this id; a platform switch
    // would fail the cast.
    target.gold_convenience_shopping_mail_details_invoice_switch_button = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_switch_button, "field 'gold_convenience_shopping_mail_details_invoice_switch_button'", SwitchButton.class);
    target.gold_convenience_shopping_mail_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_title_tv, "field 'gold_convenience_shopping_mail_details_invoice_title_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_coupon_spend_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_coupon_spend_tv, "field 'gold_convenience_shopping_mail_details_coupon_spend_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_invoice_already_discounts_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_tv, "field 'gold_convenience_shopping_mail_details_invoice_already_discounts_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_pay_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_pay_number_tv, "field 'gold_convenience_shopping_mail_details_pay_number_tv'", TextView.class);
    // Several LinearLayout and TextView pairs start here (freeze, number, create time, pay,
    // cancel, complete). Each container and its text view have distinct ids and are bound
    // separately, so both must exist in the layout.
    target.gold_convenience_shopping_mail_order_freeze_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_freeze_lv, "field 'gold_convenience_shopping_mail_order_freeze_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_order_number_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_number_lv, "field 'gold_convenience_shopping_mail_order_number_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_number_tv, "field 'gold_convenience_shopping_mail_order_number_tv'", TextView.class);
    target.gold_convenience_shopping_mail_order_create_time_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_create_time_lv, "field 'gold_convenience_shopping_mail_order_create_time_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_order_create_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_create_time_tv, "field 'gold_convenience_shopping_mail_order_create_time_tv'", TextView.class);
    target.gold_convenience_shopping_mail_order_pay_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_pay_lv, "field 'gold_convenience_shopping_mail_order_pay_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_order_pay_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_pay_tv, "field 'gold_convenience_shopping_mail_order_pay_tv'", TextView.class);
    target.gold_convenience_shopping_mail_order_cancle_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_cancle_lv, "field 'gold_convenience_shopping_mail_order_cancle_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_order_cancle_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_cancle_tv, "field 'gold_convenience_shopping_mail_order_cancle_tv'", TextView.class);
    target.gold_convenience_shopping_mail_order_complete_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_complete_lv, "field 'gold_convenience_shopping_mail_order_complete_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_order_complete_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_complete_tv, "field 'gold_convenience_shopping_mail_order_complete_tv'", TextView.class);
    target.gold_convenience_shopping_mail_order_freeze_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_freeze_state_tv, "field 'gold_convenience_shopping_mail_order_freeze_state_tv'", TextView.class);
    // The buy view is bound as a TextView. The cast accepts any TextView subclass, Button
    // included, because castView checks assignability rather than the exact class.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv, "field 'gold_convenience_shopping_mail_details_immdicately_buy_tv' and method 'OnClick'");
    target.gold_convenience_shopping_mail_details_immdicately_buy_tv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv, "field 'gold_convenience_shopping_mail_details_immdicately_buy_tv'", TextView.class);
    immediatelyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Wired like the buy view. Its listener is a separate instance, though every listener calls
    // the same OnClick.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_order_again_buy_tv, "field 'gold_convenience_shopping_mail_order_again_buy_tv' and method 'OnClick'");
    target.gold_convenience_shopping_mail_order_again_buy_tv = Utils.castView(view, R.id.gold_convenience_shopping_mail_order_again_buy_tv, "field 'gold_convenience_shopping_mail_order_again_buy_tv'", TextView.class);
    againBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The third TextView action wired in a row. Its reference goes into cancelOrderView so unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_order_cancle_order_tv, "field 'gold_convenience_shopping_mail_order_cancle_order_tv' and method 'OnClick'");
    target.gold_convenience_shopping_mail_order_cancle_order_tv = Utils.castView(view, R.id.gold_convenience_shopping_mail_order_cancle_order_tv, "field 'gold_convenience_shopping_mail_order_cancle_order_tv'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These containers get no listener. unbind therefore clears them only by nulling the activity
    // field, with no listener to remove.
    target.gold_convenience_shopping_mail_order_rv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_rv, "field 'gold_convenience_shopping_mail_order_rv'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_details_bottom_rv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_bottom_rv, "field 'gold_convenience_shopping_mail_details_bottom_rv'", RelativeLayout.class);
    // The invoice title row is clickable, unlike the invoice title text view bound earlier, which
    // gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_invoice_title_rv, "field 'gold_convenience_shopping_mail_details_invoice_title_rv' and method 'OnClick'");
    target.gold_convenience_shopping_mail_details_invoice_title_rv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_invoice_title_rv, "field 'gold_convenience_shopping_mail_details_invoice_title_rv'", RelativeLayout.class);
    invoiceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gold_convenience_shopping_mail_details_order_contain_user_informaton_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_contain_user_informaton_lv, "field 'gold_convenience_shopping_mail_details_order_contain_user_informaton_lv'", LinearLayout.class);
    // The one field bound as a plain View. findRequiredView does no cast, so any widget class
    // under this id is accepted.
    target.gold_convenience_shopping_mail_details_background_view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_background_view, "field 'gold_convenience_shopping_mail_details_background_view'");
    target.gold_convenience_shopping_mail_details_user_informaton_rv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_user_informaton_rv, "field 'gold_convenience_shopping_mail_details_user_informaton_rv'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_details_packaging_spend_right_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_packaging_spend_right_iv, "field 'gold_convenience_shopping_mail_details_packaging_spend_right_iv'", ImageView.class);
    target.gold_make_an_appointment_details_invoice_title_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'gold_make_an_appointment_details_invoice_title_iv'", ImageView.class);
    target.gold_convenience_shopping_mail_details_rv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_rv, "field 'gold_convenience_shopping_mail_details_rv'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_order_time_show_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_time_show_lv, "field 'gold_convenience_shopping_mail_order_time_show_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_details_coupon_right_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_coupon_right_iv, "field 'gold_convenience_shopping_mail_details_coupon_right_iv'", ImageView.class);
    // Bound with both an activity field and a listener, like the buy views, so the activity both
    // holds the view and receives its taps.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_order_copy_tv, "field 'gold_convenience_shopping_mail_details_order_copy_tv' and method 'OnClick'");
    target.gold_convenience_shopping_mail_details_order_copy_tv = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_order_copy_tv, "field 'gold_convenience_shopping_mail_details_order_copy_tv'", TextView.class);
    orderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gold_convenience_shopping_mail_details_order_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_name_tv, "field 'gold_convenience_shopping_mail_details_order_name_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_order_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_phone_number_tv, "field 'gold_convenience_shopping_mail_details_order_phone_number_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_order_address_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_address_tv, "field 'gold_convenience_shopping_mail_details_order_address_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_save_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_save_lv, "field 'gold_convenience_shopping_mail_details_save_lv'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_details_save_hint_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_save_hint_tv, "field 'gold_convenience_shopping_mail_details_save_hint_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_save_noe_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_save_noe_price_tv, "field 'gold_convenience_shopping_mail_details_save_noe_price_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_invoice_already_discounts_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_lv, "field 'gold_convenience_shopping_mail_details_invoice_already_discounts_lv'", LinearLayout.class);
    target.gold_convenience_shopping_mail_order_count_timer_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_count_timer_tv, "field 'gold_convenience_shopping_mail_order_count_timer_tv'", TextView.class);
    target.gold_convenience_shopping_mail_order_extra_money_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_order_extra_money_tv, "field 'gold_convenience_shopping_mail_order_extra_money_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_wage_original_price_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_wage_original_price_lv, "field 'gold_convenience_shopping_mail_details_wage_original_price_lv'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_details_balance_payment_rel = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_balance_payment_rel, "field 'gold_convenience_shopping_mail_details_balance_payment_rel'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_details_balance_payment_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_balance_payment_tv, "field 'gold_convenience_shopping_mail_details_balance_payment_tv'", TextView.class);
    // The refund view is a TextView like the other action views. Its reference goes into
    // refundMoneyView, the ninth of the twelve click references.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_refunmoney_but, "field 'gold_convenience_shopping_mail_details_refunmoney_but' and method 'OnClick'");
    target.gold_convenience_shopping_mail_details_refunmoney_but = Utils.castView(view, R.id.gold_convenience_shopping_mail_details_refunmoney_but, "field 'gold_convenience_shopping_mail_details_refunmoney_but'", TextView.class);
    refundMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gold_convenience_shopping_mail_details_order_fa_huo_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_order_fa_huo_tv, "field 'gold_convenience_shopping_mail_details_order_fa_huo_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_balance_activityfree_rel = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_balance_activityfree_rel, "field 'gold_convenience_shopping_mail_details_balance_activityfree_rel'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_details_balance_activityfree_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_balance_activityfree_tv, "field 'gold_convenience_shopping_mail_details_balance_activityfree_tv'", TextView.class);
    target.gold_convenience_shopping_mail_details_vipyouhuimoney_rv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_rv, "field 'gold_convenience_shopping_mail_details_vipyouhuimoney_rv'", RelativeLayout.class);
    target.gold_convenience_shopping_mail_details_vipyouhuimoney_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_tv, "field 'gold_convenience_shopping_mail_details_vipyouhuimoney_tv'", TextView.class);
    // The fields from here that start with easy_gold_make_an_appointment are looked up under the
    // same source by their own ids. The layout given to this binding must include them too, or
    // construction fails.
    target.easy_gold_make_an_appointment_details_youhuimoney_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_rv, "field 'easy_gold_make_an_appointment_details_youhuimoney_rv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_youhuimoney_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_tv, "field 'easy_gold_make_an_appointment_details_youhuimoney_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_cardfee_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_cardfee_rel, "field 'easy_gold_make_an_appointment_details_cardfee_rel'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details__discountsmoney_order_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv, "field 'easy_gold_make_an_appointment_details__discountsmoney_order_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_cardfee_noe_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv, "field 'easy_gold_make_an_appointment_details_cardfee_noe_price_tv'", TextView.class);
    // lin_dismoney is bound like the other containers. The LinearLayout cast means a different
    // container class under that id fails the binding.
    target.lin_dismoney = Utils.findRequiredViewAsType(source, R.id.lin_dismoney, "field 'lin_dismoney'", LinearLayout.class);
    target.gold_convenience_shopping_mail_details_shop_type_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_shopping_mail_details_shop_type_name_tv, "field 'gold_convenience_shopping_mail_details_shop_type_name_tv'", TextView.class);
    // From here on, views are bound for clicks only. The description mentions just the method, no
    // activity field receives the view, and the private field set here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The second listener-only view, stored in packagingView. The packaging spend text and its
    // arrow icon, by contrast, are held as activity fields but get no listener.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_packaging_rv, "method 'OnClick'");
    packagingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last listener-only view. The pay state row receives taps, while the separately bound
    // zhifu_state_tv text view does not.
    view = Utils.findRequiredView(source, R.id.gold_convenience_shopping_mail_details_order_zhifu_state_rv, "method 'OnClick'");
    payStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the guard and all the clearing below act on one reference.
    T target = this.target;
    // Guards against a second call. After the first unbind the field is null, so a repeat call
    // throws here instead of dereferencing the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each widget field drops the activity's references to its views. Any activity code
    // that reads these fields after unbind sees null.
    target.title_back_tv = null;
    target.gold_convenience_shopping_mail_details_coupon_rv = null;
    target.gold_convenience_shopping_mail_details_shop_total_money_tv = null;
    target.gold_convenience_shopping_mail_details_order_zhifu_state_tv = null;
    target.gold_convenience_shopping_mail_details_order_fahuo_state_tv = null;
    target.gold_convenience_shopping_mail_details_contain_user_informaton_rv = null;
    target.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv = null;
    target.gold_convenience_shopping_mail_details_name_tv = null;
    target.gold_convenience_shopping_mail_details_phone_number_tv = null;
    target.gold_convenience_shopping_mail_details_address_tv = null;
    target.gold_convenience_shopping_mail_details_order_number_tv = null;
    target.gold_convenience_shopping_mail_details_shop_icon_iv = null;
    target.gold_convenience_shopping_mail_details_shop_weight_tv = null;
    target.gold_convenience_shopping_mail_details_shop_num_tv = null;
    target.gold_convenience_shopping_mail_details_shop_name_tv = null;
    target.gold_convenience_shopping_mail_details_shop_money_tv = null;
    target.gold_convenience_shopping_mail_details_logistics_hint_tv = null;
    target.gold_convenience_shopping_mail_details_logistics_original_price_tv = null;
    target.gold_convenience_shopping_mail_details_logistics_now_price_tv = null;
    target.gold_convenience_shopping_mail_details_wage_hint_tv = null;
    target.gold_convenience_shopping_mail_details_wage_original_price_tv = null;
    target.gold_convenience_shopping_mail_details_wage_noe_price_tv = null;
    target.gold_convenience_shopping_mail_details_packaging_spend_tv = null;
    target.gold_convenience_shopping_mail_details_invoice_rate_tv = null;
    target.gold_convenience_shopping_mail_details_invoice_total_money_tv = null;
    target.gold_convenience_shopping_mail_details_invoice_switch_button = null;
    target.gold_convenience_shopping_mail_details_invoice_title_tv = null;
    target.gold_convenience_shopping_mail_details_coupon_spend_tv = null;
    target.gold_convenience_shopping_mail_details_invoice_already_discounts_tv = null;
    target.gold_convenience_shopping_mail_details_pay_number_tv = null;
    target.gold_convenience_shopping_mail_order_freeze_lv = null;
    target.gold_convenience_shopping_mail_order_number_lv = null;
    target.gold_convenience_shopping_mail_order_number_tv = null;
    target.gold_convenience_shopping_mail_order_create_time_lv = null;
    target.gold_convenience_shopping_mail_order_create_time_tv = null;
    target.gold_convenience_shopping_mail_order_pay_lv = null;
    target.gold_convenience_shopping_mail_order_pay_tv = null;
    target.gold_convenience_shopping_mail_order_cancle_lv = null;
    target.gold_convenience_shopping_mail_order_cancle_tv = null;
    target.gold_convenience_shopping_mail_order_complete_lv = null;
    target.gold_convenience_shopping_mail_order_complete_tv = null;
    target.gold_convenience_shopping_mail_order_freeze_state_tv = null;
    target.gold_convenience_shopping_mail_details_immdicately_buy_tv = null;
    target.gold_convenience_shopping_mail_order_again_buy_tv = null;
    target.gold_convenience_shopping_mail_order_cancle_order_tv = null;
    target.gold_convenience_shopping_mail_order_rv = null;
    target.gold_convenience_shopping_mail_details_bottom_rv = null;
    target.gold_convenience_shopping_mail_details_invoice_title_rv = null;
    target.gold_convenience_shopping_mail_details_order_contain_user_informaton_lv = null;
    target.gold_convenience_shopping_mail_details_background_view = null;
    target.gold_convenience_shopping_mail_details_user_informaton_rv = null;
    target.gold_convenience_shopping_mail_details_packaging_spend_right_iv = null;
    target.gold_make_an_appointment_details_invoice_title_iv = null;
    target.gold_convenience_shopping_mail_details_rv = null;
    target.gold_convenience_shopping_mail_order_time_show_lv = null;
    target.gold_convenience_shopping_mail_details_coupon_right_iv = null;
    target.gold_convenience_shopping_mail_details_order_copy_tv = null;
    target.gold_convenience_shopping_mail_details_order_name_tv = null;
    target.gold_convenience_shopping_mail_details_order_phone_number_tv = null;
    target.gold_convenience_shopping_mail_details_order_address_tv = null;
    target.gold_convenience_shopping_mail_details_save_lv = null;
    target.gold_convenience_shopping_mail_details_save_hint_tv = null;
    target.gold_convenience_shopping_mail_details_save_noe_price_tv = null;
    target.gold_convenience_shopping_mail_details_invoice_already_discounts_lv = null;
    target.gold_convenience_shopping_mail_order_count_timer_tv = null;
    target.gold_convenience_shopping_mail_order_extra_money_tv = null;
    target.gold_convenience_shopping_mail_details_wage_original_price_lv = null;
    target.gold_convenience_shopping_mail_details_balance_payment_rel = null;
    target.gold_convenience_shopping_mail_details_balance_payment_tv = null;
    target.gold_convenience_shopping_mail_details_refunmoney_but = null;
    target.gold_convenience_shopping_mail_details_order_fa_huo_tv = null;
    target.gold_convenience_shopping_mail_details_balance_activityfree_rel = null;
    target.gold_convenience_shopping_mail_details_balance_activityfree_tv = null;
    target.gold_convenience_shopping_mail_details_vipyouhuimoney_rv = null;
    target.gold_convenience_shopping_mail_details_vipyouhuimoney_tv = null;
    target.easy_gold_make_an_appointment_details_youhuimoney_rv = null;
    target.easy_gold_make_an_appointment_details_youhuimoney_tv = null;
    target.easy_gold_make_an_appointment_details_cardfee_rel = null;
    target.easy_gold_make_an_appointment_details__discountsmoney_order_tv = null;
    target.easy_gold_make_an_appointment_details_cardfee_noe_price_tv = null;
    target.lin_dismoney = null;
    target.gold_convenience_shopping_mail_details_shop_type_name_tv = null;

    // Each listener is removed before its reference is dropped. The listeners capture the
    // activity, so leaving them on views that outlive this call would keep the activity reachable
    // through those views. These twelve fields are non-null whenever target is, because the
    // constructor sets all of them before it returns.
    couponView.setOnClickListener(null);
    couponView = null;
    containUserInformationView.setOnClickListener(null);
    containUserInformationView = null;
    noContainUserInformationView.setOnClickListener(null);
    noContainUserInformationView = null;
    immediatelyBuyView.setOnClickListener(null);
    immediatelyBuyView = null;
    againBuyView.setOnClickListener(null);
    againBuyView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    invoiceTitleView.setOnClickListener(null);
    invoiceTitleView = null;
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
    refundMoneyView.setOnClickListener(null);
    refundMoneyView = null;
    // The three listener-only views are cleared last in the same way. Their private fields are the
    // only references that make this possible.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    packagingView.setOnClickListener(null);
    packagingView = null;
    payStateView.setOnClickListener(null);
    payStateView = null;

    // Cleared last so that any later unbind call hits the guard at the top and throws.
    this.target = null;
  }
}
