/*
 * Connects the views of an inflated layout to fields of an
 * EasyGoldMakeAnAppointmentDetailsActivity and sends clicks on thirteen of those views to the
 * activity's single OnClick method. The constructor does all the work in one pass. It looks each
 * view up by id in source, checks its type, and assigns it to the matching target field. For each
 * clickable view it also attaches a debouncing listener and keeps the view in a private field.
 * unbind reverses this: it nulls every view field the constructor set, detaches each stored
 * listener and drops the target. The constructor has to run first, and unbind may run only once.
 */
package com.ralderia.yijinyigou.activity.home_page;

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
 * T is bounded by the activity type, so an instance of any subclass of that activity can be bound
 * with the same code. Implementing Unbinder lets the owner hold this object only as an Unbinder
 * and call unbind when the views should be released.
 */
public class EasyGoldMakeAnAppointmentDetailsActivity_ViewBinding<T extends EasyGoldMakeAnAppointmentDetailsActivity> implements Unbinder
{
  /**
   * Kept only so that unbind can reach the activity's fields. It is null after unbind, and the
   * guard in unbind treats that null as the sign that the bindings are already cleared.
   */
  protected T target;
  
  /**
   * Each private View field below keeps one clickable view. unbind needs that reference to remove
   * the listener, because the local variable used in the constructor is reassigned for every
   * clickable view.
   */
  private View view2131231337;
  
  private View view2131231346;
  
  private View view2131231355;
  
  private View view2131231335;
  
  private View view2131231406;
  
  private View view2131231410;
  
  private View view2131231366;
  
  private View view2131231359;
  
  private View view2131231385;
  
  private View view2131231399;
  
  /**
   * This field and the two after it hold views that are bound only for clicks. The target has no
   * field for them, so these references are the only way unbind can reach their listeners.
   */
  private View view2131231341;
  
  private View view2131231368;
  
  private View view2131234444;
  
  @UiThread
  public EasyGoldMakeAnAppointmentDetailsActivity_ViewBinding(final T target, View source)
  {
    // The anonymous listeners below capture the final parameter target, not this field. They keep
    // calling the activity until unbind removes them, even though unbind nulls this field.
    this.target = target;
    
    // findRequiredViewAsType looks up the id in source and casts the result to the given class. If
    // either step fails it throws, and the quoted description appears in the error message so the
    // failing field can be named.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_shop_total_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_total_money_tv, "field 'easy_gold_make_an_appointment_details_shop_total_money_tv'", TextView.class);
    // Clickable views take two steps. findRequiredView gets an untyped View to hold the listener,
    // then castView gives the typed reference for the target field. The description names both the
    // field and the OnClick method, so a failure reports both uses of this view.
    View view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv, "field 'easy_gold_make_an_appointment_details_immdicately_buy_tv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_immdicately_buy_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv, "field 'easy_gold_make_an_appointment_details_immdicately_buy_tv'", TextView.class);
    // This store must happen before the next findRequiredView reuses the local variable. Without
    // it, unbind would have no handle on this view's listener.
    this.view2131231337 = view;
    // DebouncingOnClickListener sends a click on to doClick only while clicks are enabled. After a
    // click it ignores further clicks until it re-enables them after the current one is handled.
    // This keeps a fast double tap from reaching OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call this same method. The view passed in is the only thing that
        // tells OnClick which control was pressed.
        target.OnClick(p0);
      }
    });
    // From here to the next clickable view, each line is a plain typed lookup. No listener is
    // attached, so these fields are only for the activity to read or update.
    target.easy_gold_make_an_appointment_details_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_name_tv, "field 'easy_gold_make_an_appointment_details_name_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_phone_number_tv, "field 'easy_gold_make_an_appointment_details_phone_number_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_address_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_address_tv, "field 'easy_gold_make_an_appointment_details_address_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_order_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_number_tv, "field 'easy_gold_make_an_appointment_details_order_number_tv'", TextView.class);
    // Uses ImageView rather than TextView. If the layout used a type that cannot be cast to
    // ImageView, the lookup would throw here.
    target.easy_gold_make_an_appointment_details_shop_icon_iv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_icon_iv, "field 'easy_gold_make_an_appointment_details_shop_icon_iv'", ImageView.class);
    target.easy_gold_make_an_appointment_details_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_name_tv, "field 'easy_gold_make_an_appointment_details_shop_name_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_shop_weight_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_weight_tv, "field 'easy_gold_make_an_appointment_details_shop_weight_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_shop_num_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_num_tv, "field 'easy_gold_make_an_appointment_details_shop_num_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_shop_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_money_tv, "field 'easy_gold_make_an_appointment_details_shop_money_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_fa_huo_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_fa_huo_tv, "field 'easy_gold_make_an_appointment_details_fa_huo_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_logistics_hint_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_logistics_hint_tv, "field 'easy_gold_make_an_appointment_details_logistics_hint_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_logistics_original_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_logistics_original_price_tv, "field 'easy_gold_make_an_appointment_details_logistics_original_price_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_logistics_now_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_logistics_now_price_tv, "field 'easy_gold_make_an_appointment_details_logistics_now_price_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_wage_hint_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_hint_tv, "field 'easy_gold_make_an_appointment_details_wage_hint_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_wage_original_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_original_price_tv, "field 'easy_gold_make_an_appointment_details_wage_original_price_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_wage_noe_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_noe_price_tv, "field 'easy_gold_make_an_appointment_details_wage_noe_price_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_packaging_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_packaging_tv, "field 'easy_gold_make_an_appointment_details_packaging_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_packaging_spend_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_packaging_spend_tv, "field 'easy_gold_make_an_appointment_details_packaging_spend_tv'", TextView.class);
    // The class passed decides how much the activity can use the field. A RelativeLayout reference
    // is a container the activity can show, hide or fill, not a text field.
    target.easy_gold_make_an_appointment_details_invoice_fee_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_fee_rv, "field 'easy_gold_make_an_appointment_details_invoice_fee_rv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_invoice_rate_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_rate_tv, "field 'easy_gold_make_an_appointment_details_invoice_rate_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_invoice_total_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_total_money_tv, "field 'easy_gold_make_an_appointment_details_invoice_total_money_tv'", TextView.class);
    // The SwitchButton class comes from the kyleduo library imported above. The layout must use
    // that class or a subclass at this id, or the cast fails.
    target.easy_gold_make_an_appointment_details_invoice_switch_button = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_switch_button, "field 'easy_gold_make_an_appointment_details_invoice_switch_button'", SwitchButton.class);
    // Same two-step pattern as the first clickable view, reusing the local variable. Its previous
    // value is already saved in its own private field.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_invoice_title_rv, "field 'easy_gold_make_an_appointment_details_invoice_title_rv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_invoice_title_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_invoice_title_rv, "field 'easy_gold_make_an_appointment_details_invoice_title_rv'", RelativeLayout.class);
    this.view2131231346 = view;
    // Each clickable view gets its own listener instance. Every instance forwards to the same
    // target method, so adding a new clickable view needs only a new block like this one plus its
    // unbind cleanup.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_gold_make_an_appointment_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_title_tv, "field 'easy_gold_make_an_appointment_details_invoice_title_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_invoice_already_discounts_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_tv, "field 'easy_gold_make_an_appointment_details_invoice_already_discounts_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_pay_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_pay_number_tv, "field 'easy_gold_make_an_appointment_details_pay_number_tv'", TextView.class);
    // This layout and the one bound next are both clickable and both forward to the same OnClick.
    // That method has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_no_contain_user_informaton_rv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_no_contain_user_informaton_rv'", RelativeLayout.class);
    this.view2131231355 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_contain_user_informaton_rv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_contain_user_informaton_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_contain_user_informaton_rv'", RelativeLayout.class);
    this.view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_gold_make_an_appointment_details_wage_original_price_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_original_price_rv, "field 'easy_gold_make_an_appointment_details_wage_original_price_rv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_order_zhifu_state_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rel, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_rel'", RelativeLayout.class);
    // Field and id differ in naming style here. The error description uses the field name, so a
    // failure message names the activity field, not the layout id.
    target.easyGoldMakeAnAppointmentDetailsSaveHintTv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_save_hint_tv, "field 'easyGoldMakeAnAppointmentDetailsSaveHintTv'", TextView.class);
    target.easyGoldMakeAnAppointmentDetailsSaveNoePriceTv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_save_noe_price_tv, "field 'easyGoldMakeAnAppointmentDetailsSaveNoePriceTv'", TextView.class);
    target.easyGoldMakeAnAppointmentDetailsSaveLv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_save_lv, "field 'easyGoldMakeAnAppointmentDetailsSaveLv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_balance_activityfree_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_balance_activityfree_rel, "field 'easy_gold_make_an_appointment_details_balance_activityfree_rel'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_balance_activityfree_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_balance_activityfree_tv, "field 'easy_gold_make_an_appointment_details_balance_activityfree_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv, "field 'easy_gold_make_an_appointment_details_order_contain_user_informaton_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_details_user_informaton_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_user_informaton_rv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_packaging_spend_right_iv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_packaging_spend_right_iv, "field 'easy_gold_make_an_appointment_details_packaging_spend_right_iv'", ImageView.class);
    target.easy_gold_make_an_appointment_details_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_rv, "field 'easy_gold_make_an_appointment_details_rv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_order_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_rv, "field 'easy_gold_make_an_appointment_order_rv'", RelativeLayout.class);
    // A run of LinearLayout and TextView lookups for the order area starts here. Like the other
    // plain lookups, none of them gets a listener.
    target.easy_gold_make_an_appointment_order_freeze_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_freeze_lv, "field 'easy_gold_make_an_appointment_order_freeze_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_time_show_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_time_show_lv, "field 'easy_gold_make_an_appointment_order_time_show_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_freeze_state_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_freeze_state_tv, "field 'easy_gold_make_an_appointment_order_freeze_state_tv'", TextView.class);
    // Clickable TextView. Its listener is stored in its own private field, and unbind removes it
    // before dropping the target.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_order_again_buy_tv, "field 'easy_gold_make_an_appointment_order_again_buy_tv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_order_again_buy_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_order_again_buy_tv, "field 'easy_gold_make_an_appointment_order_again_buy_tv'", TextView.class);
    this.view2131231406 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Another clickable TextView using the shared OnClick path. Its stored view is cleared in
    // unbind right after the previous one.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_order_cancle_order_tv, "field 'easy_gold_make_an_appointment_order_cancle_order_tv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_order_cancle_order_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_order_cancle_order_tv, "field 'easy_gold_make_an_appointment_order_cancle_order_tv'", TextView.class);
    this.view2131231410 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_gold_make_an_appointment_details_order_zhifu_state_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_tv, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_order_fahuo_state_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_fahuo_state_tv, "field 'easy_gold_make_an_appointment_details_order_fahuo_state_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_order_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_name_tv, "field 'easy_gold_make_an_appointment_details_order_name_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_order_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_phone_number_tv, "field 'easy_gold_make_an_appointment_details_order_phone_number_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_order_address_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_address_tv, "field 'easy_gold_make_an_appointment_details_order_address_tv'", TextView.class);
    target.easy_gold_make_an_appointment_order_number_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_number_lv, "field 'easy_gold_make_an_appointment_order_number_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_number_tv, "field 'easy_gold_make_an_appointment_order_number_tv'", TextView.class);
    target.easy_gold_make_an_appointment_order_create_time_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_create_time_lv, "field 'easy_gold_make_an_appointment_order_create_time_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_create_time_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_create_time_tv, "field 'easy_gold_make_an_appointment_order_create_time_tv'", TextView.class);
    target.easy_gold_make_an_appointment_order_pay_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_pay_lv, "field 'easy_gold_make_an_appointment_order_pay_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_pay_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_pay_tv, "field 'easy_gold_make_an_appointment_order_pay_tv'", TextView.class);
    target.easy_gold_make_an_appointment_order_cancle_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_cancle_lv, "field 'easy_gold_make_an_appointment_order_cancle_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_cancle_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_cancle_tv, "field 'easy_gold_make_an_appointment_order_cancle_tv'", TextView.class);
    target.easy_gold_make_an_appointment_order_complete_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_complete_lv, "field 'easy_gold_make_an_appointment_order_complete_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_complete_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_complete_tv, "field 'easy_gold_make_an_appointment_order_complete_tv'", TextView.class);
    // Uses findRequiredView with no class. The field gets a plain View, and any view type in the
    // layout is accepted without a cast check.
    target.easy_gold_make_an_appointment_details_background_view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_background_view, "field 'easy_gold_make_an_appointment_details_background_view'");
    target.easy_gold_make_an_appointment_details_bottom_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_bottom_rv, "field 'easy_gold_make_an_appointment_details_bottom_rv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_rv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_order_zhifu_state_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_rv'", RelativeLayout.class);
    this.view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This lookup works like the others even though its name lacks the common prefix. Both the
    // field and the R.id constant drop it, and only the constant matters for finding the view.
    target.gold_make_an_appointment_details_invoice_title_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'gold_make_an_appointment_details_invoice_title_iv'", ImageView.class);
    // Clickable TextView whose clicks go to the shared OnClick. Its view is kept in its own field
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_order_copy_tv, "field 'easy_gold_make_an_appointment_details_order_copy_tv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_order_copy_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_order_copy_tv, "field 'easy_gold_make_an_appointment_details_order_copy_tv'", TextView.class);
    this.view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain lookups for the discount and refund rows follow. None of them is clickable, and each
    // one only needs its id to exist with a compatible type.
    target.easy_gold_make_an_appointment_details_invoice_discounts_details_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_discounts_details_lv, "field 'easy_gold_make_an_appointment_details_invoice_discounts_details_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_details_invoice_discounts_order_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_discounts_order_rv, "field 'easy_gold_make_an_appointment_details_invoice_discounts_order_rv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_pay_order_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_pay_order_number_tv, "field 'easy_gold_make_an_appointment_details_pay_order_number_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv, "field 'easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_shop_total_money_state = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_total_money_state, "field 'easy_gold_make_an_appointment_details_shop_total_money_state'", TextView.class);
    target.easy_gold_make_an_appointment_orderrefunmoney_lin = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_orderrefunmoney_lin, "field 'easy_gold_make_an_appointment_orderrefunmoney_lin'", LinearLayout.class);
    target.easy_gold_make_an_appointment_orderrefunmoney_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_orderrefunmoney_lv, "field 'easy_gold_make_an_appointment_orderrefunmoney_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_createtime_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_createtime_tv, "field 'easy_gold_make_an_appointment_order_createtime_tv'", TextView.class);
    target.easy_gold_make_an_appointment_order_apply_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_apply_lv, "field 'easy_gold_make_an_appointment_order_apply_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_apply_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_apply_tv, "field 'easy_gold_make_an_appointment_order_apply_tv'", TextView.class);
    target.easy_gold_make_an_appointment_refunmoneytime_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_refunmoneytime_lv, "field 'easy_gold_make_an_appointment_refunmoneytime_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_order_refunmoneytime_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_refunmoneytime_tv, "field 'easy_gold_make_an_appointment_order_refunmoneytime_tv'", TextView.class);
    // An ImageView that is both stored on the target and clickable. It shares the two-step pattern
    // used for the clickable TextViews and layouts.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_shop_total_money_iv, "field 'easy_gold_make_an_appointment_details_shop_total_money_iv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_shop_total_money_iv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_shop_total_money_iv, "field 'easy_gold_make_an_appointment_details_shop_total_money_iv'", ImageView.class);
    this.view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_gold_make_an_appointment_details_youhuimoney_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_tv, "field 'easy_gold_make_an_appointment_details_youhuimoney_tv'", TextView.class);
    // The youhuimoney TextView above is a plain field, while this RelativeLayout is the clickable
    // one. Taps reach OnClick only through this layout's listener.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_rv, "field 'easy_gold_make_an_appointment_details_youhuimoney_rv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_details_youhuimoney_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_youhuimoney_rv, "field 'easy_gold_make_an_appointment_details_youhuimoney_rv'", RelativeLayout.class);
    this.view2131231399 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The rest of the plain lookups start here. The last two bound fields, lin_dismoney and the
    // shop type name, are then nulled last in unbind's field section.
    target.easy_gold_make_an_appointment_details_vipyouhuimoney_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_rv, "field 'easy_gold_make_an_appointment_details_vipyouhuimoney_rv'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_vipyouhuimoney_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_tv, "field 'easy_gold_make_an_appointment_details_vipyouhuimoney_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_wage_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_rel, "field 'easy_gold_make_an_appointment_details_wage_rel'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details_youhuimoney_right_iv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_right_iv, "field 'easy_gold_make_an_appointment_details_youhuimoney_right_iv'", ImageView.class);
    target.easy_gold_make_an_appointment_details_cardfee_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_cardfee_rel, "field 'easy_gold_make_an_appointment_details_cardfee_rel'", RelativeLayout.class);
    target.easy_gold_make_an_appointment_details__discountsmoney_order_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv, "field 'easy_gold_make_an_appointment_details__discountsmoney_order_tv'", TextView.class);
    target.easy_gold_make_an_appointment_details_cardfee_noe_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv, "field 'easy_gold_make_an_appointment_details_cardfee_noe_price_tv'", TextView.class);
    target.lin_dismoney = Utils.findRequiredViewAsType(source, R.id.lin_dismoney, "field 'lin_dismoney'", LinearLayout.class);
    target.easy_gold_make_an_appointment_details_shop_type_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_type_name_tv, "field 'easy_gold_make_an_appointment_details_shop_type_name_tv'", TextView.class);
    // A click-only binding: there is no castView and no target field. The description names only
    // the method, and any View type is accepted because no cast is made.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_invoice_discounts_hint_iv, "method 'OnClick'");
    this.view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A click-only binding like the previous one. The private field is this view's only reference
    // outside the view hierarchy.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_packaging_rv, "method 'OnClick'");
    this.view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    this.view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // Copied into a local so the null check and all the clearing below use one reference, before
    // the field itself is nulled at the end.
    T target = this.target;
    // This is the only guard against a second unbind. It depends on the last statement of this
    // method setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    // Nulling each view field that the constructor set stops the activity from holding on to the
    // view hierarchy after unbinding. Any later read of these fields in the activity gets null.
    target.title_back_tv = null;
    target.easy_gold_make_an_appointment_details_shop_total_money_tv = null;
    target.easy_gold_make_an_appointment_details_immdicately_buy_tv = null;
    target.easy_gold_make_an_appointment_details_name_tv = null;
    target.easy_gold_make_an_appointment_details_phone_number_tv = null;
    target.easy_gold_make_an_appointment_details_address_tv = null;
    target.easy_gold_make_an_appointment_details_order_number_tv = null;
    target.easy_gold_make_an_appointment_details_shop_icon_iv = null;
    target.easy_gold_make_an_appointment_details_shop_name_tv = null;
    target.easy_gold_make_an_appointment_details_shop_weight_tv = null;
    target.easy_gold_make_an_appointment_details_shop_num_tv = null;
    target.easy_gold_make_an_appointment_details_shop_money_tv = null;
    target.easy_gold_make_an_appointment_details_fa_huo_tv = null;
    target.easy_gold_make_an_appointment_details_logistics_hint_tv = null;
    target.easy_gold_make_an_appointment_details_logistics_original_price_tv = null;
    target.easy_gold_make_an_appointment_details_logistics_now_price_tv = null;
    target.easy_gold_make_an_appointment_details_wage_hint_tv = null;
    target.easy_gold_make_an_appointment_details_wage_original_price_tv = null;
    target.easy_gold_make_an_appointment_details_wage_noe_price_tv = null;
    target.easy_gold_make_an_appointment_details_packaging_tv = null;
    target.easy_gold_make_an_appointment_details_packaging_spend_tv = null;
    target.easy_gold_make_an_appointment_details_invoice_fee_rv = null;
    target.easy_gold_make_an_appointment_details_invoice_rate_tv = null;
    target.easy_gold_make_an_appointment_details_invoice_total_money_tv = null;
    target.easy_gold_make_an_appointment_details_invoice_switch_button = null;
    target.easy_gold_make_an_appointment_details_invoice_title_rv = null;
    target.easy_gold_make_an_appointment_details_invoice_title_tv = null;
    target.easy_gold_make_an_appointment_details_invoice_already_discounts_tv = null;
    target.easy_gold_make_an_appointment_details_pay_number_tv = null;
    target.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv = null;
    target.easy_gold_make_an_appointment_details_contain_user_informaton_rv = null;
    target.easy_gold_make_an_appointment_details_wage_original_price_rv = null;
    target.easy_gold_make_an_appointment_details_order_zhifu_state_rel = null;
    target.easyGoldMakeAnAppointmentDetailsSaveHintTv = null;
    target.easyGoldMakeAnAppointmentDetailsSaveNoePriceTv = null;
    target.easyGoldMakeAnAppointmentDetailsSaveLv = null;
    target.easy_gold_make_an_appointment_details_balance_activityfree_rel = null;
    target.easy_gold_make_an_appointment_details_balance_activityfree_tv = null;
    target.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv = null;
    target.easy_gold_make_an_appointment_details_user_informaton_rv = null;
    target.easy_gold_make_an_appointment_details_packaging_spend_right_iv = null;
    target.easy_gold_make_an_appointment_details_rv = null;
    target.easy_gold_make_an_appointment_order_rv = null;
    target.easy_gold_make_an_appointment_order_freeze_lv = null;
    target.easy_gold_make_an_appointment_order_time_show_lv = null;
    target.easy_gold_make_an_appointment_order_freeze_state_tv = null;
    target.easy_gold_make_an_appointment_order_again_buy_tv = null;
    target.easy_gold_make_an_appointment_order_cancle_order_tv = null;
    target.easy_gold_make_an_appointment_details_order_zhifu_state_tv = null;
    target.easy_gold_make_an_appointment_details_order_fahuo_state_tv = null;
    target.easy_gold_make_an_appointment_details_order_name_tv = null;
    target.easy_gold_make_an_appointment_details_order_phone_number_tv = null;
    target.easy_gold_make_an_appointment_details_order_address_tv = null;
    target.easy_gold_make_an_appointment_order_number_lv = null;
    target.easy_gold_make_an_appointment_order_number_tv = null;
    target.easy_gold_make_an_appointment_order_create_time_lv = null;
    target.easy_gold_make_an_appointment_order_create_time_tv = null;
    target.easy_gold_make_an_appointment_order_pay_lv = null;
    target.easy_gold_make_an_appointment_order_pay_tv = null;
    target.easy_gold_make_an_appointment_order_cancle_lv = null;
    target.easy_gold_make_an_appointment_order_cancle_tv = null;
    target.easy_gold_make_an_appointment_order_complete_lv = null;
    target.easy_gold_make_an_appointment_order_complete_tv = null;
    target.easy_gold_make_an_appointment_details_background_view = null;
    target.easy_gold_make_an_appointment_details_bottom_rv = null;
    target.easy_gold_make_an_appointment_details_order_zhifu_state_rv = null;
    target.gold_make_an_appointment_details_invoice_title_iv = null;
    target.easy_gold_make_an_appointment_details_order_copy_tv = null;
    target.easy_gold_make_an_appointment_details_invoice_discounts_details_lv = null;
    target.easy_gold_make_an_appointment_details_invoice_discounts_order_rv = null;
    target.easy_gold_make_an_appointment_details_pay_order_number_tv = null;
    target.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv = null;
    target.easy_gold_make_an_appointment_details_shop_total_money_state = null;
    target.easy_gold_make_an_appointment_orderrefunmoney_lin = null;
    target.easy_gold_make_an_appointment_orderrefunmoney_lv = null;
    target.easy_gold_make_an_appointment_order_createtime_tv = null;
    target.easy_gold_make_an_appointment_order_apply_lv = null;
    target.easy_gold_make_an_appointment_order_apply_tv = null;
    target.easy_gold_make_an_appointment_refunmoneytime_lv = null;
    target.easy_gold_make_an_appointment_order_refunmoneytime_tv = null;
    target.easy_gold_make_an_appointment_details_shop_total_money_iv = null;
    target.easy_gold_make_an_appointment_details_youhuimoney_tv = null;
    target.easy_gold_make_an_appointment_details_youhuimoney_rv = null;
    target.easy_gold_make_an_appointment_details_vipyouhuimoney_rv = null;
    target.easy_gold_make_an_appointment_details_vipyouhuimoney_tv = null;
    target.easy_gold_make_an_appointment_details_wage_rel = null;
    target.easy_gold_make_an_appointment_details_youhuimoney_right_iv = null;
    target.easy_gold_make_an_appointment_details_cardfee_rel = null;
    target.easy_gold_make_an_appointment_details__discountsmoney_order_tv = null;
    target.easy_gold_make_an_appointment_details_cardfee_noe_price_tv = null;
    target.lin_dismoney = null;
    target.easy_gold_make_an_appointment_details_shop_type_name_tv = null;
    
    // The listeners capture the activity. Until setOnClickListener(null) runs, a click on a
    // still-attached view would reach OnClick, and the view would keep the activity reachable.
    this.view2131231337.setOnClickListener(null);
    // Dropping the stored view after detaching its listener means this object no longer holds any
    // part of the hierarchy. The same pair of steps repeats for each of the thirteen clickable
    // views.
    this.view2131231337 = null;
    this.view2131231346.setOnClickListener(null);
    this.view2131231346 = null;
    this.view2131231355.setOnClickListener(null);
    this.view2131231355 = null;
    this.view2131231335.setOnClickListener(null);
    this.view2131231335 = null;
    this.view2131231406.setOnClickListener(null);
    this.view2131231406 = null;
    this.view2131231410.setOnClickListener(null);
    this.view2131231410 = null;
    this.view2131231366.setOnClickListener(null);
    this.view2131231366 = null;
    this.view2131231359.setOnClickListener(null);
    this.view2131231359 = null;
    this.view2131231385.setOnClickListener(null);
    this.view2131231385 = null;
    this.view2131231399.setOnClickListener(null);
    this.view2131231399 = null;
    // The three views cleared from here on are the click-only ones. The target has no field for
    // them, so skipping this cleanup would leave their listeners attached with nothing else to
    // remove them.
    this.view2131231341.setOnClickListener(null);
    this.view2131231341 = null;
    this.view2131231368.setOnClickListener(null);
    this.view2131231368 = null;
    this.view2131234444.setOnClickListener(null);
    this.view2131234444 = null;
    
    // Setting this to null marks the binding as cleared, so a repeat call fails at the guard
    // instead of clearing the activity's fields twice.
    this.target = null;
  }
}
