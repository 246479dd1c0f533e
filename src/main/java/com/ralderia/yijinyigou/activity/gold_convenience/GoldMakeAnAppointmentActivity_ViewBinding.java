/*
 * Connects a GoldMakeAnAppointmentActivity to its layout. The constructor finds every required
 * view by id, casts it to the declared type (text views, a RollPagerView, a MyWebView and a
 * RelativeLayout), and stores it on the target. It also wires six clickable views to the target's
 * OnClick method through debouncing listeners. Those six views are also held in this object's own
 * fields so that unbind can detach their listeners after clearing the target's fields. The
 * constructor must run on the UI thread, and unbind may run only once.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;
import com.jude.rollviewpager.RollPagerView;

public class GoldMakeAnAppointmentActivity_ViewBinding<T extends GoldMakeAnAppointmentActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind relies on it being null to reject a
   * repeat call.
   */
  protected T target;

  /**
   * This and the next five fields exist only so unbind can reach each clickable view again. Two of
   * those views, the address row and the shop-select row, plus the back icon, are never stored on
   * the target.
   */
  private View view2131230912;

  private View view2131231064;

  private View view2131231235;

  private View view2131231245;

  private View view2131231246;

  private View view2131231706;

  @UiThread
  public GoldMakeAnAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds each clickable view briefly; it must be copied into its field before the next
    // findRequiredView replaces it.
    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // source or the view's type differs, leaving earlier assignments in place.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // Despite its suffix, this field is bound as a RollPagerView, so the layout must declare that
    // type under this id.
    target.gold_make_an_appointment_photo_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_photo_iv, "field 'gold_make_an_appointment_photo_iv'", RollPagerView.class);
    target.gold_make_an_appointment_buy_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_buy_number_tv, "field 'gold_make_an_appointment_buy_number_tv'", TextView.class);
    target.gold_make_an_appointment_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_name_tv, "field 'gold_make_an_appointment_shop_name_tv'", TextView.class);
    target.gold_make_an_appointment_shop_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_order_number_tv, "field 'gold_make_an_appointment_shop_order_number_tv'", TextView.class);
    target.gold_make_an_appointment_shop_label_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_label_tv, "field 'gold_make_an_appointment_shop_label_tv'", TextView.class);
    target.gold_make_an_appointment_shop_buy_back_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_buy_back_price_tv, "field 'gold_make_an_appointment_shop_buy_back_price_tv'", TextView.class);
    target.gold_make_an_appointment_shop_active_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_active_tv, "field 'gold_make_an_appointment_shop_active_tv'", TextView.class);
    target.gold_make_an_appointment_shop_selext_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_selext_state_tv, "field 'gold_make_an_appointment_shop_selext_state_tv'", TextView.class);
    target.gold_make_an_appointment_shop_specification_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_specification_number_tv, "field 'gold_make_an_appointment_shop_specification_number_tv'", TextView.class);
    target.gold_make_an_appointment_shop_shou_huo_address_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_shou_huo_address_tv, "field 'gold_make_an_appointment_shop_shou_huo_address_tv'", TextView.class);
    target.gold_make_an_appointment_shop_fa_huo_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_fa_huo_time_tv, "field 'gold_make_an_appointment_shop_fa_huo_time_tv'", TextView.class);
    // Cast to MyWebView, so the layout element under this id must be that class or a subclass of
    // it.
    target.gold_make_an_appointment_webview = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_webview, "field 'gold_make_an_appointment_webview'", MyWebView.class);
    // This lookup serves both a field and a click, so one view object backs the target field and
    // the listener stored below.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_shop_fa_huo_time_rv, "field 'gold_make_an_appointment_shop_fa_huo_time_rv' and method 'OnClick'");
    target.gold_make_an_appointment_shop_fa_huo_time_rv = Utils.castView(view, R.id.gold_make_an_appointment_shop_fa_huo_time_rv, "field 'gold_make_an_appointment_shop_fa_huo_time_rv'", RelativeLayout.class);
    view2131231245 = view;
    // Every listener here forwards to target.OnClick, which must branch on the clicked view's id
    // to tell the six views apart. The debouncing wrapper ignores taps that come before clicks are
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_add_shopping_car_tv, "field 'gold_make_an_appointment_add_shopping_car_tv' and method 'OnClick'");
    target.gold_make_an_appointment_add_shopping_car_tv = Utils.castView(view, R.id.gold_make_an_appointment_add_shopping_car_tv, "field 'gold_make_an_appointment_add_shopping_car_tv'", TextView.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv, "field 'gold_make_an_appointment_limit_the_quantity_of_buy_number_tv' and method 'OnClick'");
    target.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv = Utils.castView(view, R.id.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv, "field 'gold_make_an_appointment_limit_the_quantity_of_buy_number_tv'", TextView.class);
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A plain field binding placed among the click bindings; lookups are independent, so its
    // position changes nothing except which field is already set if a later lookup throws.
    target.gold_make_an_appointment_shop_buy_back_price_text_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_shop_buy_back_price_text_tv, "field 'gold_make_an_appointment_shop_buy_back_price_text_tv'", TextView.class);
    // Click-only binding: no target field, so only view2131231246 keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_shop_shou_huo_address_rv, "method 'OnClick'");
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_make_an_appointment_shop_selext_shop_rv, "method 'OnClick'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon shares OnClick with the other views, so returning from the screen depends on
    // that method handling this id.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131231706 = view;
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
    // Without this check, a second call would dereference the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the activity drop its references to the layout's views.
    target.title_back_tv = null;
    target.gold_make_an_appointment_photo_iv = null;
    target.gold_make_an_appointment_buy_number_tv = null;
    target.gold_make_an_appointment_shop_name_tv = null;
    target.gold_make_an_appointment_shop_order_number_tv = null;
    target.gold_make_an_appointment_shop_label_tv = null;
    target.gold_make_an_appointment_shop_buy_back_price_tv = null;
    target.gold_make_an_appointment_shop_active_tv = null;
    target.gold_make_an_appointment_shop_selext_state_tv = null;
    target.gold_make_an_appointment_shop_specification_number_tv = null;
    target.gold_make_an_appointment_shop_shou_huo_address_tv = null;
    target.gold_make_an_appointment_shop_fa_huo_time_tv = null;
    target.gold_make_an_appointment_webview = null;
    target.gold_make_an_appointment_shop_fa_huo_time_rv = null;
    target.gold_make_an_appointment_add_shopping_car_tv = null;
    target.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv = null;
    target.gold_make_an_appointment_shop_buy_back_price_text_tv = null;

    // Each listener is detached before its field is cleared; otherwise the nulled field could no
    // longer reach the view. A still-attached listener would also keep the captured target
    // reachable.
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;

    // Cleared last so that any later unbind call fails the check at the top instead of touching
    // views.
    this.target = null;
  }
}
