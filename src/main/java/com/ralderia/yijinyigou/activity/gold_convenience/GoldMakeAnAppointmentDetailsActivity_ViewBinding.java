/*
 * Wires an appointment-details activity to its layout by finding each required child of a source
 * view and storing it in a field of the target activity. Seventeen of those views also get a
 * debounced click listener, and every listener forwards to the target's single onClick(View)
 * method. Each clickable view is also kept in a private field of this binder, so that unbind can
 * remove the listener later. Call the constructor once, before the activity reads any bound field,
 * and call unbind at most once: it nulls every field it set and then the target itself, and a
 * second call throws.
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
 * Binds an activity of type T. The bound type may be any subclass of the activity, as long as it
 * has the fields and the onClick method used here.
 */
public class GoldMakeAnAppointmentDetailsActivity_ViewBinding<T extends GoldMakeAnAppointmentDetailsActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set back to null as the last step
   * of unbind, so a null value means the bindings were already cleared.
   */
  protected T target;

  /**
   * The view found for R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv, kept only
   * so unbind can detach its click listener.
   */
  private View view2131231942;

  /**
   * The view found for R.id.gold_make_an_appointment_details_bottom_ti_jin_pay_tv, held for
   * listener removal in unbind.
   */
  private View view2131231944;

  /**
   * The view found for R.id.gold_make_an_appointment_details_immdicate_pay_tv, held for listener
   * removal in unbind.
   */
  private View view2131231963;

  /**
   * The view found for R.id.gold_make_an_appointment_details_packaging_rv, held for listener
   * removal in unbind.
   */
  private View view2131231987;

  /**
   * The view found for R.id.gold_make_an_appointment_details_invoice_title_rv, held for listener
   * removal in unbind.
   */
  private View view2131231974;

  /**
   * The view found for R.id.gold_make_an_appointment_details_integral_switch_button, held for
   * listener removal in unbind.
   */
  private View view2131231967;

  /**
   * The view found for R.id.gold_make_an_appointment_details_discounts_rv, held for listener
   * removal in unbind.
   */
  private View view2131231953;

  /**
   * The view found for R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv, held
   * for listener removal in unbind.
   */
  private View view2131231983;

  /**
   * The view found for R.id.gold_make_an_appointment_details_contain_user_informaton_rv, held for
   * listener removal in unbind.
   */
  private View view2131231946;

  /**
   * The view found for R.id.gold_make_an_appointment_details_bottom_immdicate_pay_tv, held for
   * listener removal in unbind.
   */
  private View view2131231925;

  /**
   * The view found for R.id.gold_make_an_appointment_details_bottom_cancle_order_tv, held for
   * listener removal in unbind.
   */
  private View view2131231924;

  /**
   * The view found for R.id.gold_make_an_appointment_details_fa_huo_state_rv, held for listener
   * removal in unbind.
   */
  private View view2131231954;

  /**
   * The view found for R.id.gold_make_an_appointment_details_integral_iv. The target has no field
   * for this view, so this is the only reference the binding keeps.
   */
  private View view2131231965;

  /**
   * The view found for R.id.gold_make_an_appointment_details_invoice_iv. It has a click listener
   * but no target field; this reference exists only for unbind.
   */
  private View view2131231970;

  /**
   * The view found for R.id.gold_make_an_appointment_details_packaging_hint_iv. It has a click
   * listener but no target field.
   */
  private View view2131231986;

  /**
   * The view found for R.id.gold_make_an_appointment_details_service_fee_iv. It has a click
   * listener but no target field.
   */
  private View view2131232029;

  /**
   * The view found for R.id.title_back_iv. It is click-only; the nearby title_back_tv is bound as
   * a field and gets no listener.
   */
  private View view2131234444;

  /**
   * Must run on the UI thread. Every lookup searches the source view tree, and each one is
   * required: if an id is absent or a view has the wrong type, the library throws an exception
   * whose message includes the quoted description string. Construction then stops, and the fields
   * after that point stay unset.
   */
  @UiThread
  public GoldMakeAnAppointmentDetailsActivity_ViewBinding(final T target, View source) {
    // The target is stored before any lookup, so a binder whose constructor completed always has a
    // non-null target until unbind.
    this.target = target;

    // A scratch variable reused for every clickable view. Each block must copy it into its own
    // private field before the next block overwrites it.
    View view;
    // This view and the five after it are looked up and cast in one step. They get no listener, so
    // only the target field keeps them.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.gold_make_an_appointment_details_ti_gold_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_ti_gold_lv, "field 'gold_make_an_appointment_details_ti_gold_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_no_ti_jin_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_no_ti_jin_rv, "field 'gold_make_an_appointment_details_bottom_no_ti_jin_rv'", RelativeLayout.class);
    target.gold_make_an_appointment_details_bottom_order_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_rv, "field 'gold_make_an_appointment_details_bottom_order_rv'", RelativeLayout.class);
    target.gold_make_an_appointment_details_bottom_ti_jin_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_ti_jin_lv, "field 'gold_make_an_appointment_details_bottom_ti_jin_lv'", LinearLayout.class);
    // Clickable views use two steps: find the untyped View first, then cast it. This way the same
    // object can fill both the typed target field and this binder's private field. The description
    // names the field and the onClick method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv, "field 'gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv' and method 'onClick'");
    // castView throws if the view found is not a TextView. That error message names only the
    // field.
    target.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv = Utils.castView(view, R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv, "field 'gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv'", TextView.class);
    // Keeps the reference that unbind uses to detach the listener. Without it, the listener could
    // not be cleared later.
    view2131231942 = view;
    // The library's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on a posted callback. Two taps that land before that callback runs, even on
    // two different buttons bound here, deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one method, so the target must tell the buttons
        // apart, for example by the id of the view passed in. A new button bound here needs a
        // matching case there.
        target.onClick(p0);
      }
    });
    // Same find, cast, store and listen sequence for the bottom pay text view. Its value goes in
    // the field declared for it above.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_bottom_ti_jin_pay_tv, "field 'gold_make_an_appointment_details_bottom_ti_jin_pay_tv' and method 'onClick'");
    target.gold_make_an_appointment_details_bottom_ti_jin_pay_tv = Utils.castView(view, R.id.gold_make_an_appointment_details_bottom_ti_jin_pay_tv, "field 'gold_make_an_appointment_details_bottom_ti_jin_pay_tv'", TextView.class);
    view2131231944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same sequence for the immediate-pay text view that sits outside the bottom bar. Both this
    // view and the bottom one at the later block call the same onClick.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_immdicate_pay_tv, "field 'gold_make_an_appointment_details_immdicate_pay_tv' and method 'onClick'");
    target.gold_make_an_appointment_details_immdicate_pay_tv = Utils.castView(view, R.id.gold_make_an_appointment_details_immdicate_pay_tv, "field 'gold_make_an_appointment_details_immdicate_pay_tv'", TextView.class);
    view2131231963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A run of display-only views: contact, address, shop, price and fee texts. All must exist in
    // the layout even though nothing here listens to them.
    target.gold_make_an_appointment_details_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_name_tv, "field 'gold_make_an_appointment_details_name_tv'", TextView.class);
    target.gold_make_an_appointment_details_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_phone_number_tv, "field 'gold_make_an_appointment_details_phone_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_address_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_address_tv, "field 'gold_make_an_appointment_details_address_tv'", TextView.class);
    target.gold_make_an_appointment_details_shop_icon_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_icon_iv, "field 'gold_make_an_appointment_details_shop_icon_iv'", ImageView.class);
    target.gold_make_an_appointment_details_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_name_tv, "field 'gold_make_an_appointment_details_shop_name_tv'", TextView.class);
    target.gold_make_an_appointment_details_shop_money_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_money_number_tv, "field 'gold_make_an_appointment_details_shop_money_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_gold_freight_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_gold_freight_tv, "field 'gold_make_an_appointment_details_gold_freight_tv'", TextView.class);
    target.gold_make_an_appointment_details_gold_buy_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_gold_buy_price_tv, "field 'gold_make_an_appointment_details_gold_buy_price_tv'", TextView.class);
    target.gold_make_an_appointment_details_gold_buy_num_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_gold_buy_num_tv, "field 'gold_make_an_appointment_details_gold_buy_num_tv'", TextView.class);
    target.gold_make_an_appointment_details_total_spend_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_total_spend_price_tv, "field 'gold_make_an_appointment_details_total_spend_price_tv'", TextView.class);
    target.gold_make_an_appointment_details_service_fee_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_service_fee_tv, "field 'gold_make_an_appointment_details_service_fee_tv'", TextView.class);
    target.gold_make_an_appointment_details_process_cost_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_process_cost_tv, "field 'gold_make_an_appointment_details_process_cost_tv'", TextView.class);
    target.gold_make_an_appointment_details_take_care_fee_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_take_care_fee_tv, "field 'gold_make_an_appointment_details_take_care_fee_tv'", TextView.class);
    target.gold_make_an_appointment_details_packaging_spend_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_packaging_spend_tv, "field 'gold_make_an_appointment_details_packaging_spend_tv'", TextView.class);
    target.gold_make_an_appointment_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_tv, "field 'gold_make_an_appointment_details_invoice_title_tv'", TextView.class);
    target.gold_make_an_appointment_details_invoice_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_text_tv, "field 'gold_make_an_appointment_details_invoice_text_tv'", TextView.class);
    target.gold_make_an_appointment_details_order_total_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_order_total_number_tv, "field 'gold_make_an_appointment_details_order_total_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_logistics_fee_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_logistics_fee_tv, "field 'gold_make_an_appointment_details_logistics_fee_tv'", TextView.class);
    target.gold_make_an_appointment_details_discounts_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_discounts_number_tv, "field 'gold_make_an_appointment_details_discounts_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_integral_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_integral_tv, "field 'gold_make_an_appointment_details_integral_tv'", TextView.class);
    target.gold_make_an_appointment_details_integral_condition_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_integral_condition_tv, "field 'gold_make_an_appointment_details_integral_condition_tv'", TextView.class);
    target.gold_make_an_appointment_details_discounts_condition_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_discounts_condition_tv, "field 'gold_make_an_appointment_details_discounts_condition_tv'", TextView.class);
    target.gold_make_an_appointment_details_shop_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_order_number_tv, "field 'gold_make_an_appointment_details_shop_order_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_shop_create_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_create_time_tv, "field 'gold_make_an_appointment_details_shop_create_time_tv'", TextView.class);
    target.gold_make_an_appointment_details_fahuo_date_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_fahuo_date_tv, "field 'gold_make_an_appointment_details_fahuo_date_tv'", TextView.class);
    // The packaging row is clickable and is cast to RelativeLayout, so the layout must declare it
    // with that type or the cast fails.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_packaging_rv, "field 'gold_make_an_appointment_details_packaging_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_packaging_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_packaging_rv, "field 'gold_make_an_appointment_details_packaging_rv'", RelativeLayout.class);
    view2131231987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invoice title row gets a listener. The invoice switch at the next binding does not.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_invoice_title_rv, "field 'gold_make_an_appointment_details_invoice_title_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_invoice_title_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_invoice_title_rv, "field 'gold_make_an_appointment_details_invoice_title_rv'", RelativeLayout.class);
    view2131231974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invoice SwitchButton is bound as a field only. This binding registers nothing for its
    // taps or state changes.
    target.gold_make_an_appointment_details_invoice_switch_button = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_switch_button, "field 'gold_make_an_appointment_details_invoice_switch_button'", SwitchButton.class);
    // A plain lookup of the create-time label, placed between clickable blocks. Its position has
    // no effect on the result.
    target.gold_make_an_appointment_details_shop_create_time_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_create_time_text_tv, "field 'gold_make_an_appointment_details_shop_create_time_text_tv'", TextView.class);
    // Unlike the invoice switch, the integral SwitchButton forwards clicks to onClick. The cast to
    // SwitchButton must succeed or construction stops here.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_integral_switch_button, "field 'gold_make_an_appointment_details_integral_switch_button' and method 'onClick'");
    target.gold_make_an_appointment_details_integral_switch_button = Utils.castView(view, R.id.gold_make_an_appointment_details_integral_switch_button, "field 'gold_make_an_appointment_details_integral_switch_button'", SwitchButton.class);
    view2131231967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The discounts row is clickable and stored in its own private field for unbind.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_discounts_rv, "field 'gold_make_an_appointment_details_discounts_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_discounts_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_discounts_rv, "field 'gold_make_an_appointment_details_discounts_rv'", RelativeLayout.class);
    view2131231953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row and the one at the next block form a pair of clickable rows. They differ by the
    // word "no" in their ids, and both report to the same onClick.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_no_contain_user_informaton_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_no_contain_user_informaton_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_no_contain_user_informaton_rv'", RelativeLayout.class);
    view2131231983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second row of the pair; its view goes in its own private field.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_contain_user_informaton_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_contain_user_informaton_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_contain_user_informaton_rv'", RelativeLayout.class);
    view2131231946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three display lookups. Among them is a RelativeLayout row for the buy quantity, which gets
    // no listener even though it is a container.
    target.gold_make_an_appointment_details_gold_freight_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_gold_freight_text_tv, "field 'gold_make_an_appointment_details_gold_freight_text_tv'", TextView.class);
    target.gold_make_an_appointment_details_gold_buy_num_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_gold_buy_num_rv, "field 'gold_make_an_appointment_details_gold_buy_num_rv'", RelativeLayout.class);
    target.gold_make_an_appointment_details_gold_buy_price_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_gold_buy_price_text_tv, "field 'gold_make_an_appointment_details_gold_buy_price_text_tv'", TextView.class);
    // A second immediate-pay text view, this one in the bottom bar, wired to the same onClick as
    // the first.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_bottom_immdicate_pay_tv, "field 'gold_make_an_appointment_details_bottom_immdicate_pay_tv' and method 'onClick'");
    target.gold_make_an_appointment_details_bottom_immdicate_pay_tv = Utils.castView(view, R.id.gold_make_an_appointment_details_bottom_immdicate_pay_tv, "field 'gold_make_an_appointment_details_bottom_immdicate_pay_tv'", TextView.class);
    view2131231925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel-order text view in the bottom bar is clickable.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_bottom_cancle_order_tv, "field 'gold_make_an_appointment_details_bottom_cancle_order_tv' and method 'onClick'");
    target.gold_make_an_appointment_details_bottom_cancle_order_tv = Utils.castView(view, R.id.gold_make_an_appointment_details_bottom_cancle_order_tv, "field 'gold_make_an_appointment_details_bottom_cancle_order_tv'", TextView.class);
    view2131231924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delivery-state row is clickable; the state text views bound next are display only.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_fa_huo_state_rv, "field 'gold_make_an_appointment_details_fa_huo_state_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_fa_huo_state_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_fa_huo_state_rv, "field 'gold_make_an_appointment_details_fa_huo_state_rv'", RelativeLayout.class);
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A block of display-only bindings for the state texts and the bottom order panels. Each
    // layout and its text view are bound as separate fields.
    target.gold_make_an_appointment_details_zhifu_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_zhifu_state_tv, "field 'gold_make_an_appointment_details_zhifu_state_tv'", TextView.class);
    target.gold_make_an_appointment_details_fahuo_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_fahuo_state_tv, "field 'gold_make_an_appointment_details_fahuo_state_tv'", TextView.class);
    // The bottom panels bound here and below are plain fields. Nothing in this binder changes
    // their visibility.
    target.gold_make_an_appointment_details_bottom_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_lv, "field 'gold_make_an_appointment_details_bottom_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_order_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_lv, "field 'gold_make_an_appointment_details_bottom_order_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_order_number_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_number_lv, "field 'gold_make_an_appointment_details_bottom_order_number_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_number_tv, "field 'gold_make_an_appointment_details_bottom_order_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_bottom_order_create_time_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_create_time_lv, "field 'gold_make_an_appointment_details_bottom_order_create_time_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_order_create_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_create_time_tv, "field 'gold_make_an_appointment_details_bottom_order_create_time_tv'", TextView.class);
    target.gold_make_an_appointment_details_bottom_order_create_time_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_create_time_text_tv, "field 'gold_make_an_appointment_details_bottom_order_create_time_text_tv'", TextView.class);
    target.gold_make_an_appointment_details_bottom_order_pay_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_pay_lv, "field 'gold_make_an_appointment_details_bottom_order_pay_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_order_pay_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_pay_tv, "field 'gold_make_an_appointment_details_bottom_order_pay_tv'", TextView.class);
    target.gold_make_an_appointment_details_bottom_order_cancle_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_cancle_lv, "field 'gold_make_an_appointment_details_bottom_order_cancle_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_order_cancle_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_cancle_tv, "field 'gold_make_an_appointment_details_bottom_order_cancle_tv'", TextView.class);
    target.gold_make_an_appointment_details_bottom_order_complete_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_complete_lv, "field 'gold_make_an_appointment_details_bottom_order_complete_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_bottom_order_complete_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_bottom_order_complete_tv, "field 'gold_make_an_appointment_details_bottom_order_complete_tv'", TextView.class);
    // Icons next to the invoice, packaging and discount rows are bound as fields. They get no
    // listeners, unlike the icons bound after the money rows.
    target.gold_make_an_appointment_details_invoice_title_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'gold_make_an_appointment_details_invoice_title_iv'", ImageView.class);
    target.gold_make_an_appointment_details_packaging_spend_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_packaging_spend_iv, "field 'gold_make_an_appointment_details_packaging_spend_iv'", ImageView.class);
    target.gold_make_an_appointment_details_discounts_condition_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_discounts_condition_iv, "field 'gold_make_an_appointment_details_discounts_condition_iv'", ImageView.class);
    // The integral row and the need-to-pay and refund rows are display fields; only their text
    // views hold values for the target to fill.
    target.gold_make_an_appointment_details_integral_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_integral_rv, "field 'gold_make_an_appointment_details_integral_rv'", RelativeLayout.class);
    target.gold_make_an_appointment_details_need_money_pay_text_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_need_money_pay_text_rv, "field 'gold_make_an_appointment_details_need_money_pay_text_rv'", RelativeLayout.class);
    target.gold_make_an_appointment_details_need_money_pay_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_need_money_pay_text_tv, "field 'gold_make_an_appointment_details_need_money_pay_text_tv'", TextView.class);
    target.gold_make_an_appointment_details_need_money_pay_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_need_money_pay_tv, "field 'gold_make_an_appointment_details_need_money_pay_tv'", TextView.class);
    target.gold_make_an_appointment_details_back_money_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_back_money_rv, "field 'gold_make_an_appointment_details_back_money_rv'", RelativeLayout.class);
    target.gold_make_an_appointment_details_back_money_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_back_money_text_tv, "field 'gold_make_an_appointment_details_back_money_text_tv'", TextView.class);
    target.gold_make_an_appointment_details_back_money_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_back_money_tv, "field 'gold_make_an_appointment_details_back_money_tv'", TextView.class);
    // The description names only the method, because no target field receives this view. If it is
    // missing, the error mentions the onClick binding.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_integral_iv, "method 'onClick'");
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click-only icon; its reference lives solely in this binder's private field.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_invoice_iv, "method 'onClick'");
    view2131231970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click-only hint icon for packaging, forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_packaging_hint_iv, "method 'onClick'");
    view2131231986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click-only icon next to the service fee, forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_service_fee_iv, "method 'onClick'");
    view2131232029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is click-only. Tapping it reaches onClick like every other button, so any back
    // handling happens there.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The last listener registered. After this the target has all of its fields and every
        // click route.
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below use one value.
    T target = this.target;
    // Calling unbind twice reaches here with a null target, because the final step sets it to
    // null. The second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field filled in the constructor is nulled in the same order, so the activity no longer
    // holds the views. Code that reads these fields after unbinding gets null.
    target.title_back_tv = null;
    target.gold_make_an_appointment_details_ti_gold_lv = null;
    target.gold_make_an_appointment_details_bottom_no_ti_jin_rv = null;
    target.gold_make_an_appointment_details_bottom_order_rv = null;
    target.gold_make_an_appointment_details_bottom_ti_jin_lv = null;
    target.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv = null;
    target.gold_make_an_appointment_details_bottom_ti_jin_pay_tv = null;
    target.gold_make_an_appointment_details_immdicate_pay_tv = null;
    target.gold_make_an_appointment_details_name_tv = null;
    target.gold_make_an_appointment_details_phone_number_tv = null;
    target.gold_make_an_appointment_details_address_tv = null;
    target.gold_make_an_appointment_details_shop_icon_iv = null;
    target.gold_make_an_appointment_details_shop_name_tv = null;
    target.gold_make_an_appointment_details_shop_money_number_tv = null;
    target.gold_make_an_appointment_details_gold_freight_tv = null;
    target.gold_make_an_appointment_details_gold_buy_price_tv = null;
    target.gold_make_an_appointment_details_gold_buy_num_tv = null;
    target.gold_make_an_appointment_details_total_spend_price_tv = null;
    target.gold_make_an_appointment_details_service_fee_tv = null;
    target.gold_make_an_appointment_details_process_cost_tv = null;
    target.gold_make_an_appointment_details_take_care_fee_tv = null;
    target.gold_make_an_appointment_details_packaging_spend_tv = null;
    target.gold_make_an_appointment_details_invoice_title_tv = null;
    target.gold_make_an_appointment_details_invoice_text_tv = null;
    target.gold_make_an_appointment_details_order_total_number_tv = null;
    target.gold_make_an_appointment_details_logistics_fee_tv = null;
    target.gold_make_an_appointment_details_discounts_number_tv = null;
    target.gold_make_an_appointment_details_integral_tv = null;
    target.gold_make_an_appointment_details_integral_condition_tv = null;
    target.gold_make_an_appointment_details_discounts_condition_tv = null;
    target.gold_make_an_appointment_details_shop_order_number_tv = null;
    target.gold_make_an_appointment_details_shop_create_time_tv = null;
    target.gold_make_an_appointment_details_fahuo_date_tv = null;
    target.gold_make_an_appointment_details_packaging_rv = null;
    target.gold_make_an_appointment_details_invoice_title_rv = null;
    target.gold_make_an_appointment_details_invoice_switch_button = null;
    target.gold_make_an_appointment_details_shop_create_time_text_tv = null;
    target.gold_make_an_appointment_details_integral_switch_button = null;
    target.gold_make_an_appointment_details_discounts_rv = null;
    target.gold_make_an_appointment_details_no_contain_user_informaton_rv = null;
    target.gold_make_an_appointment_details_contain_user_informaton_rv = null;
    target.gold_make_an_appointment_details_gold_freight_text_tv = null;
    target.gold_make_an_appointment_details_gold_buy_num_rv = null;
    target.gold_make_an_appointment_details_gold_buy_price_text_tv = null;
    target.gold_make_an_appointment_details_bottom_immdicate_pay_tv = null;
    target.gold_make_an_appointment_details_bottom_cancle_order_tv = null;
    target.gold_make_an_appointment_details_fa_huo_state_rv = null;
    target.gold_make_an_appointment_details_zhifu_state_tv = null;
    target.gold_make_an_appointment_details_fahuo_state_tv = null;
    target.gold_make_an_appointment_details_bottom_lv = null;
    target.gold_make_an_appointment_details_bottom_order_lv = null;
    target.gold_make_an_appointment_details_bottom_order_number_lv = null;
    target.gold_make_an_appointment_details_bottom_order_number_tv = null;
    target.gold_make_an_appointment_details_bottom_order_create_time_lv = null;
    target.gold_make_an_appointment_details_bottom_order_create_time_tv = null;
    target.gold_make_an_appointment_details_bottom_order_create_time_text_tv = null;
    target.gold_make_an_appointment_details_bottom_order_pay_lv = null;
    target.gold_make_an_appointment_details_bottom_order_pay_tv = null;
    target.gold_make_an_appointment_details_bottom_order_cancle_lv = null;
    target.gold_make_an_appointment_details_bottom_order_cancle_tv = null;
    target.gold_make_an_appointment_details_bottom_order_complete_lv = null;
    target.gold_make_an_appointment_details_bottom_order_complete_tv = null;
    target.gold_make_an_appointment_details_invoice_title_iv = null;
    target.gold_make_an_appointment_details_packaging_spend_iv = null;
    target.gold_make_an_appointment_details_discounts_condition_iv = null;
    target.gold_make_an_appointment_details_integral_rv = null;
    target.gold_make_an_appointment_details_need_money_pay_text_rv = null;
    target.gold_make_an_appointment_details_need_money_pay_text_tv = null;
    target.gold_make_an_appointment_details_need_money_pay_tv = null;
    target.gold_make_an_appointment_details_back_money_rv = null;
    target.gold_make_an_appointment_details_back_money_text_tv = null;
    target.gold_make_an_appointment_details_back_money_tv = null;

    // Each listener is detached before its reference is dropped. Each anonymous listener captures
    // the target, so a view that kept its listener would keep the activity reachable and could
    // still call onClick.
    view2131231942.setOnClickListener(null);
    view2131231942 = null;
    view2131231944.setOnClickListener(null);
    view2131231944 = null;
    view2131231963.setOnClickListener(null);
    view2131231963 = null;
    view2131231987.setOnClickListener(null);
    view2131231987 = null;
    view2131231974.setOnClickListener(null);
    view2131231974 = null;
    view2131231967.setOnClickListener(null);
    view2131231967 = null;
    view2131231953.setOnClickListener(null);
    view2131231953 = null;
    view2131231983.setOnClickListener(null);
    view2131231983 = null;
    view2131231946.setOnClickListener(null);
    view2131231946 = null;
    view2131231925.setOnClickListener(null);
    view2131231925 = null;
    view2131231924.setOnClickListener(null);
    view2131231924 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    // The click-only icons are cleared the same way. They have no target field, so this is the
    // only cleanup they need.
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
    view2131231970.setOnClickListener(null);
    view2131231970 = null;
    view2131231986.setOnClickListener(null);
    view2131231986 = null;
    view2131232029.setOnClickListener(null);
    view2131232029 = null;
    // The back icon's listener is removed last among the views.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Marks the binder as cleared, so a later unbind fails at the check above.
    this.target = null;
  }
}
