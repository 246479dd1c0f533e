/*
 * Binds the gold appointment details screen to its activity: each view is looked up by id in
 * source and stored in the matching activity field, and taps on eight views are sent to the
 * activity's single onClick method. That method has to tell the views apart by the clicked view's
 * id. If an id is missing or has the wrong type, Butter Knife throws and quotes the description
 * string. Each clickable view is also kept in a private field so unbind can detach its listener
 * later. Build the binding once on the UI thread, then unbind it once; a second unbind throws.
 */
package com.ralderia.yijinyigou.activity.shopping_car;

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
 * T is bounded by the activity type, so an instance of any subclass of the activity can also be
 * bound with these same field assignments.
 */
public class ShoppingCarGoldDetailsActivity_ViewBinding<T extends ShoppingCarGoldDetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have been cleared, and unbind
   * checks this before doing any work.
   */
  protected T target;

  /**
   * This field and the seven below keep one clickable view each, so unbind can remove its listener
   * even when the activity has no field for that view.
   */
  private View view7f0801fc;

  private View view7f080202;

  private View view7f080201;

  private View view7f08020d;

  private View view7f0801fd;

  private View view7f0801fb;

  private View view7f0801f8;

  private View view7f0802e4;

  @UiThread
  public ShoppingCarGoldDetailsActivity_ViewBinding(final T target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity that received the
    // fields.
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step; a layout without this id, or
    // with another view class under it, makes it throw an IllegalStateException naming "field
    // 'title_back_tv'".
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.gold_make_an_appointment_details_fahuo_date_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_fahuo_date_tv, "field 'gold_make_an_appointment_details_fahuo_date_tv'", TextView.class);
    target.gold_make_an_appointment_details_address_icon_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_address_icon_iv, "field 'gold_make_an_appointment_details_address_icon_iv'", ImageView.class);
    target.gold_make_an_appointment_details_phone_number_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_phone_number_lv, "field 'gold_make_an_appointment_details_phone_number_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_name_tv, "field 'gold_make_an_appointment_details_name_tv'", TextView.class);
    target.gold_make_an_appointment_details_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_phone_number_tv, "field 'gold_make_an_appointment_details_phone_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_address_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_address_tv, "field 'gold_make_an_appointment_details_address_tv'", TextView.class);
    target.gold_make_an_appointment_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_tv, "field 'gold_make_an_appointment_details_invoice_title_tv'", TextView.class);
    target.gold_make_an_appointment_details_invoice_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_text_tv, "field 'gold_make_an_appointment_details_invoice_text_tv'", TextView.class);
    target.gold_make_an_appointment_details_logistics_fee_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_logistics_fee_tv, "field 'gold_make_an_appointment_details_logistics_fee_tv'", TextView.class);
    target.gold_make_an_appointment_details_integral_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_integral_tv, "field 'gold_make_an_appointment_details_integral_tv'", TextView.class);
    target.gold_make_an_appointment_details_need_money_pay_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_need_money_pay_tv, "field 'gold_make_an_appointment_details_need_money_pay_tv'", TextView.class);
    target.gold_make_an_appointment_details_shop_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_order_number_tv, "field 'gold_make_an_appointment_details_shop_order_number_tv'", TextView.class);
    target.gold_make_an_appointment_details_shop_create_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_shop_create_time_tv, "field 'gold_make_an_appointment_details_shop_create_time_tv'", TextView.class);
    target.gold_make_an_appointment_details_integral_condition_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_integral_condition_tv, "field 'gold_make_an_appointment_details_integral_condition_tv'", TextView.class);
    target.gold_make_an_appointment_details_need_money_pay_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_need_money_pay_text_tv, "field 'gold_make_an_appointment_details_need_money_pay_text_tv'", TextView.class);
    target.gold_make_an_appointment_details_contain_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_contain_lv, "field 'gold_make_an_appointment_details_contain_lv'", LinearLayout.class);
    // Reused for each view that needs both a field assignment and a click listener, so the lookup
    // result can feed the cast and the listener.
    View view;
    // The description names both the field and the method, so a failed lookup says which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_immdicate_pay_tv, "field 'gold_make_an_appointment_details_immdicate_pay_tv' and method 'onClick'");
    // castView checks the type separately from the lookup, so a view that exists but is not a
    // TextView fails here and not in the lookup above.
    target.gold_make_an_appointment_details_immdicate_pay_tv = Utils.castView(view, R.id.gold_make_an_appointment_details_immdicate_pay_tv, "field 'gold_make_an_appointment_details_immdicate_pay_tv'", TextView.class);
    // Kept so unbind can clear this listener, because the field on the activity is nulled before
    // the listeners are removed.
    view7f0801fc = view;
    // The debouncing listener passes only one of two taps that arrive in quick succession to
    // onClick, so a fast double tap on pay does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is the final constructor parameter captured by this anonymous listener, so the
        // view keeps the activity reachable until unbind removes the listener.
        target.onClick(p0);
      }
    });
    // Plain lookups resume here; they can sit between listener bindings because no lookup depends
    // on another.
    target.gold_make_an_appointment_details_need_money_pay_text_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_need_money_pay_text_rv, "field 'gold_make_an_appointment_details_need_money_pay_text_rv'", RelativeLayout.class);
    target.gold_make_an_appointment_details_invoice_switch_button = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_switch_button, "field 'gold_make_an_appointment_details_invoice_switch_button'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_contain_user_informaton_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_contain_user_informaton_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_contain_user_informaton_rv'", RelativeLayout.class);
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_no_contain_user_informaton_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_no_contain_user_informaton_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'gold_make_an_appointment_details_no_contain_user_informaton_rv'", RelativeLayout.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_invoice_title_rv, "field 'gold_make_an_appointment_details_invoice_title_rv' and method 'onClick'");
    target.gold_make_an_appointment_details_invoice_title_rv = Utils.castView(view, R.id.gold_make_an_appointment_details_invoice_title_rv, "field 'gold_make_an_appointment_details_invoice_title_rv'", RelativeLayout.class);
    view7f08020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: the activity gets no field for this view, so view7f0801fd is the
    // only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_integral_switch_button, "method 'onClick'");
    view7f0801fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_integral_iv, "method 'onClick'");
    view7f0801fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_details_invoice_iv, "method 'onClick'");
    view7f0801f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Only the back icon is clickable; title_back_tv, bound at the top, is a field with no
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    view7f0802e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Blocks a repeated unbind, because the view fields below would already be null and the
    // listener calls would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every view field on the activity, so the activity no longer holds views from this
    // layout after it is torn down.
    target.title_back_tv = null;
    target.gold_make_an_appointment_details_fahuo_date_tv = null;
    target.gold_make_an_appointment_details_address_icon_iv = null;
    target.gold_make_an_appointment_details_phone_number_lv = null;
    target.gold_make_an_appointment_details_name_tv = null;
    target.gold_make_an_appointment_details_phone_number_tv = null;
    target.gold_make_an_appointment_details_address_tv = null;
    target.gold_make_an_appointment_details_invoice_title_tv = null;
    target.gold_make_an_appointment_details_invoice_text_tv = null;
    target.gold_make_an_appointment_details_logistics_fee_tv = null;
    target.gold_make_an_appointment_details_integral_tv = null;
    target.gold_make_an_appointment_details_need_money_pay_tv = null;
    target.gold_make_an_appointment_details_shop_order_number_tv = null;
    target.gold_make_an_appointment_details_shop_create_time_tv = null;
    target.gold_make_an_appointment_details_integral_condition_tv = null;
    target.gold_make_an_appointment_details_need_money_pay_text_tv = null;
    target.gold_make_an_appointment_details_contain_lv = null;
    target.gold_make_an_appointment_details_immdicate_pay_tv = null;
    target.gold_make_an_appointment_details_need_money_pay_text_rv = null;
    target.gold_make_an_appointment_details_invoice_switch_button = null;
    target.gold_make_an_appointment_details_contain_user_informaton_rv = null;
    target.gold_make_an_appointment_details_no_contain_user_informaton_rv = null;
    target.gold_make_an_appointment_details_invoice_title_rv = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep the
    // anonymous listener and, through it, the activity.
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
    view7f0801fb.setOnClickListener(null);
    view7f0801fb = null;
    view7f0801f8.setOnClickListener(null);
    view7f0801f8 = null;
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    // Cleared last, so the check at the start of unbind throws on any later call.
    this.target = null;
  }
}
