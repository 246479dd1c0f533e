/*
 * Wires views found under a source view into fields of an EasyBuyMakeAnAppointmentActivity, and
 * sends taps on five of them to the activity's OnClick. The constructor binds plain fields first.
 * For each clickable view it stores the view, keeps it in a private field and attaches a
 * debouncing listener. unbind undoes each step and then forgets the target, so it works only once.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * Generic in T so that subclasses of the activity can reuse this binding with their own declared
 * type.
 */
public class EasyBuyMakeAnAppointmentActivity_ViewBinding<T extends EasyBuyMakeAnAppointmentActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields each hold a view that received a listener, giving unbind a way to detach it
   * even when the target has no field for that view.
   */
  private View view2131231299;

  private View view2131231311;

  private View view2131231304;

  private View view2131231308;

  private View view2131234444;

  /**
   * Runs on the main thread after the layout exists. A missing id or a mismatched view class makes
   * the lookup throw, leaving the earlier fields already set.
   */
  @UiThread
  public EasyBuyMakeAnAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // post_kg_et is the only field checked as an EditText, so the view at this id must be one.
    target.easy_buy_make_an_appointment_post_kg_et = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_post_kg_et, "field 'easy_buy_make_an_appointment_post_kg_et'", EditText.class);
    // Unlike the check above, this id only needs a TextView, so either an EditText or a plain
    // TextView passes the cast.
    target.easy_buy_make_an_appointment_gold_bar_num_et = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_gold_bar_num_et, "field 'easy_buy_make_an_appointment_gold_bar_num_et'", TextView.class);
    target.easy_buy_make_an_appointment_post_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_post_name_tv, "field 'easy_buy_make_an_appointment_post_name_tv'", TextView.class);
    target.easy_buy_make_an_appointment_select_time_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_select_time_tv, "field 'easy_buy_make_an_appointment_select_time_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_address_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_address_tv, "field 'easy_buy_make_an_appointment_shou_jian_address_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_phone_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_phone_tv, "field 'easy_buy_make_an_appointment_shou_jian_phone_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_name_tv, "field 'easy_buy_make_an_appointment_shou_jian_name_tv'", TextView.class);
    target.easy_buy_make_an_appointment_bottom_hint_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_bottom_hint_tv, "field 'easy_buy_make_an_appointment_bottom_hint_tv'", TextView.class);
    // Fetched without a type first, because the same object is needed for the field, for
    // view2131231299 and for the listener.
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_bottom_confirm_tv, "field 'easy_buy_make_an_appointment_bottom_confirm_tv' and method 'OnClick'");
    target.easy_buy_make_an_appointment_bottom_confirm_tv = Utils.castView(view, R.id.easy_buy_make_an_appointment_bottom_confirm_tv, "field 'easy_buy_make_an_appointment_bottom_confirm_tv'", TextView.class);
    view2131231299 = view;
    // The debouncing listener drops repeat taps across all bound views until the main thread posts
    // again, then forwards the tap to OnClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_select_time_lv, "field 'easy_buy_make_an_appointment_select_time_lv' and method 'OnClick'");
    target.easy_buy_make_an_appointment_select_time_lv = Utils.castView(view, R.id.easy_buy_make_an_appointment_select_time_lv, "field 'easy_buy_make_an_appointment_select_time_lv'", RelativeLayout.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_how_back_buy_tv, "field 'easy_buy_make_an_appointment_how_back_buy_tv' and method 'OnClick'");
    target.easy_buy_make_an_appointment_how_back_buy_tv = Utils.castView(view, R.id.easy_buy_make_an_appointment_how_back_buy_tv, "field 'easy_buy_make_an_appointment_how_back_buy_tv'", TextView.class);
    view2131231304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_buy_make_an_appointment_back_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_price_tv, "field 'easy_buy_make_an_appointment_back_price_tv'", TextView.class);
    target.easy_buy_make_an_appointment_back_pricevip_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_pricevip_tv, "field 'easy_buy_make_an_appointment_back_pricevip_tv'", TextView.class);
    target.easy_buy_make_an_appointment_post_kg_rv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_post_kg_rv, "field 'easy_buy_make_an_appointment_post_kg_rv'", RelativeLayout.class);
    // This view gets a listener but no target field, so taps on it reach OnClick while the
    // activity cannot read the view through this binding.
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_post_name_lv, "method 'OnClick'");
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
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
    T target = this.target;
    // Reaching here a second time means unbind already ran, and the exception reports that instead
    // of a NullPointerException on the View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field the constructor stored stops the activity from keeping views alive past
    // their layout.
    target.title_back_tv = null;
    target.easy_buy_make_an_appointment_post_kg_et = null;
    target.easy_buy_make_an_appointment_gold_bar_num_et = null;
    target.easy_buy_make_an_appointment_post_name_tv = null;
    target.easy_buy_make_an_appointment_select_time_tv = null;
    target.easy_buy_make_an_appointment_shou_jian_address_tv = null;
    target.easy_buy_make_an_appointment_shou_jian_phone_tv = null;
    target.easy_buy_make_an_appointment_shou_jian_name_tv = null;
    target.easy_buy_make_an_appointment_bottom_hint_tv = null;
    target.easy_buy_make_an_appointment_bottom_confirm_tv = null;
    target.easy_buy_make_an_appointment_select_time_lv = null;
    target.easy_buy_make_an_appointment_how_back_buy_tv = null;
    target.easy_buy_make_an_appointment_back_price_tv = null;
    target.easy_buy_make_an_appointment_back_pricevip_tv = null;
    target.easy_buy_make_an_appointment_post_kg_rv = null;

    // Each listener is removed before its holder field is cleared, because clearing the field
    // first would lose the only reference to the view.
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231304.setOnClickListener(null);
    view2131231304 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Nulled last, so the guard above rejects any further call.
    this.target = null;
  }
}
